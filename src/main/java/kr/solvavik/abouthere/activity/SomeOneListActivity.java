/*
 * Shows a paged, filterable list of places fetched from the V3_ADS endpoint, and subclasses supply
 * the layout and the final handling of each response. initViews sets up the list and header,
 * builds filter badges from the config picked by mode, and calls onRefresh, which resets paging
 * state and requests the first page. Each successful response goes through onDataLoaded. It stores
 * the paging state in information and hasMore, puts header placeholder rows first on a first page,
 * and appends the results to the adapter. Binding the list's last item asks for the next page
 * while hasMore is true, and toggling a badge starts over from page one.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BuildingAdapter;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.ProductsResponse;
import kr.solvavik.abouthere.model.SomeMode;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.model.filter.FilterInfo;
import kr.solvavik.abouthere.model.filter.FilterModel;
import kr.solvavik.abouthere.model.filter.Item;
import kr.solvavik.abouthere.model.protocol.Information;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;

/**
 * Subclasses implement two methods. bindLayout runs before any view lookup in initViews, and
 * handleProducts receives every loaded page after the base list has been updated.
 */
public abstract class SomeOneListActivity extends BaseActivity2 {
    @BindView(R.id.back_)
    ImageView mBack;

    /**
     * Looked up by id rather than bound, so it is null when the layout lacks it. It stays
     * invisible until the first response arrives.
     */
    CoordinatorLayout coordinatorLayout;

    @BindView(R.id.title_container_)
    View mTitleContainer;

    @BindView(R.id.title_bg_view)
    View mTitleBgView;
    @BindView(R.id.title_)
    TextView mTitle;

    @BindView(R.id.option_text_)
    TextView optionText;

    @BindView(R.id.toolbar)
    NoClickableToolbar mToolbar;

    @BindView(R.id.recycler_view_)
    InfinityRecyclerView mRecyclerView;

    /**
     * Optional views found by id in initViews. Each may be null, and every use checks for that.
     */
    LinearLayout filterSubLayout;
    TextView countView;
    View emptyView;

    public static final String EXTRA_SERIALIZATION_MODE = "EXTRA_SERIALIZATION_MODE";
    public static final String EXTRA_LONG_CHECK_IN_MILLIS = "EXTRA_LONG_CHECK_IN_MILLIS";
    public static final String EXTRA_LONG_CHECK_OUT_MILLIS = "EXTRA_LONG_CHECK_OUT_MILLIS";
    public static final String EXTRA_INT_EVENT_ID = "EXTRA_INT_EVENT_ID";
    public static final String EXTRA_STR_PLACE_IDS = "EXTRA_STR_PLACE_IDS";
    public static final String EXTRA_INT_HOTEL_TYPE = "EXTRA_INT_HOTEL_TYPE";

    /**
     * Paging state merged into each request through addParam. resetInformation and
     * updateInformation replace it.
     */
    protected Information information;
    protected CalendarBean calendar;
    private BuildingAdapter adapter;

    /**
     * True while the last response reported that more pages follow. Read when the list's last item
     * is bound.
     */
    private boolean hasMore;

    /**
     * Overwritten in initData by the serialized extra.
     */
    protected SomeMode mode = SomeMode.RECOMMEND;
    /**
     * -1 means no event; buildRequestParams sends eventId only when it is above -1.
     */
    protected int eventId = -1;
    protected int hotelType;
    protected String placeIds;
    /**
     * Set only for EARLYBIRD or QUICKCOUPON when a filter config exists. While it is null, no
     * filter badges are built.
     */
    protected FilterModel filterModel;
    AppBarLayout appBarLayout;
    TextView parallaxTitle;

