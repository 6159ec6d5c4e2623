/*
 * Shows nearby lodgings as one pager tab per category for the host activity's current location and
 * the chosen stay dates, with a row of filter chips, an animated elite toggle, and buttons that
 * open calendar, filter, map and location-setting screens. Control runs from visibility or
 * broadcasts into onRefresh, which checks the location and calls setupScreen; that step either
 * reuses the cached categoryResponse or requests V3_CATEGORY, whose result reaches onResponse
 * through onApiResult. onResponse builds one FilterDataSet and one chip row per category and hands
 * them to setupPager, and onPageSelected then syncs the toolbar to the shown tab. The page-level
 * filterDataSet, categoryResponse, filterGroups and the flags shouldApplyResponse, locationChecked
 * and initialRefreshDone are shared by these steps. The two receivers are registered in
 * onCreateView and unregistered in onDestroyView, so each view lifetime holds exactly one
 * registration of each.
 */
package kr.solvavik.abouthere.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.reflect.TypeToken;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.BaseActivity2;
import kr.solvavik.abouthere.activity.CalendarActivity;
import kr.solvavik.abouthere.activity.FilterNewActivity;
import kr.solvavik.abouthere.activity.MainActivity;
import kr.solvavik.abouthere.activity.MapProductListActivity;
import kr.solvavik.abouthere.activity.MapSelectActivity;
import kr.solvavik.abouthere.adapter.CategoryPagerAdapter;
import kr.solvavik.abouthere.dialog.LocationSettingDialog;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.listener.DialogActions;
import kr.solvavik.abouthere.listener.ListListener;
import kr.solvavik.abouthere.listener.LocationListener;
import kr.solvavik.abouthere.listener.ScrollTabListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.Category;
import kr.solvavik.abouthere.model.CategoryV3Response;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.model.filter.FilterModel;
import kr.solvavik.abouthere.model.filter.Item;
import kr.solvavik.abouthere.module.location.DaumAddressHelper;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.LoadingProgressBar;
import kr.solvavik.abouthere.widget.SlidingTabLayout;

/**
 * 숙박업소 주변숙소
 */
public class NearByBuildingFragment extends BaseFragment implements ViewPager.OnPageChangeListener, AddressCallback {

