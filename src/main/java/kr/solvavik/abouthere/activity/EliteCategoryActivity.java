/*
 * Shows a screen of category tabs for one search position and one stay date range. The layout step
 * starts an address lookup for the stored position and sends a category request built from that
 * position and the filter's dates; the result arrives in onApiResult, where each Category gets its
 * own FilterDataSet before the pager and tab strip are filled. The date row and the title row
 * lead, through onActivityResult or the GPS callback, to a new calendar or position and then to
 * onRefresh, which sends the request again. mLocation and mFilterDataSet are the state shared by
 * all of these paths.
 */
package kr.solvavik.abouthere.activity;

import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.dialog.LocationSettingDialog;
import kr.solvavik.abouthere.adapter.CategoryPagerAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.listener.DialogActions;
import kr.solvavik.abouthere.listener.ListListener;
import kr.solvavik.abouthere.listener.ScrollTabListener;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.fragment.NewAreaFragment;
import kr.solvavik.abouthere.fragment.BaseListFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.AreaBean;
import kr.solvavik.abouthere.model.CalendarBean;
import kr.solvavik.abouthere.model.Category;
import kr.solvavik.abouthere.model.CategoryV3Response;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.model.filter.FilterModel;
import kr.solvavik.abouthere.module.location.DaumAddressHelper;
import kr.solvavik.abouthere.module.location.LocationCallback;
import kr.solvavik.abouthere.module.location.LocationConstants;
import kr.solvavik.abouthere.module.location.LocationPermissions;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.LoadingProgressBar;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;
import kr.solvavik.abouthere.widget.SlidingTabLayout;

/**
 * Registers itself as page-change, address, tab-scroll and permission listener; the page,
 * list-scroll, dragging and idle callbacks have empty bodies, so only the address and permission
 * callbacks change state.
 */
public class EliteCategoryActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, AddressCallback, ScrollTabListener, PermissionListener {