    @Override
    protected void setupTransition() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void initData() {
        super.initData();

        // Any failure here is logged and the remaining fields keep their defaults. screenName is
        // still set after the block.
        try {
            Intent intent = getIntent();
            eventId = intent.getIntExtra(EXTRA_INT_EVENT_ID, -1);
            hotelType = intent.getIntExtra(EXTRA_INT_HOTEL_TYPE, -1);
            placeIds = intent.getStringExtra(EXTRA_STR_PLACE_IDS);
            // The calendar starts from the server date. The passed dates replace it only when both
            // are positive, so a missing or zero extra keeps the server-based dates.
            calendar = new CalendarBean(CommonUtils.getServerDate(this));

            long checkInMillis = intent.getLongExtra(EXTRA_LONG_CHECK_IN_MILLIS, 0);
            long checkOutMillis = intent.getLongExtra(EXTRA_LONG_CHECK_OUT_MILLIS, 0);

            if (checkInMillis > 0 && checkOutMillis > 0) {
                Calendar checkInCalendar = Calendar.getInstance(Locale.KOREAN);
                checkInCalendar.setTimeInMillis(checkInMillis);

                Calendar checkOutCalendar = Calendar.getInstance(Locale.KOREAN);
                checkOutCalendar.setTimeInMillis(checkOutMillis);

                calendar.setDate(checkInCalendar, checkOutCalendar);
            }

            mode = (SomeMode)intent.getSerializableExtra(EXTRA_SERIALIZATION_MODE);

            FilterInfo config = CommonUtils.getNewFilterConfigs();

            if(config != null) {
                if (mode == SomeMode.EARLYBIRD) {
                    filterModel = config.getEarlybirdConfig();
                } else if (mode == SomeMode.QUICKCOUPON) {
                    filterModel = config.getQuickConfig();
                }
            }

            information = new Information();
        } catch (Exception e) {
            Logger2.e(e);
        }

        screenName = getListGaName();
    }

    protected abstract void bindLayout();

    protected void onPostCreateHook() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // bindLayout must run first so that the findViewById lookups below find the subclass
        // layout's views.
        bindLayout();
        appBarLayout = findViewById(R.id.appbar_);
        coordinatorLayout = findViewById(R.id.coordinator_layout_);
        parallaxTitle = findViewById(R.id.parallax_title);
        filterSubLayout = findViewById(R.id.filter_sub_layout_);
        countView = findViewById(R.id.count_);
        emptyView = findViewById(R.id.empty_view_);

        // Kept invisible until onDataLoaded shows it, so the screen appears together with its
        // data.
        if(coordinatorLayout != null)
            coordinatorLayout.setVisibility(View.INVISIBLE);