    /**
     * Root of the screen; expandAppBar passes it to the app bar behavior as the coordinator for
     * the fling.
     */
    @BindView(R.id.coordinator_layout_)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.animation_toggle)
    LottieAnimationView mElitToggle;           //elite 토글 애니매이션
    /**
     * Spacer that is widened to the toggle's width when the toggle appears; its visibility doubles
     * as the record of whether the elite toggle is showing.
     */
    @BindView(R.id.elite_dummy)
    View mElitDummy;
    @BindView(R.id.empty_)
    TextView mEmptyTitle;
    @BindView(R.id.empty_content_)
    TextView mEmptyContents;
    @BindView(R.id.retry_)
    TextView mNetworkRetryButton;
    @BindView(R.id.near_title_)
    TextView mTitle;                            //현재 위치
    @BindView(R.id.title_icon_)
    ImageView mTitleIcon;                       //현재 위치아이콘
    @BindView(R.id.date_layout_)
    LinearLayout mDateLayout;                   //날짜
    @BindView(R.id.date_)
    TextView mDate;                             //날짜 텍스트
    @BindView(R.id.menu_layout_)
    LinearLayout mMenuLayout;                   //메뉴
    @BindView(R.id.nearby_view_pager_)
    ViewPager mViewPager;                       //viewpager..
    @BindView(R.id.appbar_)
    AppBarLayout mAppBarLayout;                 //App bar
    @BindView(R.id.tab_)
    SlidingTabLayout mTabLayout;                //tab layout
    @BindView(R.id.no_network_)
    LinearLayout mNoNetworkLayout;              //공통 레이아웃
    @BindView(R.id.empty_view_)
    LinearLayout mEmptyLayout;
    @BindView(R.id.title_layout_)
    LinearLayout mTitleLayout;
    @BindView(R.id.set_location_)
    TextView mLocationSetTv;
    @BindView(R.id.filter_layout_)
    RelativeLayout mFilterContainer;
    @BindView(R.id.progress_near_)
    LoadingProgressBar mProgressNear;
    @BindView(R.id.map_)
    ImageView mMap;
    @BindView(R.id.filter_)
    ImageView mFilter;
    @BindView(R.id.filter_sub_layout_)
    LinearLayout mFilterSubLayout;
    @BindView(R.id.top_layout_)
    LinearLayout mTopLayout;
    /**
     * The location in effect when the pager was last built; onRefresh compares its coordinates for
     * exact equality and skips the reload when both match.
     */
    private Location savedLocation;     //gps 위치 체크용
    /**
     * Page-level filter state: the per-category configs, the stay calendar that every category's
     * filter copies, and one elite flag ("Y" or "N") per tab index.
     */
    private FilterDataSet filterDataSet;
    /**
     * Created in onActivityCreated; until then, null checks guard the few callers that can run
     * earlier.
     */
    private CategoryPagerAdapter pagerAdapter;

    /**
     * Last category payload, kept so setupScreen can rebuild the pager without another request
     * when shouldApplyResponse is set.
     */
    private CategoryV3Response categoryResponse;
    private DaumAddressHelper addressHelper;
    /**
     * A value can be null when createFilterGroup caught an exception; showFilterGroup and the chip
     * click handler skip null groups.
     */
    private Map<Integer, ViewGroup> filterGroups;             //필터 뷰 그룹, 카테고리 위치별
    /**
     * Loaded once in onCreate and reused by resetFilterDataSet and findFilterModel.
     */
    private List<FilterModel> filterConfigs;
    /** The elite filter's badge; no layout of this page holds one, so it stays empty and its show is skipped. */
    private View badgeView;
    private ScrollTabListener scrollTabListener;
    private LocationListener locationListener;
    private ListListener listListener;
    /**
     * Tab to restore after the pager is rebuilt; only values above 0 are used, and it drops to -1
     * once consumed.
     */
    private int pendingTabIndex = 0;
    private PopupWindow noLocationPopup;
    //획득된 위치 여부. 해당 플레그값이 ture 일때만 정상재 검색이 이루어 짐.
    private boolean locationChecked = false;
    /**
     * When true, the next onRefresh rebuilds the screen even if the location is unchanged, and
     * setupScreen reuses categoryResponse instead of requesting again; setupScreen clears it once
     * consumed.
     */
    private boolean shouldApplyResponse = false;
    /**
     * Makes the first visible onRefresh happen only once; locationReceiver also waits on it before
     * resetting filters while visible.
     */
    private boolean initialRefreshDone = false;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (!initialRefreshDone) {
                onRefresh();
                initialRefreshDone = true;
            }
            checkLocationPopup(); //로케이션 체크
            onEliteRefresh();
        } else {
            if (CommonUtils.isNotNull(pagerAdapter)) {
                for (int i = 0; i < pagerAdapter.getCount(); i++) {
                    Fragment fragment = pagerAdapter.getItem(i);
                    if (fragment instanceof BuildingNewListFragment) {
                        ((BuildingNewListFragment) fragment).setPopupDismiss();
                    }
                }
            }
            dismissNoLocationPopup(); //로케이션 체크 팝업 제거
        }
    }

    /**
     * The listener is read only in onActivityCreated when the adapter is created, so it has to be
     * set before that call to reach the adapter.
     */
    public void setmScrollTabListener(ScrollTabListener mScrollTabListener) {
        this.scrollTabListener = mScrollTabListener;
    }

    /**
     * Needed before onRefresh runs with a valid location, because onRefresh calls activeLocation
     * on it without a null check.
     */
    public void setmLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
    }

    /**
     * Notified of list loading and loaded states by eventReceiver and by a failed category
     * request.
     */
    public void setmListListener(ListListener listListener) {
        this.listListener = listListener;
    }

    /**
     * Acts only when the host activity raised its elite-refresh flag and a location has been
     * confirmed. On an elite-enabled tab it returns early when the user's elite status already
     * matches the toggle: a member with the spacer hidden resets the toggle and marks the tab "Y",
     * and a non-member with the spacer shown resets it, drops its click handler and marks "N".
     * Every other path rebuilds the screen and the toggle.
     */
    protected void onEliteRefresh() throws NullPointerException {
        Logger2.d("onEliteRefresh[" + isNearEliteRefresh() + "]" + locationChecked);
        if (isNearEliteRefresh() && locationChecked) {
            // Reloads the user store so EliteType reflects any change made while this page was
            // away; setupEliteToggle reads the same field afterwards.
            userStore = UserStore.load(getContext());
            Logger2.d("onEliteRefresh[" + userStore.EliteType() + "] " + filterDataSet.getConfigs().get(mViewPager.getCurrentItem()).isElite());

            if (filterDataSet.getConfigs().get(mViewPager.getCurrentItem()).isElite()) {
                if (userStore.EliteType() && mElitDummy.getVisibility() == View.GONE) {
                    mElitToggle.setProgress(0f);
                    mElitToggle.setSelected(false);
                    filterDataSet.setIsElite(mViewPager.getCurrentItem(), "Y");
                } else if (!userStore.EliteType() && mElitDummy.getVisibility() == View.VISIBLE) {
                    mElitToggle.setProgress(0f);
                    mElitToggle.setSelected(false);
                    mElitToggle.setOnClickListener(null);
                    filterDataSet.setIsElite(mViewPager.getCurrentItem(), "N");
                } else {
                    return;
                }
            }
            setupScreen();
            setupEliteToggle();
        }
    }

    /**
     * elite 셋팅
     */
    private void setupEliteToggle() {
        Logger2.d("mElitToggle " + userStore.EliteType() + "//////" + (mElitToggle.getVisibility() == View.VISIBLE));
        if (filterDataSet.getConfigs().get(mViewPager.getCurrentItem()).isElite()) {
            Logger2.d("mElitToggle " + userStore.EliteType() + "//////" + (mElitToggle.getVisibility() == View.VISIBLE));
            if (userStore.EliteType() && mElitToggle.getProgress() == 0) {

                if (CommonUtils.isNotNull(categoryResponse)) {
                    Logger2.d("mElitToggle22222 " + userStore.EliteType());

                    for (int i = 0; i < categoryResponse.getItems().size(); i++) {
                        filterDataSet.setIsElite(i, "N");
                    }


                    mElitToggle.setVisibility(View.VISIBLE);
                    mElitDummy.setVisibility(View.VISIBLE);
                    // Width is 0 until layout has run, so the spacer size and intro animation wait
                    // for a global layout pass with a real width; the listener then removes itself
                    // so this runs once.
                    mElitToggle.getViewTreeObserver()
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    Logger2.d("onGlobalLayout " + mElitToggle.getWidth());
                                    if (mElitToggle.getWidth() > 0) {
                                        CommonUtils.expand(mElitDummy, mElitToggle.getWidth());
                                        // Plays 0 to 0.5, the shown-but-off part of the animation.
                                        mElitToggle.setMinAndMaxProgress(0f, 0.5f);
                                        mElitToggle.playAnimation();
                                        mElitToggle.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(final View v) {
                                                Logger2.d("onAnimationRepeat : " + v.isSelected());
                                                // A selected toggle is turned off: the animation
                                                // runs from its current progress back to 0.5, the
                                                // tab is marked "N", and the current category's
                                                // filter is reapplied without elite.
                                                if (v.isSelected()) {

                                                    float progress = mElitToggle.getProgress();
                                                    Logger2.d("onAnimationRepeat : " + mElitToggle.getProgress());
                                                    // The values run from -progress to -0.5 and abs
                                                    // turns them back into progress. With progress 1.0
                                                    // the toggle moves 1.0 down to 0.5 over the full
                                                    // animation duration; with 0.8 it moves 0.8 to 0.5
                                                    // over 0.8 of it.
                                                    ValueAnimator animator = ValueAnimator.ofFloat(-progress, -0.5f)
                                                            .setDuration((long) (mElitToggle.getDuration() * (progress)));
                                                    animator.addUpdateListener(
                                                            new ValueAnimator.AnimatorUpdateListener() {
                                                                @Override
                                                                public void onAnimationUpdate(ValueAnimator animation) {
                                                                    mElitToggle.setProgress(
                                                                            Math.abs((Float) animation.getAnimatedValue()));
                                                                }
                                                            });
                                                    animator.start();
                                                    filterDataSet.setIsElite(mViewPager.getCurrentItem(), "N");
                                                    v.setSelected(false);
                                                    // FilterSelected(false) still reports true if any
                                                    // chip on the current tab is selected, so the filter
                                                    // icon stays marked when chips remain on.
                                                    mFilter.setSelected(FilterSelected(false));
                                                    if (!CommonUtils.isEmpty(badgeView)) badgeView.setVisibility(View.VISIBLE);

                                                    Category mCategory = pagerAdapter.getData()
                                                            .get(mViewPager.getCurrentItem());

                                                    mCategory.getFilter().setElite("N");
                                                    // to show filter data
                                                    applyFilter(mCategory.getFilter());

                                                } else {
                                                    // Turning on plays the 0.5 to 1 half and marks the
                                                    // tab "Y" before the filter is reapplied.
                                                    mElitToggle.setMinAndMaxProgress(0.5f, 1f);
                                        mElitToggle.playAnimation();
                                                    filterDataSet.setIsElite(mViewPager.getCurrentItem(), "Y");
                                                    v.setSelected(true);
                                                    // The toggle is already selected here, so
                                                    // FilterSelected returns true and the filter icon
                                                    // shows as active.
                                                    mFilter.setSelected(FilterSelected(true));
                                                    if (!CommonUtils.isEmpty(badgeView)) badgeView.setVisibility(View.VISIBLE);
                                                    Category mCategory = pagerAdapter.getData()
                                                            .get(mViewPager.getCurrentItem());
                                                    mCategory.getFilter().setElite("Y");

                                                    // to show filter data
                                                    applyFilter(mCategory.getFilter());
                                                }
                                            }
                                        });
                                        mElitToggle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    }
                                }
                            });

                } else mElitDummy.setVisibility(View.GONE);
            } else if (!userStore.EliteType()) {
                mElitDummy.setVisibility(View.GONE);
            }
        } else mElitDummy.setVisibility(View.GONE);
    }

    /**
     * 화면 셋팅
     */
    private void setupScreen() {
        dismissNoLocationPopup();
        mAppBarLayout.setPadding(0, 0, 0, 0);
        mEmptyLayout.setVisibility(View.GONE);
        mNoNetworkLayout.setVisibility(View.GONE);
        mFilterContainer.setVisibility(View.VISIBLE);
        mMenuLayout.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        setDateEnabled(true);
        setDateText();
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mTopLayout.getLayoutParams();
        // Restores scrolling of the top bar, which showEmptyState types 1 and 3 reduce to
        // ENTER_ALWAYS only.
        params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
        if (shouldApplyResponse && CommonUtils.isNotNull(categoryResponse) && !CommonUtils.isEmpty(
                categoryResponse.getData())) {
            shouldApplyResponse = false;
            setupPager(categoryResponse);
        } else {
            requestCategories();
        }
        // Assumes the host is a BaseActivity2; the cast fails for any other host.
        addressHelper.find(((BaseActivity2) getActivity()).getMyLocation());
    }

    /**
     * 날짜 셋팅
     */
    private void setDateText() {
        if (filterDataSet.getBetweenDate() == 0) {
            mDate.setText(DateFormats.MM_DD_E.print(filterDataSet.getStartCalendar().getTimeInMillis()));
        } else {
            mDate.setText(getString(R.string.date_format,
                    DateFormats.MM_DD.print(filterDataSet.getStartCalendar().getTimeInMillis()),
                    DateFormats.MM_DD.print(filterDataSet.getEndCalendar().getTimeInMillis())));
        }
    }

    /**
     * 빈 화면 셋팅 (1: 네트워크 오류, 2: 데이터 없음, 3: 카테고리 없음, 4: 위치정보 없음)
     */
    private void showEmptyState(final int type) {
        mMenuLayout.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mNoNetworkLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);
        mAppBarLayout.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.padding_8));
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mTopLayout.getLayoutParams();
        switch (type) {
        // Also replaces the location title, so the title shows the missing-location text instead
        // of an old address.
        case 4: //위치정보 없음
            mTitle.setText(R.string.no_location_info);
            mEmptyLayout.setVisibility(View.VISIBLE);
            mEmptyContents.setVisibility(View.GONE);
            mEmptyTitle.setText(R.string.set_location_content);
            break;

        case 3:
            mMenuLayout.setVisibility(View.GONE);
            mAppBarLayout.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.padding_8));
            mEmptyTitle.setText(R.string.category_no_data);
            mEmptyContents.setVisibility(View.VISIBLE);
            mEmptyContents.setText(R.string.category_no_data_content);
            mNoNetworkLayout.setVisibility(View.VISIBLE);
            mNetworkRetryButton.setOnClickListener(clickListener);
            mNetworkRetryButton.setVisibility(View.VISIBLE);
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            break;

        case 2:
            // Shows the empty layout with whatever texts it already holds.
            mEmptyLayout.setVisibility(View.VISIBLE);
            break;

        case 1:
            mMenuLayout.setVisibility(View.GONE);
            mAppBarLayout.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.padding_8));
            mNoNetworkLayout.setVisibility(View.VISIBLE);
            mNetworkRetryButton.setOnClickListener(clickListener);
            mNetworkRetryButton.setVisibility(View.VISIBLE);
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
            break;

        default:
            break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        pagerAdapter = new CategoryPagerAdapter(getFragmentManager());
        pagerAdapter.setScrollTabListener(scrollTabListener);
        mTabLayout.setOnPageChangeListener(this);
        addressHelper = new DaumAddressHelper(getActivity(), this);
        filterGroups = new HashMap<>();
        mElitToggle.setAnimation("elite_filter.json");
        mElitToggle.setTag(R.string.app_click, "elite");
        mMap.setOnClickListener(clickListener);
        mFilter.setOnClickListener(clickListener);
        mLocationSetTv.setOnClickListener(clickListener);
        mTitleLayout.setOnClickListener(clickListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterConfigs = CommonUtils.getNewFilterConfigs().getAroundConfig();

        filterDataSet = createFilterDataSet();
        filterDataSet.setConfigs(filterConfigs);

        ExtrmApi.init(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getContext().unregisterReceiver(locationReceiver);
        getContext().unregisterReceiver(eventReceiver);

    }

    private FilterDataSet createFilterDataSet() {
        return new FilterDataSet(getContext());
    }

    /**
     * Starts from a fresh set with the same configs, dropping the stay dates and every elite flag.
     */
    private FilterDataSet resetFilterDataSet() {
        filterDataSet = createFilterDataSet();
        filterDataSet.setConfigs(filterConfigs);
        return filterDataSet;
    }

    /**
     * Replaces the whole filter state from outside and reloads the configs. The flag makes the
     * next onRefresh rebuild the screen and lets setupScreen reuse the cached response.
     */
    public void setFilterData(final FilterDataSet filterData) {
        this.filterDataSet = filterData;
        this.filterDataSet.setConfigs(CommonUtils.getNewFilterConfigs().getAroundConfig());
        shouldApplyResponse = true;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        Logger2.d("onRefresh=============");
        Location location;

        try {
            // If the host call throws, the last coordinates stored in preferences are used, each
            // defaulting to 0, which falls into the no-location branch.
            location = ((BaseActivity2) getActivity()).getMyLocation();
        } catch (Exception e) {
            location = new Location("?");
            location.setLatitude(PrefUtil.getDouble("pref_loc_latitude", 0));
            location.setLongitude(PrefUtil.getDouble("pref_loc_longitude", 0));
        }
        // Date clicks are wired here, so a tap on the date does nothing before the first refresh.
        mDateLayout.setOnClickListener(clickListener);

        if (CommonUtils.isNotNull(location)) {
            if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                locationListener.activeLocation(); //gps on
                if (shouldApplyResponse) setupScreen();
                else {
                    if (CommonUtils.isNotNull(savedLocation)) {
                        Logger2.d("savedLocation " + savedLocation.getLatitude() + " / " + location.getLatitude()
                                + " / " + savedLocation.getLongitude() + " / " + location.getLongitude());
                        if (savedLocation.getLatitude() == location.getLatitude() && savedLocation.getLongitude()
                                == location.getLongitude()) {//위치 변경 없을때
                            //nothing
                        } else setupScreen();
                    } else setupScreen();
                }
            } else {
                setDateText(); //초기화
                setDateEnabled(false);
                showEmptyState(4);
            }
        } else {
            setDateText(); //초기화
            setDateEnabled(false);
            showEmptyState(4);
        }
    }

    //날짜변경 활성화 여부
    private void setDateEnabled(final boolean isEnable) {
        mDateLayout.setEnabled(isEnable);
        mDate.setEnabled(isEnable);
        mDate.setTextColor(
                ContextCompat.getColor(getContext(), isEnable ? R.color.color_text_dark_primary : R.color.color_text_dark_disabled));
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getUserVisibleHint()) {
            Logger2.d("onStart refresh Elite!!!!!");
            onEliteRefresh();
        }
    }

    /**
     * Requires the activity, adapter, pager and tab layout, and shows a generic error toast
     * otherwise. The offscreen limit equals the category count, so every tab's list page stays
     * alive; 5 categories give a limit of 5. A pending tab above 0 is restored and then set to -1.
     * Otherwise onPageSelected(0) is called directly so the first tab's toolbar state is applied.
     */
    private void setupPager(CategoryV3Response response) {
        try {
            if (getActivity() != null && pagerAdapter != null && mViewPager != null && mTabLayout != null) {
                Logger2.d("response.data.size() = " + response.getItems().size());
                mViewPager.setOffscreenPageLimit(response.getItems().size());
                pagerAdapter.setData(response.getItems());
                mViewPager.setAdapter(pagerAdapter);
                mTabLayout.setupWithViewPager(mViewPager);
                if (pendingTabIndex > 0) {
                    mViewPager.setCurrentItem(pendingTabIndex);
                    pendingTabIndex = -1;
                } else {
                    onPageSelected(0);
                }
                mTabLayout.setVisibility(View.VISIBLE);

                expandAppBar();
                // Assumes the first page is a BaseListFragment and scrolls its list back to the
                // top after a rebuild.
                if (pagerAdapter.getCount() > 0 && ((BaseListFragment) pagerAdapter.getItem(0)).getInfinityRecyclerView()
                        != null) {
                    ((BaseListFragment) pagerAdapter.getItem(0)).getInfinityRecyclerView().scrollToPosition(0);
                }
            } else {
                ToastUtil.show(getContext(), R.string.error_message);
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
        // Recorded even when setup failed, while still attached, so onRefresh treats this location
        // as already loaded.
        if (getActivity() != null) savedLocation = ((BaseActivity2) getActivity()).getMyLocation();
    }

    /**
     * Handles the "location" action. While the page is hidden it only requests categories for the
     * new location. While visible, and only after the first refresh, it resets filters and the
     * elite toggle before refreshing.
     */
    protected BroadcastReceiver locationReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(final Context context, final Intent intent) {
            Logger2.d("onReceive " + intent.getAction() + ", " + initialRefreshDone);
            if (!getUserVisibleHint()) {
                requestCategories();
            } else {
                if (initialRefreshDone) {
                    filterDataSet = resetFilterDataSet();
                    filterDataSet.setIsElite(mViewPager.getCurrentItem(), "N");
                    mElitToggle.setProgress(0);
                    onRefresh();
                }
            }


        }
    };

    /**
     * The preference flag is set before the permission request, and the host must be a
     * MainActivity for the cast to work.
     */
    private void requestLocation() {
        Logger2.d("getLocation");
        PrefUtil.addParameter("location_auto", true);
        ((MainActivity) getActivity()).getLocaionPermission();
    }

    /**
     * 내 주변 elite 리프레시 여부
     */
    protected boolean isNearEliteRefresh() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            return ((MainActivity) getActivity()).isNearEliteRefresh;
        } else return false;
    }

    /**
     * Cleared after each successful category response, so the elite refresh happens once per raise
     * of the flag.
     */
    protected void clearNearEliteRefresh() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ((MainActivity) getActivity()).isNearEliteRefresh = false;
        } else return;
    }

    /**
     * The calendar is passed through DataProvider in the intent data, and the result is read back
     * under request code 3115 in onActivityResult.
     */
    private void openCalendar() {
        final Intent intent = new Intent(getContext(), CalendarActivity.class);
        intent.setData(DataProvider.putData(getContext(), filterDataSet.getCalendar()));
        startActivityForResult(intent, 3115);
    }

    /**
     * Shows the popup only while no location has been confirmed and both coordinates are exactly
     * 0. The popup is built once, reused until dismissed, and closing it sets locationChecked so
     * it is not shown again. A non-zero location also sets locationChecked, which onEliteRefresh
     * waits on.
     */
    private void checkLocationPopup() {
        //GPS 설정 및 위치값이 0일 때,,
        if (locationChecked) {
            return;
        }
        Location location = ((BaseActivity2) getActivity()).getMyLocation();
        if (location.getLatitude() == 0 && location.getLongitude() == 0) {
            if (noLocationPopup == null) {
                View headerView = View.inflate(getContext(), R.layout.cell_near_by_no_location_popup, null);
                headerView.findViewById(R.id.close_).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        locationChecked = true;
                        dismissNoLocationPopup();
                    }
                });
                noLocationPopup = new PopupWindow(headerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // An animation style of -1 shows and hides the popup without animation, and the
                // empty background lets it take the outside touch settings.
                noLocationPopup.setAnimationStyle(-1);
                noLocationPopup.setFocusable(false);
                noLocationPopup.setOutsideTouchable(false);
                noLocationPopup.setBackgroundDrawable(new BitmapDrawable());
            }
            noLocationPopup.showAsDropDown(mTitleIcon,
                    -CommonUtils.getDimensionPixelSize(getContext(), R.dimen.padding_4),
                    -CommonUtils.getDimensionPixelSize(getContext(), R.dimen.padding_8));
        } else {
            locationChecked = true;
        }
    }

    /**
     * Nulling the reference after dismiss makes checkLocationPopup build a new popup next time.
     */
    private void dismissNoLocationPopup() {
        if (noLocationPopup != null) {
            noLocationPopup.dismiss();
            noLocationPopup = null;
        }
    }

    /**
     * The loading_on action matches the one eventReceiver turns into a visible progress bar. The
     * typed result arrives later in onApiResult under V3_CATEGORY.
     */
    protected void requestCategories() {
        Logger2.d("sendApi[" + initialRefreshDone + "]");
        sendAction("loading_on");
        api.sendApi(ApiManager.V3_CATEGORY,
                new TypeToken<CategoryV3Response>() {
                },

                getCategoryParams(), new Object[0]);
    }

    /**
     * A same-day stay (between-date 0) sends getEndDateSameDay as check-out, and longer stays send
     * getEndDate.
     */
    private Map<String, String> getCategoryParams() {
        Map<String, String> params = new HashMap<>();
        Location location = ((BaseActivity2) getActivity()).getMyLocation();
        params.put("lat", String.valueOf(location.getLatitude()));
        params.put("lon", String.valueOf(location.getLongitude()));
        params.put("check_in", filterDataSet.getStartDate());
        params.put("check_out",
                filterDataSet.getBetweenDate() == 0 ? filterDataSet.getEndDateSameDay() : filterDataSet.getEndDate());
        return params;
    }

    /**
     * Disabled map icons drop to half the alpha of enabled ones, 0.16 against 0.32.
     */
    private void setMapEnabled(final boolean enable) {
        mMap.setEnabled(enable);
        mMap.setAlpha(enable ? 0.32f : 0.16f);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Receivers registered here are unregistered in onDestroyView, so each view lifetime
        // registers exactly once.
        IntentFilter f = new IntentFilter();
        f.addAction("location");
        getContext().registerReceiver(locationReceiver, f);

        IntentFilter filter = new IntentFilter();
        filter.addAction("loading_on");
        filter.addAction("loading_off");
        filter.addAction("map_on");
        filter.addAction("map_off");
        filter.addAction("refresh_near");
        filter.addAction("refresh_calendar");
        getContext().registerReceiver(eventReceiver, filter);

        return inflateView(inflater, container, R.layout.fragment_new_nearby);
    }

    /**
     * 이벤트 리스너
     */
    protected BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            Logger2.d("mEventReceiver : " + intent.getAction());
            if (intent.getAction().matches("map_on")) { //map
                if (CommonUtils.isNotNull(mMap)) setMapEnabled(true);
            } else if (intent.getAction().matches("map_off")) {
                if (CommonUtils.isNotNull(mMap)) setMapEnabled(false);
            } else if (intent.getAction().matches("loading_on")) { //프로그래스 제어
                if (CommonUtils.isNotNull(mProgressNear)) {
                    if (pagerAdapter.getData().size() > 0) {
                        if (((BuildingNewListFragment) pagerAdapter.getItem(mViewPager.getCurrentItem())).isMoreLoading())
                            listListener.listLoading();
                    }
                    mProgressNear.setVisibility(View.VISIBLE);
                }
            } else if (intent.getAction().matches("loading_off")) {
                if (CommonUtils.isNotNull(mProgressNear)) {
                    if (pagerAdapter.getData().size() > 0) {
                        if (((BuildingNewListFragment) pagerAdapter.getItem(mViewPager.getCurrentItem())).isMoreLoading())
                            listListener.listLoaded();
                    }
                    mProgressNear.setVisibility(View.GONE);
                }
            } else if (intent.getAction().matches("refresh_near")) {
                setupScreen();
            } else if (intent.getAction().matches("refresh_calendar")) {
                openCalendar();
            }
        }
    };

    /**
     * Sets the filter on the current category and its page fragment and then refreshes only that
     * page's list.
     */
    private void applyFilter(final FilterDataSet filter) {
        int position = mViewPager.getCurrentItem();
        pagerAdapter.getData().get(position).setFilter(filter);
        BaseListFragment fragment = (BaseListFragment) pagerAdapter.getItem(position);
        fragment.setFilter(filter);
        fragment.onRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3115 && resultCode == Activity.RESULT_OK && data != null) {
            filterDataSet.setCalendar(DataProvider.getData(getContext(), data.getData(), CalendarBean.class));
            filterDataSet.setIsElite(mViewPager.getCurrentItem(), "N");
            mElitToggle.setProgress(0);
            shouldApplyResponse = true;
            pendingTabIndex = mViewPager.getCurrentItem();
            onRefresh();
        } else if (requestCode == 3118 && resultCode == Activity.RESULT_OK && data != null) {
            FilterDataSet filterDataSet = DataProvider.getData(getContext(), data.getData(), FilterDataSet.class);
            Logger2.d("filter:" + filterDataSet.getElite());

            boolean IsfilterSet = data.getBooleanExtra("filter_set", false);
            restoreFilter(mViewPager.getCurrentItem(), filterDataSet);
            applyFilter(filterDataSet);
            mFilter.setSelected(IsfilterSet);
            pagerAdapter.getData().get(mViewPager.getCurrentItem()).setFilterSelected(IsfilterSet);
            expandAppBar();
        }
    }

    @Override
    protected void onApiResult(ApiManager type, int statusCode, boolean isSuccess, Object object, Exception e) {

        switch (type) {

        case V3_CATEGORY:
            if (isSuccess) {
                onResponse(object);
                clearNearEliteRefresh();
            } else {
                listListener.listLoaded();
                mProgressNear.setVisibility(View.GONE);
                showEmptyState(1);
            }
            break;

        }
    }

    /**
     * 필터 상태 반영
     */
    private void restoreFilter(final int position, final FilterDataSet filter) {
        if (filterGroups != null && filterGroups.size() != 0) {
            ViewGroup filterGroup;
            if (filter.getConfig().isElite() && userStore.EliteType()) {
                if (filter.getElite().equalsIgnoreCase("Y")) {
                    mElitToggle.setProgress(1f);
                    mElitToggle.setSelected(true);
                    filterDataSet.setIsElite(mViewPager.getCurrentItem(), "Y");
                } else {
                    mElitToggle.setProgress(0.5f);
                    mElitToggle.setSelected(false);
                    filterDataSet.setIsElite(mViewPager.getCurrentItem(), "N");
                }
            }

            filterGroup = filterGroups.get(position);
            for (int i = 0; i < filterGroup.getChildCount(); i++) {
                filterGroup.getChildAt(i).setSelected(false);
                if (!CommonUtils.isEmpty(filter.getMain())) {
                    for (Item item : filter.getMain()) {
                        if (item.getId() == i) {
                            filterGroup.getChildAt(i).setSelected(true);
                            break;
                        }
                    }
                }
            }
        } else {
            return;
        }
    }

    /**
     * 필터 차일드뷰 그룹
     */
    private ViewGroup createFilterGroup(final int position, List<Item> list) {
        try {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            //필터버튼 셋팅
            TextView view;
            Item item;
            for (int i = 0; i < list.size(); i++) {
                item = list.get(i);
                item.setId(i);
                view = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.cell_badge_category_filter, mFilterSubLayout, false);

                view.setText(item.getTitle());
                view.setTag(item);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // A tap toggles the chip, scrolls the list to the top, and rebuilds the
                        // category's main selection from the selected chips in order. Each
                        // selected item's id is reset to its chip index before the filter is
                        // applied and the icons are updated.
                        v.setSelected(!v.isSelected());
                        reSet();

                        Category mCategory = pagerAdapter.getData().get(position);

                        ViewGroup viewGroup = filterGroups.get(position);
                        if (viewGroup != null && viewGroup.getChildCount() > 0) {
                            List<Item> mainData = new ArrayList<>();
                            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                                if (viewGroup.getChildAt(i).isSelected()) {
                                    Item item1 = (Item) viewGroup.getChildAt(i).getTag();
                                    if (item1 != null) {
                                        item1.setId(i);
                                        mainData.add(item1);
                                    }
                                }
                            }
                            mCategory.getFilter().setMain(mainData);
                        }
                        // to show filter data
                        applyFilter(mCategory.getFilter());

                        boolean b = FilterNewActivity.isFiltering(mCategory.getFilter());
                        mFilter.setSelected(FilterSelected(b));
                        mCategory.setFilterSelected(FilterSelected(b));
                    }
                });

                Logger2.d("createToggle:" + item.getTitle() + "[" + item.getField() + ", " + item.getCode() + "]");
                layout.addView(view);

                if (i > 0) {
                    ((LinearLayout.LayoutParams) view.getLayoutParams()).leftMargin = getContext().getResources()
                            .getDimensionPixelOffset(R.dimen.padding_6);
                }
            }
            return layout;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 필터 또는 elite 선택 여부
     */
    public boolean FilterSelected(boolean b) {
        if (!b) {
            Logger2.d("mFilterSubLayout  : " + mViewPager.getCurrentItem());
            ViewGroup filterGroup;
            filterGroup = filterGroups.get(mViewPager.getCurrentItem());
            if (filterGroup != null && filterGroup.getChildCount() > 0) {
                for (int i = 0; i < filterGroup.getChildCount(); i++) {
                    Logger2.d("mFilterSubLayout  : " + filterGroup.getChildAt(i).isSelected());
                    if (filterGroup.getChildAt(i).isSelected()) {
                        b = true;
                        break;
                    }
                }
            }

        }
        if (mElitToggle.isSelected()) b = true;
        return b;
    }

    /**
     * response
     */
    @Override
    protected void onResponse(final Object o) {
        mNoNetworkLayout.setVisibility(View.GONE);
        categoryResponse = ((CategoryV3Response) o).getData();
        Logger2.e("mElitToggle : " + categoryResponse.getItems().size());

        filterGroups.clear();
        try {
            if (categoryResponse.getItems().size() > 0) {
                for (int i = 0; i < categoryResponse.getItems().size(); i++) {
                    Category mCategory = categoryResponse.getItems().get(i);
                    FilterDataSet filterDataSet = new FilterDataSet(getContext());
                    filterDataSet.setCalendar(this.filterDataSet.getCalendar());

                    if (!CommonUtils.isEmpty(mCategory.getMode()) && mCategory.getMode().equals("recommend")) {
                        filterDataSet.setConfig(CommonUtils.getNewFilterConfigs().getRecommendConfig());
                        filterDataSet.setSort(null);
                    } else {
                        FilterModel filterModel = findFilterModel(mCategory.getCategory());
                        filterDataSet.setConfig(filterModel);
                    }
                    mCategory.setFilterShow(filterDataSet.getConfig().isFilter());
                    mCategory.setMapShow(filterDataSet.getConfig().isMap());
                    mCategory.setFilter(filterDataSet);
                    filterGroups.put(i, createFilterGroup(i, filterDataSet.getConfig().getMain()));
                }
                // Runs before setupPager so the elite flags are reset before the first
                // onPageSelected reads them.
                setupEliteToggle();
                setupPager(categoryResponse);
            }
        } catch (Exception e) {
            showEmptyState(1);
            Logger2.e(e);
        }
    }

    @Override
    protected void onApiError(final int statusCode, final Object object) {

    }

    @Override
    protected void initListeners() {
        mTitleLayout.setOnClickListener(clickListener);
    }

    @Override
    protected String getFragmentTag() {
        return fragmentTag;
    }

    /**
     * Returns the first config whose category id matches. When none matches it shows the
     * missing-category state and returns null.
     */
    private FilterModel findFilterModel(int category) {
        FilterModel filterModel;
        for (int i = 0, size = filterConfigs.size(); i < size; i++) {
            filterModel = filterConfigs.get(i);
            if (filterModel.getCategory() == category) {
                Logger2.d("model:" + filterModel);
                return filterModel;
            }
        }
        showEmptyState(3);
        return null;
    }

    /**
     * Clears the sub layout before adding so a group can be shown again later; a view cannot be
     * added while it still sits in a parent.
     */
    private void showFilterGroup(int position) {
        if (filterGroups.size() <= 0) return;
        mFilterSubLayout.removeAllViews();
        try {

            ViewGroup viewGroup = filterGroups.get(position);
            if (viewGroup != null) {
                mFilterSubLayout.addView(viewGroup);

            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int pos) {

        Category category = pagerAdapter.getData().get(pos);
        mFilter.setVisibility(category.isFilterShow() ? View.VISIBLE : View.GONE);
        mMap.setVisibility(category.isMapShow() ? View.VISIBLE : View.GONE);
        Logger2.d("model:1" + filterDataSet.getConfigs().get(pos).isElite());
        Logger2.d("model:2" + CommonUtils.isEmpty(filterDataSet.getIsElite(pos)));
        Logger2.d("model:3" + userStore.EliteType());

        if (filterDataSet.getConfigs().get(pos).isElite() && !CommonUtils.isEmpty(filterDataSet.getIsElite(pos)) && userStore.EliteType()) {
            mElitDummy.setVisibility(View.VISIBLE);
            if (filterDataSet.getIsElite(pos).equalsIgnoreCase("Y")) mElitToggle.setProgress(1f);
            else mElitToggle.setProgress(0.5f);
            mElitToggle.setSelected(filterDataSet.getIsElite(pos).equalsIgnoreCase("Y"));
        } else {
            mElitToggle.setProgress(0);
            mElitDummy.setVisibility(View.GONE);
        }

        showFilterGroup(pos);
        //필터 얼마나 있는지 숫자 표시 할지 말지
        mFilter.setSelected(FilterSelected(category.isFilterSet()));
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Besides setExpanded, it asks the behavior to fling with an upward velocity equal to the bar
     * height in pixels, so the bar ends fully expanded.
     */
    private void expandAppBar() {
        if (CommonUtils.isNotNull(mAppBarLayout)) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
            if (behavior != null) {

                mAppBarLayout.setExpanded(true, true);
                behavior.onNestedFling(mCoordinatorLayout, mAppBarLayout, null, 0, -mAppBarLayout.getHeight(), true);

            }
        }
    }

    @Override
    public void reSet() {
        if (CommonUtils.isNotNull(pagerAdapter) && pagerAdapter.getCount() > 0) {
            RecyclerView mRecyclerView = ((BaseListFragment) pagerAdapter.getItem(mViewPager.getCurrentItem())).getInfinityRecyclerView();
            if (CommonUtils.isNotNull(mRecyclerView)) mRecyclerView.scrollToPosition(0);
        }
        expandAppBar();
    }


    @Override
    public void onSuccess(final String fullAddress, final Location location) {
        String address = fullAddress;
        if (CommonUtils.isEmpty(address)) {
            address = getString(R.string.not_find_address);
        }
        Logger2.d("주소 : " + address);
        mTitle.setText(address);
    }

    @Override
    public void onFail(String message) {
        mTitle.setText(message);
    }

    @Override
    protected void onClick(View v) {
        switch (v.getId()) {
        case R.id.date_layout_:
            trackEvent("calendar");
            openCalendar();
            break;

        case R.id.filter_:
            trackPage("filter");
            Category mCategory = pagerAdapter.getData().get(mViewPager.getCurrentItem());
            final Intent filter = new Intent(getContext(), FilterNewActivity.class);
            mCategory.getFilter().setElite(filterDataSet.getIsElite(mViewPager.getCurrentItem()));
            filter.setData(DataProvider.putData(getContext(), mCategory.getFilter()));
            startActivityForResult(filter, 3118);
            break;
        case R.id.map_:
            BuildingNewListFragment fragment = ((BuildingNewListFragment) pagerAdapter.getItem(
                    mViewPager.getCurrentItem()));
            final Intent intent = new Intent(getContext(), MapProductListActivity.class);
            intent.setType("around/acm_list/map");
            intent.putExtra("extra_map_name", userStore.addr);
            intent.putExtra("extra_map_type", 2);
            intent.putExtra("extra_param", fragment.getRequestParamToString());
            startActivity(intent);
            trackEvent("map");
            break;
        case R.id.retry_:
            onRefresh();
            break;
        case R.id.set_location_:
            requestLocation();
            break;
        case R.id.title_layout_:
            trackEvent("around_location_reset");
            final LocationSettingDialog locationDialog = new LocationSettingDialog(getContext());
            locationDialog.setListener(new DialogActions.DialogClickListener() {
                @Override
                public void onClick(final Dialog dialog, final View v) {
                    String action = "";
                    switch (v.getId()) {

                    case R.id.reset_:
                        action = "current_position_search";
                        trackPage("location_around_current");
                        requestLocation();
                        break;
                    case R.id.select_:
                        action = "set_position";
                        trackPage("location_around_map");
                        Intent intent = new Intent(getContext(), MapSelectActivity.class);
                        startActivity(intent);
                        break;
                    case R.id.cancel_:
                        action = "cancel";
                        break;
                    }
                    trackEvent(action);
                }
            });
            locationDialog.show();
            trackPage("p/around/location_setting");
            break;
        }

    }
}
