/*
 * Shows keyword search results on one of two tabs chosen by tabMenu. Tab 1001 lists stays
 * (buildings) fetched through ApiManager V3_SEARCH, with the result returning through onApiResult;
 * tab 1002 lists activity products fetched through ExtrmApi with an inline callback. Both paths
 * end in updateView, which appends each page to the tab's adapter and builds the count header,
 * banner row, end footer or empty state. The query lives in filterDataSet (stays, and the shared
 * calendar), extrmFilter (activities), keyword, pageNo and the information paging cursor. The
 * search bar, calendar, filter icon, category chips and elite toggle either open another screen
 * and rebuild on its result, or reset the list and call requestSearch; a reset (setupListAdapter
 * or resetList) must come first, because the first-page logic depends on pageNo being 0 and the
 * adapter being empty.
 */
package kr.solvavik.abouthere.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.crashlytics.android.Crashlytics;
import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ActivityLauncher;
import kr.solvavik.abouthere.activity.CalendarActivity;
import kr.solvavik.abouthere.activity.FilterNewActivity;
import kr.solvavik.abouthere.activity.MainActivity;
import kr.solvavik.abouthere.activity.BaseActivity2;
import kr.solvavik.abouthere.activity.SearchInputActivity;
import kr.solvavik.abouthere.adapter.BuildingAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.activity.ExtrmBaseActivity;
import kr.solvavik.abouthere.extreme.activity.ExtrmCalendarActivity;
import kr.solvavik.abouthere.extreme.activity.ExtrmFilterActivity;
import kr.solvavik.abouthere.extreme.adapter.SmallProductAdapter;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.ExtrmFilterBean;
import kr.solvavik.abouthere.extreme.net.model.dao.SaleDayDao;
import kr.solvavik.abouthere.extreme.net.model.dao.SearchDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.ProductsResponse;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.model.filter.Item;
import kr.solvavik.abouthere.model.protocol.HeaderInfo;
import kr.solvavik.abouthere.model.protocol.Information;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.search.SearchAction;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.SpacingItemDecoration;
import kr.solvavik.abouthere.widget.SwitchCompatImageView;

import org.joda.time.DateTime;

/**
 * Fields and helpers not declared here, such as userStore, loadingBar, apiManager, mCallBack,
 * inflateView, trackScreen and trackEvent, are inherited from the superclass chain.
 */
public class SearchResultFragment extends BaseFragment {
    private static final String TAG = "SearchResultFragment";


    /**
     * Argument key for the starting tab: 1001 is stays, 1002 is activities. The default 0 matches
     * neither, so with 0 no adapter is set up and no request is sent.
     */
    public static final String EXTRA_TAB_MENU = "extra_tab_menu";

    @BindView(R.id.search_container)
    LinearLayout mSearchContainer;
    @BindView(R.id.search_)
    TextView mSearch;
    @BindView(R.id.ic_cancel)
    ImageView mCancel;
    @BindView(R.id.date_)
    TextView mDateTv;
    @BindView(R.id.filter_)
    SwitchCompatImageView mFilter;
    @BindView(R.id.tv_search_count)
    TextView mSearchCount;
    @BindView(R.id.recycler_view_)
    InfinityRecyclerView mRecyclerView;
    @BindView(R.id.empty_image_)
    ImageView mEmptyImageView;
    @BindView(R.id.result_empty)
    LinearLayout mEmptyView;
    @BindView(R.id.calendar_layout_)
    LinearLayout mCalendar;
    @BindView(R.id.animation_toggle)
    LottieAnimationView mElitToggle;
    @BindView(R.id.category_)
    LinearLayout mCategoryMenuContainer;
    @BindView(R.id.filter_scroll)
    HorizontalScrollView horizontalScrollView;
    /**
     * The visibility of this placeholder records whether the elite toggle was last shown. onStart
     * and setUserVisibleHint compare it with userStore.EliteType() to detect that the user's elite
     * state changed while the fragment was away.
     */
    @BindView(R.id.elite_dummy)
    View EliteDummy;

    /**
     * Only the adapter of the current tab is used. setupListAdapter replaces it each time the list
     * is rebuilt.
     */
    private SmallProductAdapter productAdapter;
    private BuildingAdapter buildingAdapter;
    /**
     * Added only on the activity tab. setupListAdapter removes it at the start of every call so
     * that repeated rebuilds never stack it.
     */
    private SpacingItemDecoration spacingDecoration;

    /**
     * The promotion popup opened from a stay group header. Its dismiss listener sets this back to
     * null, so a non-null value means a popup is showing.
     */
    private PopupWindow popupWindow;

    /**
     * Paging cursor for the stay search. Its fields go into the request through addParam, and
     * applyInformation replaces it with the server's cursor after each page.
     */
    private Information information;

    /**
     * Activity page counter. requestSearch pre-increments it, so a request made after a reset to 0
     * asks for page 1, and updateView treats pageNo == 1 as the first page.
     */
    private int pageNo = 0;

    private ExtrmFilterBean extrmFilter;
    /**
     * Holds the stay filters and the calendar. resetFilters also derives the activity start date
     * from it, so both tabs share its dates.
     */
    private FilterDataSet filterDataSet;
    private String keyword;
    /**
     * True when the user set a filter. It adds the price bounds to activity requests, sets the
     * filter icon's selected state and switches the empty-state text to the filter wording.
     */
    private boolean filterApplied = false;
    /**
     * When true, the next first page of stays rebuilds the category chips from the response. Chip,
     * elite and filter changes set it to false so the user's chip selection survives the reload.
     */
    private boolean categoryPending = true;
    private int tabMenu;
    /** Whether the last page was full (another may come), whether a stay search is under way. */
    private boolean hasMore;
    private boolean loading;
    /** The analytics category of the tab shown ("yeogi" for stays, "activity"), put before the click events. */
    private String trackCategory;


    protected void initData() {

    }
    protected void onEventReceived(int what, Object obj) {

    }