        mTitleBgView.setBackgroundResource(R.color.nl100);

        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setVerticalScrollBarEnabled(false);
        // Infinite scroll: binding the last item asks for the next page only when the previous
        // response reported more.
        mRecyclerView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {
            @Override
            public void onLastItemBound() {
                boolean hasMore = SomeOneListActivity.this.hasMore;

                if (hasMore) {
                    loadAds();
                }
            }
        });

        adapter = new BuildingAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // Items are the Building rows built in onDataLoaded, including its placeholders.
                // onDataLoaded gives the -9 id to the row it inserts first in EARLYBIRD mode.
                Building building = (Building)item;

                // the early bird header item opens the option guide
                if(building.get_id() == -9) {
                    if(optionText != null)
                        optionText.performClick();
                } else {
                    // Any other row opens the place detail with the current dates. A product event
                    // is posted first, but only when the row has stay info.
                    final FilterDataSet ds = new FilterDataSet(getContext());
                    ds.setCalendar(calendar);
                    if (CommonUtils.isNotNull(building.getStayInfo())) {
                        CriteoTracker.INSTANCE.post(new CriteoProductEvent(building.getPlaceId(), building.getStayInfo().getListPrice()));
                    }
                    ActivityLauncher.showBuilding(getContext(), building.getPlaceId(), ds);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);

        if (appBarLayout != null) {
            // Removes the state list animator that AppBarLayout uses for its elevation on API 21
            // and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                appBarLayout.setStateListAnimator(null);

            appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Fades the title in as the app bar collapses. Alpha is the scrolled distance
                    // divided by the title container height: an offset of -60 with a 120 px
                    // container gives 0.5, and a fully expanded bar gives 0.
                    final int titleHeight = mTitleContainer.getHeight();
                    float ratio = (float) (Math.abs(verticalOffset)) / (float) titleHeight;

                    mTitleBgView.setAlpha(ratio);
                    mTitle.setAlpha(ratio);

                    if (mode == SomeMode.EARLYBIRD)
                        optionText.setAlpha(ratio);
                }
            });
        }

        // Badges come only from the config's main items. Without a config the filter row keeps its
        // layout state.
        if (CommonUtils.isNotNull(filterModel)) {
            buildFilterBadges(filterModel.getMain());
        }
        // Starts the first request. onRefresh also binds the listeners, because the adapter is
        // still empty at this point.
        onRefresh();
    }

    /**
     * Also clears the header, so the title stays empty and the option text stays hidden until a
     * response's top module fills them.
     */
    protected void bindListeners() {
        mBack.setOnClickListener(clickListener);
        optionText.setOnClickListener(clickListener);

        updateHeader("", null);
    }

    /**
     * The option text keeps the header's URL in its tag, and onClick reads it when opening the
     * guide. When there is no header info, or it is not set to display, the option text is hidden.
     */
    protected void updateHeader(String title, ProductsResponse.TopModule.HeaderInfo headerInfo) {
        mTitle.setText(title);

        if(parallaxTitle != null)
            parallaxTitle.setText(title);

        if (headerInfo != null && headerInfo.isDisplay) {
            this.optionText.setText(headerInfo.title);
            this.optionText.setTag(headerInfo.url);
            this.optionText.setVisibility(View.VISIBLE);
        } else {
            optionText.setVisibility(View.GONE);
        }
    }

    protected abstract void handleProducts(ProductsResponse response, boolean init);

    /**
     * Rebuilds the badge row from scratch and hides it when items is null or empty. Each item is
     * renumbered by position and stored as its view's tag; appendFilterParams later reads the
     * selected tags to build request parameters.
     */
    private void buildFilterBadges(List<Item> items) {
        try {
            if(filterSubLayout == null)
                return;

            filterSubLayout.removeAllViews();
            filterSubLayout.setVisibility(View.GONE);

            if (CommonUtils.isEmpty(items))
                return;

            filterSubLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < items.size(); i++) {
                Item item = items.get(i);
                item.setId(i);

                TextView textView = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.cell_badge_category_filter, filterSubLayout, false);
                textView.setText(item.getTitle());
                textView.setTag(item);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Selection state lives on the view itself. Each toggle throws away the
                        // loaded list and requests page one with the new set of filters.
                        boolean selected = view.isSelected();
                        view.setSelected(!selected);

                        SomeOneListActivity.this.onRefresh();
                    }
                });

                Logger2.d("createToggle:" + item.getTitle() + "[" + item.getField() + ", " + item.getCode() + "]");

                filterSubLayout.addView(textView);
                // Every badge after the first gets a left margin to space it from the one before;
                // the first sits flush.
                if(i > 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
                    params.leftMargin = getContext().getResources().getDimensionPixelOffset(R.dimen.padding_6);
                }
            }
        } catch(Exception e) {
            Logger2.e(e);
        }
    }


    /**
     * Runs for every successful V3_ADS response, first and later pages alike. data wraps the
     * payload, read through getData, and also carries the server time.
     */
    protected void onDataLoaded(Object data) {
        final ProductsResponse response = (ProductsResponse)data;
        final ProductsResponse results = response.getData();

        if(coordinatorLayout != null)
            coordinatorLayout.setVisibility(View.VISIBLE);

        // A response counts as the first page when the adapter is empty. onRefresh clears the
        // adapter so that a fresh load starts from empty.
        final boolean init = (adapter.getItemCount() == 0);
        // Must run before the list is extended, because it swaps in the response's paging state
        // and decides hasMore.
        hasMore = updateInformation(results.getInformation());
        Logger2.d("request information:" + information.toString() + "[" + hasMore + "]");

        List<Building> datas = new ArrayList<Building>();

        if(init) {
            if(mode == SomeMode.EARLYBIRD) {
                if(countView != null) {
                    // For example, a total of 12 shows "12" followed by the unit string. A missing
                    // information block counts as 0 and hides the view.
                    int count = results.getInformation() != null ? results.getInformation().getTotal() : 0;

                    if (count > 0) {
                        String value = String.valueOf(count) + getString(R.string.unit_);
                        countView.setVisibility(View.VISIBLE);
                        countView.setText(value);

                        // The tag records that the toolbar resize listener was already added, so
                        // it is added only once. Clearing the tag on a zero count lets a later
                        // positive count resize again.
                        if(countView.getTag() == null) {
                            countView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    countView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                    // Runs after layout, so countView has a measured height. The
                                    // toolbar is then made tall enough to hold it and pinned while
                                    // the bar collapses: a 40 px count plus a 56 px toolbar gives
                                    // 96 px.
                                    int height = countView.getHeight();
                                    int toolbarHeight = mToolbar.getHeight();
                                    CollapsingToolbarLayout.LayoutParams layoutParams = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height + toolbarHeight);

                                    layoutParams.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);
                                    mToolbar.setLayoutParams(layoutParams);
                                }
                            });
                        }
                        countView.setTag("isSet");
                    } else {
                        countView.setVisibility(View.GONE);
                        countView.setTag(null);
                    }
                }

                // placeholder item for the early bird header
                Building someone = new Building();
                someone.set_id(-9);
                datas.add(someone);
            } else if(mode == SomeMode.QUICKCOUPON) {
                // placeholder item for the quick coupon header
                Building test = new Building();
                test.set_id(-8);
                datas.add(test);
            }

            // The banner row is added outside EARLYBIRD mode only, but the header is updated in
            // every mode. Row order is mode placeholder, then banner, then results.
            if(CommonUtils.isNotNull(results.topModule)) {
                if(mode != SomeMode.EARLYBIRD) {
                    if(results.topModule.isShowBanner()) {
                        Building building = new Building();
                        building.setPlaceId(-1);
                        building.setThumbnailType(102);
                        building.setBanners(results.topModule.banners);
                        datas.add(building);
                    }
                }

                updateHeader(results.topModule.title, results.topModule.headerInfo);
            }
        }

        // Placeholder and banner rows reach the adapter only together with results. A first page
        // with no items shows the empty view, filled with the response's empty text when both
        // exist. A later page with no items resets paging, so hasMore turns false and no further
        // page is requested.
        if(CommonUtils.isNotNull(results.getItems()) && results.getItems().size() > 0) {
            datas.addAll(results.getItems());
            adapter.addToBottom(datas);
        } else {
            if(init) {
                if(results.emptyInfo != null && emptyView != null) {
                    TextView titleView = emptyView.findViewById(R.id.empty_title_);
                    TextView messageView = emptyView.findViewById(R.id.empty_message_);

                    if(titleView != null) {
                        titleView.setText(results.emptyInfo.title);
                    }

                    if(messageView != null) {
                        messageView.setText(results.emptyInfo.contents);
                    }
                }

                setEmptyState(true);
            } else {
                resetInformation();
            }
        }

        // The footer marks the end of the list once no further pages follow.
        if(!hasMore && adapter.getItemCount() > 0) {
            adapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.cell_nearme_bottom_item, mRecyclerView, false));
        }

        // Copies the outer response's server time onto the inner payload before subclasses see it.
        results.setServertime(response.getServertime());
        handleProducts(results, init);
    }

    /**
     * Order matters here. Listeners are bound only while the list is empty, and paging state is
     * reset before loadAds builds its parameters so that page one is requested. Then the empty
     * view is hidden, the adapter is emptied and the list scrolls up.
     */
    public void onRefresh() {
        if (adapter.getItemCount() == 0) {
            bindListeners();
        }

        resetInformation();
        loadAds();
        setEmptyState(false);
        adapter.clear();
        scrollToTop();
    }

    @Override
    public void onClick(View v) {
        // Builds the guide entry from the title, the option text and the URL tag set by
        // updateHeader, then passes it to WebActivity through DataProvider. EARLYBIRD replaces the
        // temp label with a help string and tracks a screen; RECOMMEND with event id 167 sets a
        // title type. The base onClick runs afterwards for every view, including the back button.
        if (v.getId() == R.id.option_text_) {
            trackEvent("user_guide");

            String url = String.valueOf(v.getTag());
            BaseBean temp = new BaseBean();
            temp.setName(mTitle.getText().toString() + " " + optionText.getText().toString());
            temp.setUrl(url);
            temp.setTemp(temp.getName());

            switch (mode) {
                case EARLYBIRD:
                    temp.setTemp(getString(R.string.ga_early_bird_help));
                    trackScreen(getString(R.string.ga_early_bird_help));
                    break;
                case RECOMMEND:
                    if (eventId == 167)
                        temp.setType(WebActivity.TitleType.TRANS.getType());
                    break;
            }

            Intent intent = new Intent(getContext(), WebActivity.class);
            intent.setData(DataProvider.putData(getContext(), temp));
            startActivity(intent);
        }

        super.onClick(v);
    }

    /**
     * Sends the current paging state merged with the mode, date, location and filter parameters.
     * Exceptions are logged, and results arrive through onApiResult.
     */
    protected void loadAds() {
        try {
            Map<String, String> params = information.addParam(buildRequestParams());
            apiClient.sendApi(ApiManager.V3_ADS, new TypeToken<ProductsResponse>() {}, params);
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Fresh paging state, used before a first-page request and after an empty later page.
     */
    private void resetInformation() {
        information = new Information();
        hasMore = false;
    }

    /* NOTE : filter set up*/
    protected void clearFilterSelection() {
        if(filterSubLayout == null || filterSubLayout.getChildCount() == 0)
            return;

        for(int i=0; i < filterSubLayout.getChildCount(); i++) {
            View child = filterSubLayout.getChildAt(i);

            if(child != null && child.isSelected()) {
                child.setSelected(false);
            }
        }
    }

    /**
     * Codes of selected badges that share a field are joined with commas. For example, two
     * selected items with field f and codes 1 and 3 give f=1,3, and a value already in params for
     * that field stays at the front.
     */
    protected Map<String, String> appendFilterParams(Map<String, String> params) {
        if(filterSubLayout == null || filterSubLayout.getChildCount() == 0)
            return params;

        for(int i=0; i < filterSubLayout.getChildCount(); i++) {
            View child = filterSubLayout.getChildAt(i);

            if(child != null && child.isSelected()) {
                Item item = (Item)child.getTag();

                String code = params.get(item.getField());

                if (CommonUtils.isEmpty(code))
                    params.put(item.getField(), item.getCode());
                else
                    params.put(item.getField(), code + "," + item.getCode());
            }
        }

        return params;
    }

    /* NOTE : addParams*/
    protected String getModeParam() {
        // Value of the mode request parameter; RECOMMEND, or any other mode, sends search.
        if (mode == SomeMode.EARLYBIRD)
            return "earlybird";
        else if (mode == SomeMode.QUICKCOUPON)
            return "quick";

        // Default mode
        return "search";
    }

    /**
     * Builds a new map for each request. check_out falls back to getNextEndDay when the calendar's
     * day span is 0. Location comes from the activity's getMyLocation, and the filters are
     * appended last.
     */
    protected Map<String, String> buildRequestParams() {
        Map<String, String> params = new HashMap<>();
        Location location = ((BaseActivity2)getActivity()).getMyLocation();
        params.put("mode", getModeParam());

        if (eventId > -1) {
            params.put("eventId", String.valueOf(eventId));
        }

        if (!CommonUtils.isEmpty(placeIds)) {
            params.put("placeIds", placeIds);
        }

        params.put("check_in", calendar.getCalendarToString(0));
        params.put("check_out", calendar.getBetweenDay() == 0 ? calendar.getNextEndDay() : calendar.getCalendarToString(1));
        params.put("lat", String.valueOf(location.getLatitude()));
        params.put("lon", String.valueOf(location.getLongitude()));

        return appendFilterParams(params);
    }

    @Override
    protected void onApiResult(ApiManager api, int pos, boolean success, Object data, Exception e) {
        // Only successful V3_ADS results are handled; a failed request leaves the list and the
        // paging state as they were.
        switch (api) {
            case V3_ADS:
                if(success) {
                    onDataLoaded(data);
                }
                break;
        }
    }

    /**
     * Shows either the list or the empty view, never both. Without an empty view, the empty state
     * just hides the list.
     */
    protected void setEmptyState(boolean isEmpty) {
        if(isEmpty) {
            mRecyclerView.setVisibility(View.GONE);

            if(emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);

            if(emptyView != null) {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expands the app bar and flings its behavior upward by the bar's full height so the header
     * shows, then jumps the list to its first item.
     */
    protected void scrollToTop() {
        if (appBarLayout != null) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior)((CoordinatorLayout.LayoutParams)appBarLayout.getLayoutParams()).getBehavior();
            if (behavior != null) {
                appBarLayout.setExpanded(true, true);
                behavior.onNestedFling(coordinatorLayout, appBarLayout, null, 0, -appBarLayout.getHeight(), true);
            }
        }

        mRecyclerView.scrollToPosition(0);
    }

    /**
     * Adopts the response's paging state but keeps the marketing flags from the current one. When
     * a next page exists, ad moves to nextAd and page restarts at 0 if the ad changes; otherwise
     * the server's page is kept. For example, current 2 and next 3 give ad 3, page 0, and true.
     * With no next page, or no information at all, page and ad go to 0 and the result is false.
     */
    protected boolean updateInformation(Information information) {
        if(CommonUtils.isNotNull(information)) {
            Logger2.d("request before information:" + information.toString());

            information.setAddMarketing(this.information.isAddMarketing());
            information.setmMarketingCheck(this.information.getmMarketingCheck());
            this.information = information;

            if (information.isNext()) {
                this.information.setAd(this.information.getNextAd());

                if (information.getCurrentAd() != information.getNextAd())
                    this.information.setPage(0);

                return true;
            } else {
                this.information.setPage(0);
                this.information.setAd(0);
            }
        } else {
            this.information.setSection(null);
            this.information.setPage(0);
            this.information.setAd(0);
        }

        return false;
    }

    /**
     * Screen name chosen by mode; a mode not listed here yields an empty string.
     */
    private String getListGaName() {
        switch (mode) {
            case EARLYBIRD:
                return getString(R.string.ga_early_bird_list);
            case RECOMMEND:
                return getString(R.string.ga_recommend_list);
            case QUICKCOUPON:
                return getString(R.string.ga_quick_cuopon_list);
        }

        return "";
    }

    @Override
    protected void onActionResult(int actionType, final Object data) {

    }
}