    @BindView(R.id.back_)
    ImageView mBack;
    @BindView(R.id.title_bg_view)
    View mTitleBgView;
    @BindView(R.id.title_)
    TextView mTitle;
    @BindView(R.id.near_title_)
    TextView mNearTitle;
    @BindView(R.id.title_layout_)
    LinearLayout mTitleLayout;
    @BindView(R.id.title_container_)
    View mTitleContainer;
    @BindView(R.id.elite_view_pager_)
    ViewPager mViewPager;
    @BindView(R.id.toolbar)
    NoClickableToolbar mToolbar;
    @BindView(R.id.tab_)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.coordinator_layout_)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.appbar_)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.parallax_title)
    TextView parallaxTitle;
    @BindView(R.id.date_layout_)
    LinearLayout mDateLayout;
    @BindView(R.id.date_)
    TextView mDate;
    @BindView(R.id.progress_)
    LoadingProgressBar mProgressNear;
    @BindView(R.id.menu_layout_)
    LinearLayout mMenuLayout;

    /**
     * Current search position; null or latitude and longitude both 0 counts as unknown, which
     * makes initLayout show the pick-an-address prompt instead of starting a lookup.
     */
    private Location mLocation;
    private DaumAddressHelper mAddressHelper;
    private CategoryPagerAdapter mPagerAdapter;
    private List<FilterModel> mFilterModels;
    /**
     * Holds the payload from getData() of the latest successful category response.
     */
    private CategoryV3Response mCategoryResponse;
    /**
     * Tab to reopen after the next reload; set from the current page when a new calendar is
     * picked, and honoured by showCategories only when above 0, after which it is set to -1.
     */
    private int mPendingTabIndex = 0;
    /**
     * Screen-wide filter whose calendar supplies check_in and check_out and is handed to every
     * category's own filter.
     */
    private FilterDataSet mFilterDataSet;

    /**
     * Told through listLoading() when the category request fails, if one is set.
     */
    private ListListener mListLoader;
    private boolean mCalendarChanged = false;
    private boolean mIsLoading = false;

    /**
     * Reads the stored position; any exception from getMyLocation is logged and leaves mLocation
     * unchanged, null on a fresh instance.
     */
    @Override
    protected void initData() {
        super.initData();
        try {
            mLocation = getMyLocation();
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState);

        setContentView(R.layout.activity_near_elite_category);

        // The around config's filter models go into the screen filter, which the request
        // parameters and the date label read from.
        mFilterModels = CommonUtils.getNewFilterConfigs().getAroundConfig();
        mFilterDataSet = createFilterDataSet();
        mFilterDataSet.setConfigs(mFilterModels);

        ExtrmApi.init(getContext());

        // The helper is given this activity as its AddressCallback, so lookup results come back
        // through onSuccess and onFail.
        mAddressHelper = new DaumAddressHelper(this, this);

        // No known position yet: ask the user to pick an address
        if (mLocation == null || (mLocation.getLatitude() == 0 && mLocation.getLongitude() == 0)) {
            mNearTitle.setText(getString(R.string.quick_select_address));
        } else {
            mAddressHelper.find(mLocation);
        }

        mPagerAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
        mPagerAdapter.setScrollTabListener(this);
        mTabLayout.setOnPageChangeListener(this);
        mAddressHelper = new DaumAddressHelper(getActivity(), this);

        mTitleBgView.setBackgroundResource(R.color.nl100);

        if (mAppBarLayout != null) {
            // Removing the state list animator stops the app bar from animating its elevation as
            // it collapses.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mAppBarLayout.setStateListAnimator(null);
            }
            mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    Logger2.d("onOffsetChanged = " + verticalOffset);
                    int height = mTitleContainer.getHeight();
                    // Fades the title bar in as the bar collapses: with a 240 px title container,
                    // an offset of -120 gives alpha 0.5 and an offset of 0 keeps both views
                    // invisible.
                    float alpha = (float) Math.abs(verticalOffset) / height;
                    mTitleBgView.setAlpha(alpha);
                    mTitle.setAlpha(alpha);
                }
            });
        }

        mTitleLayout.setOnClickListener(clickListener);
        mDateLayout.setOnClickListener(clickListener);

        // Grow the toolbar by the menu height once the menu is laid out
        mMenuLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so the resize runs once; setLayoutParams triggers
                // another layout pass, and without the removal the toolbar would grow by the menu
                // height on every pass.
                EliteCategoryActivity.this.mMenuLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int height = EliteCategoryActivity.this.mMenuLayout.getHeight();

                // Example: a 56 px toolbar under a 48 px menu becomes 104 px tall, so the pinned
                // toolbar covers the menu when collapsed.
                CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mToolbar.getHeight() + height);
                params.setCollapseMode(CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN);

                // Set the new LayoutParams
                mToolbar.setLayoutParams(params);
            }
        });

        // The first request goes out here, and the date label is drawn from the filter's initial
        // dates.
        loadCategories();
        updateDateText();
    }

    /**
     * The parsed response comes back through onApiResult under V3_ELITE_CATEGORY; the anonymous
     * TypeToken carries the CategoryV3Response type Gson needs to parse the body.
     */
    private void loadCategories() {
        apiClient.sendApi(ApiManager.V3_ELITE_CATEGORY, new TypeToken<CategoryV3Response>() {

        }, buildRequestParams());
    }

    /**
     * Uses mLocation when it is set and falls back to the base activity's stored position
     * otherwise; check_out comes from getEndDateSameDay when the filter spans 0 nights and from
     * getEndDate for any longer stay.
     */
    private Map<String, String> buildRequestParams() {
        Map<String, String> map = new HashMap<>();
        Location myLocation = ((BaseActivity2) getActivity()).getMyLocation();

        if (mLocation != null) {
            map.put("lat", String.valueOf(mLocation.getLatitude()));
            map.put("lon", String.valueOf(mLocation.getLongitude()));
        } else {
            map.put("lat", String.valueOf(myLocation.getLatitude()));
            map.put("lon", String.valueOf(myLocation.getLongitude()));
        }
        map.put("check_in", mFilterDataSet.getStartDate());
        map.put("check_out", mFilterDataSet.getBetweenDate() == 0 ? mFilterDataSet.getEndDateSameDay() : mFilterDataSet.getEndDate());
        return map;
    }

    /**
     * Asks for the location permissions; the outcome arrives in onPermissionGranted or
     * onPermissionDenied, and the denied message is shown by TedPermission when the user refuses.
     */
    private void requestLocationPermission() {
        new TedPermission(getContext())
                .setPermissionListener(this)
                .setDeniedMessage(R.string.location_permission_again)
                .setPermissions(LocationConstants.LOCATION_PERMISSIONS)
                .check();

    }

    private FilterDataSet createFilterDataSet() {
        return new FilterDataSet(getContext());
    }

    /**
     * Re-sends the category request with whatever position and dates are current at call time.
     */
    public void onRefresh() {
        loadCategories();
    }

    /**
     * Receives clicks from the views registered with clickListener: the back button, the date row
     * and the title row.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_:
                finish();
                break;
            case R.id.date_layout_:
                trackEvent("calendar");
                openCalendar();
                break;
            case R.id.title_layout_:
                trackEvent("p/elitelist/location_setting");
                // Of the dialog's three buttons, cancel only tracks an event, reset tags the title
                // and asks for permission, leading to a GPS fix, and select opens the map picker.
                LocationSettingDialog locationDialog = new LocationSettingDialog(getContext());
                locationDialog.setListener(new DialogActions.DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        switch (view.getId()) {
                            case R.id.cancel_:
                                trackEvent("cancel");
                                break;
                            case R.id.reset_:
                                trackEvent("current_position_search");
                                mNearTitle.setTag("location_elite_current");
                                requestLocationPermission();
                                break;
                            case R.id.select_:
                                trackEvent("set_position");
                                mNearTitle.setTag("location_elite_map");
                                Intent intent = new Intent(getContext(), MapSelectActivity.class);
                                AreaBean bean = new AreaBean();
                                // The map picker is seeded from mLocation, so this branch needs a
                                // known position.
                                bean.setUdlat(mLocation.getLatitude());
                                bean.setUdlng(mLocation.getLongitude());
                                intent.setType(NewAreaFragment.TAG);
                                intent.putExtra(MyConstants.PARAM_DEFAULT_, bean);
                                intent.putExtra("position", getString(R.string.ga_quick_coupon_map_location));
                                // Request code 5002 must match the branch in onActivityResult that
                                // reads the chosen AreaBean back.
                                startActivityForResult(intent, 5002);
                                break;
                        }
                    }
                });
                locationDialog.show();
                trackScreen("quickcoupon/location_setting/map");
                break;
        }
    }

    @Override
    protected void setupViews() {
        // The collapsed title and the expanded parallax title show the same text.
        mTitle.setText(R.string.near_elite_list);
        parallaxTitle.setText(R.string.near_elite_list);
        mBack.setOnClickListener(clickListener);
    }

    /**
     * The calendar travels as a DataProvider URI in the intent data, and the picked calendar is
     * read back the same way under request code 3115.
     */
    private void openCalendar() {
        Intent intent = new Intent(getContext(), CalendarActivity.class);
        intent.setData(DataProvider.putData(getContext(), mFilterDataSet.getCalendar()));
        startActivityForResult(intent, 3115);
    }

    /**
     * Zero nights prints one date with the MM_DD_E pattern; otherwise the start and end dates are
     * each printed with MM_DD and joined through R.string.date_format.
     */
    private void updateDateText() {
        if (mFilterDataSet.getBetweenDate() == 0) {
            mDate.setText(DateFormats.MM_DD_E.print(mFilterDataSet.getStartCalendar().getTimeInMillis()));
        } else {
            mDate.setText(getString(
                    R.string.date_format
                    , DateFormats.MM_DD.print(mFilterDataSet.getStartCalendar().getTimeInMillis())
                    , DateFormats.MM_DD.print(mFilterDataSet.getEndCalendar().getTimeInMillis()))
            );
        }
    }

    /**
     * Rebuilds the pager and tabs from a response, or shows an error toast when the activity or
     * any pager view is gone; exceptions are logged rather than thrown.
     */
    private void showCategories(final CategoryV3Response response) {
        try {
            if (getActivity() != null && mPagerAdapter != null && mViewPager != null && mTabLayout != null) {
                Logger2.d("response.data.size() = " + response.getItems().size());
                // Keeping as many offscreen pages as there are categories keeps every tab's
                // fragment alive; five categories keep five pages.
                mViewPager.setOffscreenPageLimit(response.getItems().size());
                mPagerAdapter.setData(response.getItems());
                mViewPager.setAdapter(mPagerAdapter);
                mTabLayout.setupWithViewPager(mViewPager);
                // A pending tab from a calendar change is reopened; otherwise page 0 is reported
                // as selected.
                if (mPendingTabIndex > 0) {
                    mViewPager.setCurrentItem(mPendingTabIndex);
                    mPendingTabIndex = -1;
                } else {
                    onPageSelected(0);
                }
                mTabLayout.setVisibility(View.VISIBLE);
                expandAppBar();

                // Returns the first tab's list to the top after a reload; the cast requires the
                // adapter's page 0 to be a BaseListFragment.
                if (mPagerAdapter.getCount() > 0 && ((BaseListFragment) mPagerAdapter.getItem(0)).getInfinityRecyclerView() != null) {
                    ((BaseListFragment) mPagerAdapter.getItem(0)).getInfinityRecyclerView().scrollToPosition(0);
                }
            } else {
                ToastUtil.show(getContext(), R.string.error_message);
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
        mLocation = ((BaseActivity2) getActivity()).getMyLocation();
    }

    /**
     * Gives each returned category a fresh FilterDataSet with the screen's calendar, the recommend
     * config and no sort, and copies the config's filter and map flags onto it; an empty list
     * leaves the pager as it was, and a bad cast or null is logged.
     */
    protected void handleCategoryResponse(Object object) {
        try {
            mCategoryResponse = ((CategoryV3Response) object).getData();
            if (mCategoryResponse.getItems().size() > 0) {
                for (int i = 0; i < mCategoryResponse.getItems().size(); ++i) {
                    Category category = mCategoryResponse.getItems().get(i);
                    FilterDataSet filterDataSet = new FilterDataSet(getContext());
                    filterDataSet.setCalendar(mFilterDataSet.getCalendar());
                    filterDataSet.setConfig(CommonUtils.getNewFilterConfigs().getRecommendConfig());
                    filterDataSet.setSort(null);
                    category.setFilterShow(filterDataSet.getConfig().isFilter());
                    category.setMapShow(filterDataSet.getConfig().isMap());
                    category.setFilter(filterDataSet);
                }
                showCategories(mCategoryResponse);
            }
        } catch (Exception e) {
            Logger2.e(e);
        }
        mLocation = ((BaseActivity2) getActivity()).getMyLocation();
    }

    /**
     * Only the category request is handled; on failure the progress bar is hidden and the list
     * listener, if any, is notified.
     */
    @Override
    protected void onApiResult(ApiManager api, final int statusCode, boolean success, Object data, Exception exception) {
        switch (api) {
            case V3_ELITE_CATEGORY:
                if (success) {
                    handleCategoryResponse(data);
                } else {
                    if (mListLoader != null) {
                        mListLoader.listLoading();
                    }
                    mProgressNear.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Code 3115 applies the picked calendar, marks the current tab with "N" through setIsElite,
     * remembers that tab so the reload reopens it, and redraws the label before reloading; code
     * 5002 turns the chosen area's coordinates into a Location and applies it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 3115 && resultCode == RESULT_OK && data != null) {
            mFilterDataSet.setCalendar(DataProvider.getData(getContext(), data.getData(), CalendarBean.class));
            mFilterDataSet.setIsElite(mViewPager.getCurrentItem(), "N");
            mCalendarChanged = true;
            mPendingTabIndex = mViewPager.getCurrentItem();
            updateDateText();
            onRefresh();
        } else if (requestCode == 5002 && resultCode == RESULT_OK && CommonUtils.isNotNull(data)) {
            AreaBean areaBean = (AreaBean) data.getSerializableExtra(MyConstants.PARAM_DEFAULT_);
            final Location location = new Location("?");
            location.setLatitude(areaBean.getUdlat());
            location.setLongitude(areaBean.getUdlng());
            applyLocation(location);
        }
    }

    protected void onDataEvent(int what, Object data) {
    }

    /**
     * An empty address is replaced by the not-found text; the position is stored both here and in
     * the base activity.
     */
    @Override
    public void onSuccess(String address, Location location) {
        if (CommonUtils.isEmpty(address)) {
            address = getString(R.string.not_find_address);
        }
        Logger2.d("주소 : " + address);
        mLocation = location;
        setMyLocation(mLocation);
        mNearTitle.setText(address);
    }

    /**
     * The fallback text is shown for an empty address, and the stored position is left as it was.
     */
    @Override
    public void onFail(String address) {
        Logger2.d("주소 : " + address);
        if (CommonUtils.isEmpty(address)) {
            address = getString(R.string.not_find_address);
        }
        mNearTitle.setText(address);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    protected void onReleaseResources() {
    }

    @Override
    public void onScroll(AbsListView listView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
    }

    @Override
    public void dragging() {
    }

    @Override
    public void idle() {
    }

    /**
     * Permissions are checked again before a GPS fix is requested, and that fix is reported to
     * mLocationCallback.
     */
    @Override
    public void onPermissionGranted() {
        if (LocationPermissions.hasPermissions(getContext(), LocationConstants.LOCATION_PERMISSIONS)) {
            getGpsLocationManager().notify(mLocationCallback).get();
        }
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {
    }

    /**
     * A fix goes through the same applyLocation path as a map pick; a failure is only logged, so
     * the title keeps its old text.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationChanged(Location location) {
            Logger2.d("onLocationChanged");
            applyLocation(location);
        }

        @Override
        public void onLocationFailed(int type) {
            Logger2.d("onLocationFailed");
        }
    };

    /**
     * Shared by the map picker and the GPS fix: stores the position here and in the base activity,
     * starts an address lookup, expands the bar and reloads; an exception skips the remaining
     * steps silently.
     */
    private void applyLocation(Location location) {
        mLocation = location;
        setMyLocation(mLocation);
        try {
            mAddressHelper.find(mLocation);
            expandAppBar();
            onRefresh();
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Runs only when the app bar has a Behavior; the fling velocity equals the bar's height in the
     * upward direction, so a 300 px bar flings at -300.
     */
    private void expandAppBar() {
        if (CommonUtils.isNotNull(mAppBarLayout)) {
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
            if (behavior != null) {
                mAppBarLayout.setExpanded(true, true);
                // Fling to top position
                behavior.onNestedFling(mCoordinatorLayout, mAppBarLayout, null, 0, -mAppBarLayout.getHeight(), true);
            }
        }
    }
}