    /**
     * The arguments supply both filters, the keyword and the tab. onActivityCreated reads
     * filterDataSet.getConfig() at once, so the bundle is expected to carry PARAM_DEFAULT_.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ExtrmApi is initialised before any activity request that requestSearch may send.
        ExtrmApi.init(getContext());
        information = new Information();

        Bundle bundle = getArguments();
        if(bundle != null) {
            filterDataSet = (FilterDataSet) bundle.getSerializable(MyConstants.PARAM_DEFAULT_);
            extrmFilter = (ExtrmFilterBean) bundle.getSerializable("abouthere-ACT");
            keyword = bundle.getString("keyword");
            tabMenu = bundle.getInt(EXTRA_TAB_MENU, 0);
        }
    }

    /**
     * Dismisses the promotion popup and drops the reference. It runs when the view is destroyed
     * and when the fragment stops being visible to the user.
     */
    public void setPopupDismiss(){
        if( popupWindow != null ) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        setPopupDismiss();
    }

    private int getSearchHintRes() {
        return tabMenu == 1002 ? R.string.search_activity_hint: R.string.search_hint;
    }

    /**
     * Builds the one-state filter icon. Its active colour follows the tab, and when inactive it is
     * drawn grey at 0.32 alpha; mFilter.setSelected switches between the two.
     */
    private SwitchCompatImageView.SwitchItem[] createFilterButtons() {
        return new SwitchCompatImageView.SwitchItem[] {
                SwitchCompatImageView.SwitchItem.build(new SwitchCompatImageView.SwitchStateBuilder().
                        setDrawable(R.drawable.ic_filter).
                        setActiveColor(ContextCompat.getColor(getContext(),
                                (tabMenu == 1002) ? R.color.lb700 : R.color.r500)).
                        setDeActiveAlpha(0.32f).
                        setDeActiveColor(ContextCompat.getColor(getContext(), R.color.nd100))),
        };
    }

    /**
     * Fills the search bar from keyword: an empty keyword leaves only the hint, and the cancel
     * icon shows only for non-blank text. The calendar bar is shown with fresh dates for stays and
     * hidden for activities; for any other tab value its visibility is left unchanged.
     */
    private void updateSearchBar() {
        mSearch.setHint(getSearchHintRes());
        mSearch.setText(CommonUtils.isEmpty(keyword) ? "" : getSearchTitle());
        mCancel.setVisibility(mSearch.getText().toString().trim().length() > 0 ? View.VISIBLE : View.GONE);

        if(tabMenu == 1002) {
            mCalendar.setVisibility(View.GONE);
        } else if (tabMenu == 1001) {
            mCalendar.setVisibility(View.VISIBLE);
            updateDateText();
        }
    }

    private String getSearchTitle() {
        return tabMenu == 1002 ? getString(R.string.search_result_suffix_act, keyword) : getString(R.string.search_result_suffix, keyword);
    }

    /**
     * For stays, the text shows the range of calendar index 0 to index 1 as MM_DD. For activities,
     * it shows a range when endedAt is set and otherwise a single start date with weekday.
     */
    private void updateDateText() {
        if(tabMenu == 1001) {
            CalendarBean calendar = filterDataSet.getCalendar();
            mDateTv.setText(getContext().getString(R.string.date_format, new Object[]{
                    DateFormats.MM_DD.print(calendar.getCalendar(0).getTimeInMillis()),
                    DateFormats.MM_DD.print(calendar.getCalendar(1).getTimeInMillis())
            }));
        } else if (tabMenu == 1002) {
            if(!CommonUtils.isEmpty(extrmFilter.endedAt)) {
                DateTime startedAt = new DateTime(extrmFilter.startedAt);
                DateTime endedAt = new DateTime(extrmFilter.endedAt);
                mDateTv.setText(getContext().getString(R.string.date_format, new Object[]{
                        startedAt.toString(DateFormats.MM_DD),
                        endedAt.toString(DateFormats.MM_DD)
                }));
            } else  {
                DateTime startedAt = new DateTime(extrmFilter.startedAt);
                mDateTv.setText(startedAt.toString(DateFormats.MM_DD_E_));
            }
        }
    }

    /**
     * When the fragment becomes visible and MainActivity flags an elite refresh, this reloads the
     * user store and rebuilds the list from page 0. The list is reloaded even when the elite state
     * did not change, but the chips are kept. Unlike onStart, it does not change the elite value
     * in filterDataSet.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger2.d("SearchResultFragment : "+isVisibleToUser+" / "+isEliteRefreshNeeded());
        if(isEliteRefreshNeeded() && isVisibleToUser) {
            userStore = UserStore.load(getContext());
            // The reload runs only once the elite placeholder view is present, so a call made
            // before the views are bound does nothing here.
            if(!CommonUtils.isEmpty(EliteDummy)) {
                // The toggle is returned to its unselected start when the placeholder disagrees
                // with the stored elite state: hidden for an elite user, or shown for a non-elite
                // one.
                if(userStore.EliteType() && EliteDummy.getVisibility() == View.GONE) {
                    if(!CommonUtils.isEmpty(mElitToggle)) {
                        mElitToggle.setProgress(0.0f);
                        mElitToggle.setSelected(false);
                    }
                } else if(!userStore.EliteType() && EliteDummy.getVisibility() == View.VISIBLE
                        && !CommonUtils.isEmpty(mElitToggle)) {
                    mElitToggle.setProgress(0.0f);
                    mElitToggle.setSelected(false);
                }
                categoryPending = false;
                pageNo = 0;
                updateSearchBar();
                setupListAdapter();
                requestSearch();
            }
        }

        // Leaving the screen closes any open promotion popup so it does not stay floating over
        // another tab.
        if(!isVisibleToUser) {
            setPopupDismiss();
        }
    }

    /**
     * Acts on a pending elite refresh only when the elite state changed, that is, when the
     * placeholder's visibility disagrees with userStore.EliteType(). It then resets the toggle,
     * writes Y or N into the filter and calls onRefresh; when the state already matches, nothing
     * happens.
     */
    @Override
    public void onStart() {
        super.onStart();
        Logger2.d("CategoryFragment onStart : onStart : "+getUserVisibleHint());
        if(isEliteRefreshNeeded() && getUserVisibleHint()) {
            userStore = UserStore.load(getContext());
            if(CommonUtils.isEmpty(EliteDummy))
                return;
            if(userStore.EliteType()) {
                if(EliteDummy.getVisibility() == View.GONE) {
                    if(!CommonUtils.isEmpty(mElitToggle)) {
                        mElitToggle.setProgress(0.0f);
                        filterDataSet.setIsElite(0, "Y");
                        mElitToggle.setSelected(false);
                    }
                    onRefresh();
                }
            } else {
                if(EliteDummy.getVisibility() == View.VISIBLE) {
                    if(!CommonUtils.isEmpty(mElitToggle)) {
                        mElitToggle.setProgress(0.0f);
                        filterDataSet.setIsElite(0, "N");
                        mElitToggle.setSelected(false);
                    }
                    onRefresh();
                }
            }
        }
    }

    /**
     * For an elite user whose toggle is still at progress 0, this shows the placeholder and waits
     * for a layout pass in which the toggle has a width. It then widens the placeholder to that
     * width, plays the first half of the animation (0 to 0.5) and installs the click handler. A
     * non-elite user gets the placeholder hidden. updateView calls this after each stay page when
     * the config enables elite.
     */
    private void setupEliteToggle() {
       Logger2.d("Elite "+ userStore.EliteType());
        if(userStore.EliteType() && mElitToggle.getProgress() == 0.0f ) {
            EliteDummy.setVisibility(View.VISIBLE);



            mElitToggle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    Logger2.d("onGlobalLayout "+mElitToggle.getWidth());
                    // Layout passes that report width 0 are ignored. The listener is removed only
                    // after the width is known, so the setup runs once per attachment.
                    if(mElitToggle.getWidth() > 0) {
                        CommonUtils.expand(findView(R.id.elite_dummy), mElitToggle.getWidth());
                        mElitToggle.setMinAndMaxProgress(0.0f, 0.5f);
                        mElitToggle.playAnimation();
                        mElitToggle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Logger2.d("onAnimationRepeat : "+v.isSelected());
                                // A selected toggle turns off and an unselected one turns on. Both
                                // branches show the loading bar, keep the chips, empty the list
                                // and search again with the new elite value.
                                if(v.isSelected()) {
                                    float percentage = mElitToggle.getProgress();
                                    Logger2.d("onAnimationRepeat : "+mElitToggle.getProgress());
                                    // Animates the progress from p back to 0.5 by running the
                                    // value from -p to -0.5 and taking its absolute value. For
                                    // example, with p = 1.0 and a 2000 ms animation, this runs
                                    // 2000 ms and moves the progress from 1.0 to 0.5.
                                    ValueAnimator suspendAnimate = ValueAnimator.ofFloat(-(percentage), -0.5f).setDuration((long)(mElitToggle.getDuration() * (percentage)));

                                    suspendAnimate.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                        @Override
                                        public void onAnimationUpdate(ValueAnimator animation) {
                                            float v = (float) animation.getAnimatedValue();
                                            mElitToggle.setProgress(Math.abs(v));
                                        }
                                    });

                                    suspendAnimate.start();

                                    filterDataSet.setElite("N");
                                    v.setSelected(false);
                                    if(!CommonUtils.isEmpty(loadingBar))
                                        loadingBar.setVisibility(View.VISIBLE);
                                } else {
                                    // Plays the second half of the animation, 0.5 to 1.0, which is
                                    // the selected look.
                                    mElitToggle.setMinAndMaxProgress(0.5f, 1.0f);
                                    mElitToggle.playAnimation();
                                    filterDataSet.setElite("Y");
                                    v.setSelected(true);
                                    if(!CommonUtils.isEmpty(loadingBar))
                                        loadingBar.setVisibility(View.VISIBLE);
                                }
                                categoryPending = false;
                                resetList();
                                requestSearch();
                            }
                        });
                        mElitToggle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
        } else if(!userStore.EliteType()) {
            EliteDummy.setVisibility(View.GONE);
        }
    }

    /**
     * inflateView comes from the superclass. The bound views are first used in onActivityCreated.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_search_new_result);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // The next page is requested when the last row binds. `loading` is set only for stay
        // requests, so on the activity tab hasMore alone decides.
        mRecyclerView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {
            @Override
            public void onLastItemBound() {
                if(hasMore && !loading) {
                    requestSearch();
                }
            }
        });
        mFilter.setOnClickListener(clickListener);
        spacingDecoration = new SpacingItemDecoration(getResources().getDimensionPixelSize(R.dimen.padding_8));
        mSearchContainer.setOnClickListener(clickListener);
        mCancel.setOnClickListener(clickListener);
        mCalendar.setOnClickListener(clickListener);
        horizontalScrollView.setFadingEdgeLength(getResources().getDimensionPixelOffset(R.dimen.padding_16));

        // The elite animation is loaded only when the search config enables elite.
        // setupEliteToggle later relies on that animation.
        if(filterDataSet.getConfig().isElite()) {
            mElitToggle.setAnimation("elite_filter.json");
            mElitToggle.setSelected(false);
        }
        // A personal value above 1 counts as an applied filter, which lights the filter icon and
        // selects the filter wording for an empty result.
        if(filterDataSet.getPersonal() > 1) {
            filterApplied = true;
        }
        mFilter.setSelected(filterApplied);

        // The first search runs here, after the listeners and the adapter are in place.
        updateSearchBar();
        setupListAdapter();
        requestSearch();
    }

    /**
     * Creates a fresh, empty adapter for the current tab and attaches it. The stay tab also gets a
     * new paging cursor. The filter icon is rebuilt so its colour matches the tab, and a visible
     * empty view is hidden.
     */
    private void setupListAdapter() {
        mRecyclerView.removeItemDecoration(spacingDecoration);
        if(tabMenu == 1001) {
            information = new Information();
            buildingAdapter = new BuildingAdapter(getContext());
            buildingAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    Building building = (Building) o;
                    // The product event is sent only when stay info exists, using its list price.
                    // The screen still opens either way.
                    if (CommonUtils.isNotNull(building.getStayInfo())) {
                        CriteoTracker.INSTANCE.post(new CriteoProductEvent(building.getPlaceId(), building.getStayInfo().getListPrice()));
                    }
                    ActivityLauncher.showBuilding(getContext(), building.getPlaceId(), filterDataSet);
                }
            });
            buildingAdapter.setOnGroupTitleClickListener(new BuildingAdapter.GroupTitleClickListener() {
                @Override
                public void onSubTitleClick(ViewGroup owner, String subTitle) {

                    // Each header tap builds a new popup that shows the subtitle inside the
                    // promotion notice string.
                    View popupView = View.inflate(getContext(), R.layout.cell_group_header_popup, null);
                    TextView tv = (TextView)popupView.findViewById(R.id.name_);
                    tv.setText(getString(R.string.promotion_noti, subTitle));

                    popupWindow = new PopupWindow(
                            popupView,
                            ViewGroup.LayoutParams.WRAP_CONTENT, //width
                            ViewGroup.LayoutParams.WRAP_CONTENT);  //height
                    // -1 selects the platform's default popup animation, while 0 would turn
                    // animation off.
                    popupWindow.setAnimationStyle(-1);
                    // Being not focusable and outside-touchable, with a background drawable set
                    // below, lets a tap outside the popup dismiss it without taking focus from the
                    // list.
                    popupWindow.setFocusable(false);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            popupWindow = null;
                        }
                    });

                    popupWindow.setBackgroundDrawable(new BitmapDrawable());

                    // The popup is anchored under the first child of the tapped group header.
                    popupWindow.showAsDropDown(owner.getChildAt(0));
                }
            });
            mRecyclerView.setAdapter(buildingAdapter);
            buildingAdapter.setData(new ArrayList<Building>());
            buildingAdapter.removeFooter();
            mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_bg_global_secondary));
        } else if(tabMenu == 1002) {
            // Only the product grid gets the spacing decoration; the stay list keeps its own
            // secondary background instead.
            mRecyclerView.addItemDecoration(spacingDecoration);
            productAdapter = new SmallProductAdapter<>(getContext(), 1);
            productAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(Object o, int position) {
                    try {
                        // The product is read from the adapter at the clicked position. Any
                        // failure, such as a failed cast, is logged and the tap is ignored.
                        Product product = (Product) productAdapter.getItem(position);
                        CriteoTracker.INSTANCE.post(new CriteoProductEvent(product.productUid, (int)product.price));
                        ExtrmBaseActivity.showProduct(getContext(), product.productUid);
                    } catch (Exception e) {
                        Logger2.e(e);
                    }
                }
            });
            productAdapter.setMargin(getContext().getResources().getDimensionPixelOffset(R.dimen.padding_24), 0,
                    getContext().getResources().getDimensionPixelOffset(R.dimen.padding_24), 0);
            mRecyclerView.setAdapter(productAdapter);
            productAdapter.setData(new ArrayList<Product>());
            mRecyclerView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }

        mFilter.create(createFilterButtons());
        if(mEmptyView.getVisibility() == View.VISIBLE)
            mEmptyView.setVisibility(View.GONE);

    }

    /**
     * Sends one page request for the current tab. The activity tab builds a query map and handles
     * the reply inline, while the stay tab marks loading and gets its reply in onApiResult.
     */
    private void requestSearch() {
        if(tabMenu == 1002) {
            Map<String, String> data = new HashMap<>();
            // The page size of 20 must match the check in updateView, where exactly 20 results
            // means another page may exist.
            data.put("listSize", String.valueOf(20));
            // Pre-increment: after a reset the first request sends pageNo 1, the next one 2, and
            // so on.
            data.put("pageNo", String.valueOf(++pageNo));
            data.put("startedAt", extrmFilter.startedAt);
            if(CommonUtils.isNotNull(extrmFilter.endedAt))
                data.put("endedAt", extrmFilter.endedAt);
            if(CommonUtils.isNotNull(extrmFilter.sortCode))
                data.put("sortCode", extrmFilter.sortCode);
            if(CommonUtils.isNotNull(extrmFilter.conditionCode) && extrmFilter.conditionCode.size() > 0)
                data.put("conditionCode", extrmFilter.getConditionCodes());
            // Price bounds are sent only when the user applied a filter, so the default bounds of
            // a fresh filter never narrow the search.
            if(filterApplied) {
                data.put("minPrice", String.valueOf(extrmFilter.getMinPrice()));
                data.put("maxPrice", String.valueOf(extrmFilter.getMaxPrice()));
            }
            // The target ids are sent as one comma-joined string; for example, ids 3 and 7 become
            // "3,7".
            if(CommonUtils.isNotNull(extrmFilter.targetUids) && extrmFilter.targetUids.size() > 0) {
                List<String> targetUids = new ArrayList<>();
                for(int i=0;i<extrmFilter.targetUids.size();i++) {
                    targetUids.add(String.valueOf(extrmFilter.targetUids.get(i)));
                }
                data.put("targetUids", HtmlUtils.join(',', targetUids));
            }

            ApiRequest<SearchDao> request = ExtrmApi.searchIF().getSearchProduct(keyword, data);
            request.setLoadingBar(loadingBar);
            request.sendApi(getActivity(), new ApiCallback<SearchDao>() {
                @Override
                public void onSuccess(SearchDao bean, String message) {
                    super.onSuccess(bean, message);

                    updateView(bean);
                    clearEliteRefresh();
                    // On the last page of a non-empty list a bottom footer marks the end of the list.
                    if(!hasMore && productAdapter.getRealItemCount() > 0) {
                        productAdapter.setFooter(LayoutInflater.from(getContext()).inflate(R.layout.cell_nearme_bottom_item, mRecyclerView, false));
                    }
                }

                @Override
                public void onError(Activity context, int code, Throwable e) {
                    // A failure without a message shows the generic network string. Otherwise the
                    // message itself is shown, and a non-empty list gets the end footer so loading
                    // does not appear to continue.
                    if(e.getMessage() == null)
                        ToastUtil.show(getContext(), R.string.no_connect_network);
                    else
                        ToastUtil.show(getContext(), e.getMessage());

                    if(productAdapter != null && productAdapter.getRealItemCount() > 0)
                        productAdapter.setFooter(LayoutInflater.from(getContext()).inflate(R.layout.cell_nearme_bottom_item, mRecyclerView, false));
                }
            });
        } else if(tabMenu == 1001) {
            // Set before sending so the last-bound listener cannot fire a second request for the
            // same page; onApiResult clears it on success and on failure.
            loading = true;
            apiManager.sendApi(ApiManager.V3_SEARCH, new TypeToken<ProductsResponse>() {
            }, buildParams());
        }
    }

    /**
     * For each selected chip, its code is added under the chip's field, and codes for a field that
     * already has a value are comma-joined. For example, two selected chips with field theme and
     * codes a and b give theme=a,b. The selected items then replace the main list in
     * filterDataSet; when no chip is selected that list becomes empty. Nothing changes when there
     * are no chips.
     */
    protected Map<String, String> addCategoryParams(Map<String, String> paramsMap) {
        if (mCategoryMenuContainer.getChildCount() > 0) {
            List<Item> items = new ArrayList<>();
            for(int i=0;i<mCategoryMenuContainer.getChildCount();i++) {
                if(mCategoryMenuContainer.getChildAt(i).isSelected()) {
                    Item item = (Item)mCategoryMenuContainer.getChildAt(i).getTag();
                    String codes = paramsMap.get(item.getField());
                    if(CommonUtils.isEmpty(codes)) {
                        paramsMap.put(item.getField(), item.getCode());
                    } else {
                        paramsMap.put(item.getField(), codes + "," + item.getCode());
                    }
                    Logger2.d("addParams:"+item.getField() + ", "+item.getCode());
                    items.add(item);
                }
            }
            filterDataSet.setMain(items);
        }
        return paramsMap;
    }

    private Map<String, String> addBaseParams(Map<String, String> params) {
        Location location = null;

        // Falls back to the last saved coordinates, or 0.0 and 0.0 if nothing is saved, when the
        // host is not a BaseActivity2 or the location lookup throws. The failure is reported to
        // Crashlytics.
        try {
            location = ((BaseActivity2) getActivity()).getMyLocation();
        } catch (Exception e) {
            Crashlytics.logException(e);
            location = new Location("?");
            location.setLatitude(PrefUtil.getDouble("pref_loc_latitude", 0.0));
            location.setLongitude(PrefUtil.getDouble("pref_loc_longitude", 0.0));
        }

        params.put("check_in", filterDataSet.getStartDate());
        // When the date span is 0, the same-day end date is sent as check_out.
        params.put("check_out", (filterDataSet.getBetweenDate() == 0) ? filterDataSet.getEndDateSameDay() : filterDataSet.getEndDate());
        params.put("lat", String.valueOf(location.getLatitude()));
        params.put("lon", String.valueOf(location.getLongitude()));

        // Each optional filter is sent only when it has a value. Elite is sent only when the
        // search config enables it.
        if(!CommonUtils.isEmpty(filterDataSet.getSortCode())) params.put("sort",filterDataSet.getSortCode());
        if(!CommonUtils.isEmpty(filterDataSet.getPersonalParam())) params.put("people",filterDataSet.getPersonalParam());
        if(!CommonUtils.isEmpty(filterDataSet.getMinPriceParam())) params.put("min_price",filterDataSet.getMinPriceParam());
        if(!CommonUtils.isEmpty(filterDataSet.getMaxPriceParam())) params.put("max_price",filterDataSet.getMaxPriceParam());
        if(!CommonUtils.isEmpty(filterDataSet.getGradeParam())) params.put("grade",filterDataSet.getGradeParam());
        if(!CommonUtils.isEmpty(filterDataSet.getThemeParam())) params.put("theme",filterDataSet.getThemeParam());
        if(filterDataSet.getConfig().isElite() && !CommonUtils.isEmpty(filterDataSet.getElite())) params.put("elite",filterDataSet.getElite());
        return params;
    }

    /**
     * Order matters here: keyword, then dates, location and filters, then the paging cursor, then
     * the chips. Because the chips go last, a chip whose field matches a key already in the map
     * appends its code to that value instead of replacing it.
     */
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyword);
        return addCategoryParams(information.addParam(addBaseParams(params)));
    }

    /**
     * Only V3_SEARCH replies are handled. `loading` is cleared on both outcomes so that a later
     * scroll can request again.
     */
    @Override
    protected void onApiResult(ApiManager apiManager, int type, boolean success, Object object, Exception e) {
        switch (apiManager) {
            case V3_SEARCH :
                loading = false;
                if(success) {
                    updateView(object);
                    // The elite refresh flag on MainActivity is cleared only after a successful
                    // search on either tab, so a failed request will retry on the next start or
                    // visibility change.
                    clearEliteRefresh();
                } else {
                    if(object == null) {
                        ToastUtil.show(getContext(), R.string.no_connect_network);
                    } else {
                        // On failure with a body, the body's server message is shown; without one,
                        // the generic network string is shown.
                        ToastUtil.show(getContext(), ((BaseBean)object).getMsg());
                    }
                }
                break;
        }
    }

    /**
     * Empties the current list and restarts paging without rebuilding the adapter or the chips.
     * The stay tab also gets a new cursor, so the next request starts from the first page.
     */
    private void resetList() {
        pageNo = 0;
        mSearchCount.setText("");
        if(tabMenu == 1001) {
            information = new Information();
            buildingAdapter.setData(new ArrayList<Building>());
            buildingAdapter.removeFooter();
        } else if (tabMenu == 1002) {
            productAdapter.setData(new ArrayList<Product>());
        }
        mEmptyView.setVisibility(View.GONE);
    }

    @SuppressLint("StringFormatMatches")
    @Override
    protected void updateView(Object obj) {
        Logger2.d("updateView:"+tabMenu);
        if(tabMenu == 1002) {
            trackCategory = "activity";
            trackScreen("액티비티검색결과");
            SearchDao searchDao = (SearchDao)obj;

            int resultCnt = 0;
            if(CommonUtils.isNotNull(searchDao.products) && CommonUtils.isNotNull(searchDao.products.items)) {
                resultCnt = searchDao.products.items.size();
            }
            // Exactly 20 results, the page size sent in requestSearch, means another page may
            // follow. Any shorter page ends the paging.
            hasMore = (resultCnt == 20);
            if(pageNo == 1) {
                mSearchCount.setText(getString(R.string.search_extrm_count, String.valueOf(searchDao.totalCount)));

                // With results, the count moves from the bar into a list header. With none, the
                // empty state is shown and paging stops.
                if(resultCnt != 0) {
                    mSearchCount.setVisibility(View.GONE);
                    View header = LayoutInflater.from(getContext()).inflate(R.layout.cell_search_header_item, mRecyclerView, false);
                    TextView tv = (TextView) header.findViewById(R.id.tv_search_total_count);
                    tv.setText(String.valueOf(searchDao.totalCount));
                    tv = (TextView) header.findViewById(R.id.tv_search_total_count_suffix);
                    tv.setText(R.string.search_extrm_count2);
                    productAdapter.setHeader(header);
                } else {
                    hasMore = false;
                    mSearchCount.setVisibility(View.VISIBLE);
                    productAdapter.setData(new ArrayList<Product>());

                    mEmptyImageView.setImageDrawable(getEmptyDrawable());
                    mEmptyView.setVisibility(View.VISIBLE);
                    mEmptyView.findViewById(R.id.empty_title).setVisibility(View.VISIBLE);
                    mEmptyView.findViewById(R.id.empty_content_).setVisibility(View.VISIBLE);

                    if (this.isAdded()) {
                        // For an elite user with the toggle selected, the empty state shows only
                        // the image, without title or content text.
                        if (userStore.EliteType() && mElitToggle.isSelected()) {
                            mEmptyView.findViewById(R.id.empty_title).setVisibility(View.GONE);
                            mEmptyView.findViewById(R.id.empty_content_).setVisibility(View.GONE);
                        } else if (filterApplied) {
                            ((TextView) mEmptyView.findViewById(R.id.empty_title)).setText(R.string.no_result_extrm_search_filter);
                            mEmptyView.findViewById(R.id.empty_content_).setVisibility(View.VISIBLE);
                        } else {
                            String hint = getString(R.string.no_result_search, keyword);
                            Spannable spannable = new SpannableString(hint);
                            // The bold span runs from index 1 to keyword length + 1, which places
                            // the keyword one character into the formatted string. For the keyword
                            // pool, for example, characters 1 through 4 are bold.
                            spannable.setSpan(new StyleSpan(Typeface.BOLD), 1, keyword.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((TextView) mEmptyView.findViewById(R.id.empty_title)).setText(spannable, TextView.BufferType.SPANNABLE);
                            mEmptyView.findViewById(R.id.empty_content_).setVisibility(View.GONE);
                        }
                    }
                }
            }
            if(CommonUtils.isNotNull(searchDao.products) && CommonUtils.isNotNull(searchDao.products.items)) {

                productAdapter.addToBottom(searchDao.products.items);
            }
        } else if (tabMenu == 1001){
            trackCategory = "yeogi";
            try {
                ProductsResponse response = ((ProductsResponse)obj).getData();
                // setupListAdapter and resetList leave the adapter empty with no footer, so a
                // count of zero marks the first page.
                boolean isFirst = (buildingAdapter.getItemCount() == 0);
                // applyInformation also stores the server cursor, which the next buildParams sends
                // back.
                hasMore = applyInformation(response.getInformation());
                List<Building> items = new ArrayList<>();
                Logger2.d("request information:" + information.toString() + "[" + hasMore + "]");

                if(isFirst) {
                    //검색 첫페이지 결과 노출
                    int count = information.getTotal();
                    mSearchCount.setText(getString(R.string.search_count, count));
                    // Chips are built only while categoryPending is true, which keeps the user's
                    // current selection when a chip, the elite toggle or a filter change reloaded
                    // the list.
                    if(categoryPending && CommonUtils.isNotNull(response.getMain())) {
                        addCategoryMenu(response.getMain());
                    }

                    // A header row with the total count is shown only when chips exist. Without
                    // chips, the count stays in the bar above the list.
                    if(mCategoryMenuContainer.getChildCount() > 0) {
                        items.add(createHeaderBuilding(count));
                        mSearchCount.setVisibility(View.GONE);
                    } else {
                        mSearchCount.setVisibility(View.VISIBLE);
                    }
                    if(CommonUtils.isNotNull(response.topModule) && response.topModule.isShowBanner()) {
                        // A synthetic row carries the top-module banners, marked with placeId -1
                        // and thumbnail type 102.
                        Building building = new Building();
                        building.setPlaceId(-1);
                        building.setThumbnailType(102);
                        building.setBanners(response.topModule.banners);
                        items.add(building);
                    }
                }

                // The header and banner rows are appended only together with real items, so an
                // empty first page shows just the empty state.
                if(CommonUtils.isNotNull(response.getItems()) && response.getItems().size() > 0) {
                    items.addAll(response.getItems());
                    buildingAdapter.addToBottom(items);
                } else {
                    if(isFirst) {
                        buildingAdapter.setData(new ArrayList<Building>());
                        buildingAdapter.removeFooter();


                        mEmptyImageView.setImageDrawable(getEmptyDrawable());
                        mEmptyView.setVisibility(View.VISIBLE);
                        mEmptyView.findViewById(R.id.empty_title).setVisibility(View.VISIBLE);
                        mEmptyView.findViewById(R.id.empty_content_).setVisibility(View.VISIBLE);

                        if (this.isAdded()) {
                            if (filterApplied) {
                                ((TextView) mEmptyView.findViewById(R.id.empty_title)).setText(R.string.no_result_search_filter);
                                mEmptyView.findViewById(R.id.empty_content_).setVisibility(View.VISIBLE);
                            } else {
                                String hint = getString(R.string.no_result_search, keyword);
                                Spannable spannable = new SpannableString(hint);
                                spannable.setSpan(new StyleSpan(Typeface.BOLD), 1, keyword.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                ((TextView) mEmptyView.findViewById(R.id.empty_title)).setText(spannable, TextView.BufferType.SPANNABLE);
                                mEmptyView.findViewById(R.id.empty_content_).setVisibility(View.GONE);
                            }
                        }
                    }

                }

                // The end footer is added once paging stops and the list has rows.
                if (!hasMore && buildingAdapter.getItemCount() > 0) {
                    buildingAdapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.cell_nearme_bottom_item, mRecyclerView, false));
                }
                // Runs after each stay page, while elite is enabled. It has an effect only when
                // the toggle is at progress 0, or when the user is not elite.
                if(filterDataSet.getConfig().isElite()) setupEliteToggle();
            } catch (Exception e) {
                // Any failure while reading the stay response, such as a failed cast or a missing
                // part, is logged and reported as a network error.
                Logger2.e(e);
                ToastUtil.show(getContext(), R.string.no_connect_network);
            }
        }
    }


    /**
     * An elite user with the toggle selected always gets the elite image. Otherwise a value from 0
     * to 2 is drawn: 0 and 2 give list1 and 1 gives list2, so list1 appears about two times in
     * three.
     */
    private Drawable getEmptyDrawable() {
        Drawable drawable;
        Random random = new Random();
        if(userStore.EliteType() && mElitToggle.isSelected()) {
            drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_img_emptyp_elite);
        } else {
            int randomValue = random.nextInt(3);
            drawable = ContextCompat.getDrawable(getContext(), randomValue %2 ==0 ? R.drawable.ic_img_emptyp_list1 : R.drawable.ic_img_emptyp_list2);
        }
        return drawable;
    }

    /**
     * Rebuilds the chips from the server's items, using the item index as the id. Each chip keeps
     * its item as its tag, which addCategoryParams reads back. A tap toggles the chip and reloads
     * the list while keeping the chips. Every chip after the first gets a left margin. An
     * exception stops the loop and keeps any chips already added.
     */
    private void addCategoryMenu(List<Item> items) {
        try {
            mCategoryMenuContainer.removeAllViews();
            for(int i=0;i<items.size();i++) {
                Item item = items.get(i);
                item.setId(i);
                TextView button = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.cell_badge_category_filter, mCategoryMenuContainer, false);
                button.setText(item.getTitle());
                button.setTag(item);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        v.setSelected(!v.isSelected());
                        categoryPending = false;
                        resetList();
                        requestSearch();
                    }
                });
                Logger2.d("createToggle:"+item.getTitle() + "["+item.getField() + ", " + item.getCode()+"]");
                mCategoryMenuContainer.addView(button);
                if (i > 0) {
                    LinearLayout.LayoutParams menuParams = (LinearLayout.LayoutParams) button.getLayoutParams();
                    menuParams.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.padding_6);
                }
            }
        } catch (Exception e) {

        }
    }
    /**
     * The tab index passed to the search input screen; toTabMenu turns it back into 1001 or 1002.
     */
    private int getTabIndex() {
        return tabMenu == 1001 ? 0 : 1;
    }
    /**
     * Clears the chips, the applied-filter flag and the elite choice. The current tab's filter is
     * recreated: stays keep their calendar, and activities restart from the stay start date. With
     * needResetCalendar, both filters are then synced to the stay calendar.
     */
    private void resetFilters(boolean needResetCalendar) {
        mCategoryMenuContainer.removeAllViews();
        filterApplied = false;
        if (tabMenu == 1001) {
            filterDataSet = createFilterDataSet(filterDataSet.getCalendar());
        } else if (tabMenu == 1002) {
            extrmFilter = createExtrmFilter();
        }
        if (needResetCalendar) {
            setCalendarRange(filterDataSet.getCalendar().getCalendar(0), filterDataSet.getCalendar().getCalendar(1));
        }
        // The elite value and toggle are reset on both tabs, because the stay filter set is kept
        // even while activities are shown.
        filterDataSet.setIsElite(0, "N");
        mElitToggle.setProgress(0.0f);
        mElitToggle.setSelected(false);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.d("SearchResultNewFragment onActivityResult : "+requestCode+"///"+resultCode);
        // 5000 is the search input screen, 3115 a calendar and 3118 a filter screen, matching the
        // codes used when they are started below.
        if (requestCode == 5000) {
            switch (resultCode) {
                // -1 is Activity.RESULT_OK.
                case -1:
                    if (data != null) {
                        // The tab is set before resetFilters, which branches on tabMenu to choose
                        // which filter to recreate.
                        tabMenu = toTabMenu(data.getIntExtra("extra_active_tab", 0));
                        resetFilters(true);
                        keyword = data.getStringExtra("extra_keyword");
                        pageNo = 0;
                        // A new keyword brings new categories, so the chips are rebuilt from the
                        // first page of the reply.
                        categoryPending = true;
                        mSearchCount.setVisibility(View.GONE);
                        updateSearchBar();
                        setupListAdapter();
                        requestSearch();
                        if(mCallBack != null) {
                            // Tells the host that the keyword changed; result 999 instead tells it
                            // to clear the search.
                            mCallBack.onItemClick(keyword, SearchAction.UPDATE.ordinal());
                        }
                        // toTabMenu(1) is 1002, the activity tab.
                        if(tabMenu == toTabMenu(1)) {
                            trackCategory = "activity";
                            trackScreen("액티비티검색결과");
                        } else {
                            trackCategory = "yeogi";
                        }
                    }
                    break;
                case 99:
                    break;
                case 999:
                    if(CommonUtils.isNotNull(mCallBack)) {
                        mCallBack.onItemClick(null, SearchAction.CLEAR.ordinal());
                    }
                    break;
            }
        } else if (requestCode == 3115) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Filters and chips are cleared but not the calendar, because the picked range is
                // applied right after.
                resetFilters(false);
                if (tabMenu == 1001) {
                    // The calendar screen returns its choice through DataProvider, the counterpart
                    // of putData in onClick.
                    CalendarBean info = DataProvider.getData(getContext(), data.getData(), CalendarBean.class);
                    applyCalendarRange(info.getCalendar(0), info.getCalendar(1));
                } else {
                    SaleDayDao saleDao = DataProvider.getData(getContext(), data.getData(), SaleDayDao.class);
                    applyCalendarRange(saleDao.getStartedAtToCalendar(), saleDao.getEndedAtToCalendar());
                }
                categoryPending = true;
                pageNo = 0;
                updateSearchBar();
                setupListAdapter();
                requestSearch();
            }
        } else if (requestCode == 3118) {
            if(resultCode == Activity.RESULT_OK && data != null) {
                // The filter screen returns the whole filter for the current tab, which replaces
                // the local one. The chips are kept.
                filterApplied =  data.getBooleanExtra("filter_set", false);
                if (tabMenu == 1001) {
                    filterDataSet = DataProvider.getData(getContext(), data.getData(), FilterDataSet.class);
                } else if (tabMenu == 1002) {
                    extrmFilter = DataProvider.getData(getContext(), data.getData(), ExtrmFilterBean.class);
                }
                categoryPending = false;
                pageNo = 0;
                updateSearchBar();
                setupListAdapter();
                requestSearch();
            }
        }
        // Runs for every request code, so the icon always reflects filterApplied after any
        // returning screen.
        mFilter.setSelected(filterApplied);
    }

    @Override
    protected void onClick(View v) {
        // Event names are the tab's category followed by the action.
        switch (v.getId()) {
            case R.id.search_container:
                trackEvent(trackCategory + " search_bar");
                openSearchInput(keyword);
                break;
            case R.id.filter_:
                trackEvent(trackCategory + " filter");
                if(tabMenu == 1001) {
                    Intent intent = new Intent(getContext(), FilterNewActivity.class);
                    intent.setData(DataProvider.putData(getContext(), filterDataSet));
                    startActivityForResult(intent, 3118);
                } else if (tabMenu == 1002) {
                    Intent intent = new Intent(getContext(), ExtrmFilterActivity.class);
                    intent.setData(DataProvider.putData(getContext(), extrmFilter));
                    startActivityForResult(intent, 3118);
                }
                break;
            case R.id.calendar_layout_:
                trackEvent(trackCategory + " calendar");
                // The activity calendar gets its current range as a SaleDayDao, with an end date
                // only when one is set, and opens with a push-from-bottom transition.
                if(tabMenu == 1002) {
                    Intent intent = new Intent(getContext(), ExtrmCalendarActivity.class);
                    SaleDayDao saleDayDao = new SaleDayDao();
                    saleDayDao.startedAt = new DateTime(extrmFilter.startedAt);
                    if(CommonUtils.isNotNull(extrmFilter.endedAt))
                        saleDayDao.endedAt = new DateTime(extrmFilter.endedAt);
                    intent.putExtra("activity_anim", new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM));
                    intent.setData(DataProvider.putData(getContext(), saleDayDao));
                    startActivityForResult(intent, 3115);
                } else if(tabMenu == 1001) {
                    Intent intent = new Intent(getContext(), CalendarActivity.class);
                    intent.setData(DataProvider.putData(getContext(), filterDataSet.getCalendar()));
                    startActivityForResult(intent, 3115);
                }
                break;
            case R.id.ic_cancel:
                // Cancel opens the search input with an empty keyword instead of clearing the
                // results here.
                openSearchInput("");
                break;
            default:
                super.onClick(v);
                break;
        }
    }
    /**
     * Passes the stay filter set, the current tab index and the keyword. The choice comes back in
     * onActivityResult with request code 5000.
     */
    private void openSearchInput(String keyword) {
        Intent intent = new Intent(getContext(), SearchInputActivity.class);
        intent.setData(DataProvider.putData(getContext(), filterDataSet));
        intent.putExtra("extra_active_tab", getTabIndex());
        intent.putExtra("extra_keyword", keyword);
        startActivityForResult(intent, 5000);
    }

    /**
     * Sets the stay calendar from start and an optional end, then copies the dates into the
     * activity filter. endedAt is set only when the range spans more than one day; otherwise the
     * activity search uses the start date alone.
     */
    private void setCalendarRange(Calendar start, Calendar end) {
        CalendarBean calendar = new CalendarBean(start);
        if(end != null)
            calendar.setDate(1, end);
        filterDataSet.setCalendar(calendar);

        //액티비티 필터와 캘린더 날짜 동기화
        extrmFilter.startedAt = DateFormats.YYYY_MM_DD_API.print(calendar.getCalendar(0).getTimeInMillis());
        extrmFilter.endedAt = null;
        if (calendar.getBetweenDay() > 1) extrmFilter.endedAt = DateFormats.YYYY_MM_DD_API.print(calendar.getCalendar(1).getTimeInMillis());
    }
    //캘린더 리자트 -> 동기화
    private void applyCalendarRange(Calendar start, Calendar end) {
        // Unlike setCalendarRange, only the filter of the current tab takes the picked range.
        CalendarBean calendar = new CalendarBean(start);
        if(end != null)
            calendar.setDate(1, end);
        if(tabMenu == 1001) {
            filterDataSet.setCalendar(calendar);
        } else if (tabMenu == 1002) {
            extrmFilter.startedAt = DateFormats.YYYY_MM_DD_API.print(calendar.getCalendar(0).getTimeInMillis());
            extrmFilter.endedAt = null;
            if (calendar.getBetweenDay() > 1) extrmFilter.endedAt = DateFormats.YYYY_MM_DD_API.print(calendar.getCalendar(1).getTimeInMillis());
        }
    }

    /**
     * A fresh stay filter in search mode that keeps the given calendar and uses the search config.
     */
    private FilterDataSet createFilterDataSet(CalendarBean calendarBean) {
        FilterDataSet filterDataSet = new FilterDataSet(getContext());
        filterDataSet.setMode("search");
        filterDataSet.setCalendar(calendarBean);
        filterDataSet.setConfig(CommonUtils.getNewFilterConfigs().getSearchConfig());

        return filterDataSet;
    }

    /**
     * A fresh activity filter whose only value is the stay filter's start date.
     */
    private ExtrmFilterBean createExtrmFilter() {
        ExtrmFilterBean bean = new ExtrmFilterBean();

        bean.startedAt = filterDataSet.getStartDate();
        return bean;
    }

    /**
     * A header row whose title is the total count as text.
     */
    private Building createHeaderBuilding(int count) {
        Building dummy = new Building();
        HeaderInfo headerInfo = new HeaderInfo();
        headerInfo.setTitle(String.valueOf(count));
        dummy.setHeaderInfo(headerInfo);
        return dummy;
    }


    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    /**
     * Stores the server cursor and returns whether another page exists. For example, with
     * currentAd 0 and nextAd 2, ad becomes 2, page resets to 0 and the result is true; with
     * currentAd and nextAd both 2, page is kept. Without a next page, page and ad return to 0. A
     * null cursor keeps the old one but clears its section, page and ad, and returns false.
     */
    protected boolean applyInformation(Information information) {
        if (CommonUtils.isNotNull(information)) {
            Logger2.d("request before information:"+information.toString());
            this.information = information;
            if(information.isNext()) {
                this.information.setAd(this.information.getNextAd());
                if(information.getNextAd() != 0 && information.getCurrentAd() != information.getNextAd())
                    this.information.setPage(0);
                return true;
            } else {
                this.information.setPage(0);
                this.information.setAd(0);
                return false;
            }
        } else {
            this.information.setSection(null);
            this.information.setPage(0);
            this.information.setAd(0);
            return false;
        }
    }

    /**
     * Reads the elite refresh flag from the host, which must be a MainActivity. With no host or a
     * finishing one, it returns false.
     */
    protected boolean isEliteRefreshNeeded() {
        if(getActivity() != null && !getActivity().isFinishing()) {
            return ((MainActivity) getActivity()).isSearchEliteRefresh;
        } return false;
    }

    /**
     * Clears the same flag after a successful search. It does nothing when the host is missing or
     * finishing.
     */
    protected void clearEliteRefresh() {
        if(getActivity() != null && !getActivity().isFinishing()) {
            ((MainActivity) getActivity()).isSearchEliteRefresh = false;
        }
    }
    /**
     * Inverse of getTabIndex: 0 gives 1001 (stays) and any other index gives 1002 (activities).
     */
    private int toTabMenu(int index) {
        return (index == 0) ? 1001 : 1002;
    }

}
