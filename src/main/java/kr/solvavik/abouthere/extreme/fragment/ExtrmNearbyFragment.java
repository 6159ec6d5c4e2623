/*
 * Shows a paged list of products near the user's location, with a category choice, a filter and a
 * line showing the current address. Every load goes through loadProducts, which builds the query
 * from categoryUid and filterBean and asks for the page after lastResult; its callback stores the
 * new page and hands it to updateView. The fields lastResult, hasMore and isLoading hold the
 * paging state, and each path that starts over (a location broadcast, a filter or category result)
 * clears lastResult and hasMore before loading. showState swaps the list for the no-network,
 * empty, no-data or set-location screens. Address text arrives separately through the
 * AddressCallback methods.
 */
package kr.solvavik.abouthere.extreme.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.dialog.LocationSettingDialog;
import kr.solvavik.abouthere.activity.BaseActivity2;
import kr.solvavik.abouthere.activity.MainActivity;
import kr.solvavik.abouthere.activity.MapSelectActivity;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.listener.DialogActions;
import kr.solvavik.abouthere.listener.ScrollTabListener;
import kr.solvavik.abouthere.extreme.activity.ExtrmCategoriesActivity;
import kr.solvavik.abouthere.extreme.activity.ExtrmFilterActivity;
import kr.solvavik.abouthere.extreme.net.model.dao.ExtrmFilterBean;
import kr.solvavik.abouthere.extreme.net.model.dao.NearbyProductsDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Categories;
import kr.solvavik.abouthere.extreme.net.model.internal.FilterItem;
import kr.solvavik.abouthere.extreme.net.model.internal.Page;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.widget.ExtrmProductRecyclerView;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.fragment.BaseFragment;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.module.location.DaumAddressHelper;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;

/**
 * Description : 근처 상품 목록 화면
 */
public class ExtrmNearbyFragment extends BaseFragment implements AddressCallback {
    /**
     * Returned by getFragmentTag.
     */
    protected static String TAG = "ExtrmNearbyFragment";
    @BindView(R.id.coordinator_layout_)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.appbar_)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.back_container_)
    LinearLayout mBackContainer;
    @BindView(R.id.recycler_view_)
    ExtrmProductRecyclerView mRecyclerView;
    @BindView(R.id.img_area_)
    AppCompatImageView mAreaImg;//위치 아이콘

    @BindView(R.id.empty_view_)
    LinearLayout mEmptyLayout; // 빈영역 처리

    @BindView(R.id.empty_)
    TextView mEmptyTitle; //빈화면 이미지 제목
    @BindView(R.id.empty_content_)
    TextView mEmptyContents; // 빈화면 내용

    @BindView(R.id.no_network_)
    LinearLayout mNoNetworkLayout; // 네트워크 에러화면
    @BindView(R.id.retry_)
    TextView mNetworkRetryButton; // 네트워크 에러화면 재시도 버튼

    @BindView(R.id.area_layout_)
    LinearLayout LayArea;//위치
    @BindView(R.id.area_)
    TextView mArea;//위치텍스트
    @BindView(R.id.filter_)
    ImageView mFilter;//필터
    @BindView(R.id.title_layout_)
    LinearLayout Categories;//카테고리
    @BindView(R.id.title_)
    TextView mTitle;//카테고리 타이틀
    @BindView(R.id.condition_)
    TextView mCondition;//상태텍스트

    public ExtrmNearbyFragment() {

    }

    /**
     * Gets idle and dragging events from the list's scroll listener; setOnScrollTabListener must
     * be called before the list first scrolls, because the listener is used with no null check.
     */
    private ScrollTabListener scrollTabListener;
    /**
     * Null means no page has been loaded yet, so the next request asks for page 1 and a successful
     * result replaces the list instead of adding to it.
     */
    private NearbyProductsDao lastResult; // 마지막 응답 데이타
    private ExtrmFilterBean filterBean; // 필터 데이터
    private DaumAddressHelper addressHelper; // 주소받기
    private Location myLocation; // 현재 위치 정보
    private int categoryUid;//카테고리 값
    /**
     * Read by updateView before the new page sets it, so it tells whether a page is being appended
     * or is the first one.
     */
    private boolean hasMore = false; //마지막인지 처리
    /**
     * True while a request is in flight, so the last-item listener does not send a second request
     * for the same page.
     */
    private boolean isLoading = false;
    /**
     * Set to true the first time the fragment becomes visible, so onRefresh runs only once per
     * instance.
     */
    private boolean refreshed = false; // 처리 유무
    private FilterItem conditionItem = new FilterItem(); // 상태값


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Because refreshed is only ever flipped inside this branch, it goes from false to true
        // once and the branch never runs again.
        if (isVisibleToUser && !refreshed) {
            onRefresh();
            refreshed = !refreshed;
        }
    }

    /**
     * Handles broadcasts with the action "location": it drops the current results, clears the
     * filter icon and filter values, and reloads from page 1 for the new location.
     */
    protected BroadcastReceiver locationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger2.d("onReceive " + getUserVisibleHint() + ", " + refreshed);
            lastResult = null;
            hasMore = false;
            mFilter.setSelected(false);
            filterBean = new ExtrmFilterBean();
            // Clears any end-of-list footer so the fresh list can page again.
            mRecyclerView.resetFooter();
            loadProducts();
            expandAppBar();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("location");
        // Registered here and unregistered in onDestroyView, so the two must stay paired across
        // view creation and destruction.
        getContext().registerReceiver(locationReceiver, filter);
        return inflateView(inflater, container, R.layout.extrm_fragment_nearby);
    }

    private void expandAppBar() {
        if (CommonUtils.isNotNull(mAppBarLayout)) {
            // The cast assumes the app bar sits directly in a CoordinatorLayout; the behavior can
            // still be null if none is attached, which the next check covers.
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams()).getBehavior();
            if (behavior != null) {
                mAppBarLayout.setExpanded(true, true);
                // Sends a nested fling whose velocity is minus the bar's height, so the bar opens
                // along with the list's scroll position.
                behavior.onNestedFling(mCoordinatorLayout, mAppBarLayout, null, 0, -mAppBarLayout.getHeight(), true);
            }
        }
    }


    /**
     * Description : 스크롤 상태를 전달받을 리스너 설정
     */
    public void setOnScrollTabListener(ScrollTabListener listener) {
        this.scrollTabListener = listener;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAreaImg.setImageResource(R.drawable.ic_nearme_secondary); // 위치 아이콘
        // The area, category, filter and condition views all share onClickListener; clicks on the
        // condition text reach the default branch of onClick.
        LayArea.setOnClickListener(onClickListener);
        Categories.setOnClickListener(onClickListener);
        mFilter.setOnClickListener(onClickListener);
        mCondition.setOnClickListener(onClickListener);
        mTitle.setText(getString(R.string.extrm_category_filter_all)); // 카테고리 기본값 설정
        mBackContainer.setVisibility(View.GONE);
        addressHelper = new DaumAddressHelper(getActivity(), this); // 주소 헬퍼
        filterBean = new ExtrmFilterBean();

        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:    // 정지 상태
                        scrollTabListener.idle();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:// 드래그
                        scrollTabListener.dragging();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:// 스크롤
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        // 리스트 처리
        mRecyclerView.init(ExtrmProductRecyclerView.TYPE.NEAR, 1);
        mRecyclerView.setGaInfo("", "");

        // 마지막 아이템 도달 시 다음 페이지 로딩
        mRecyclerView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {
            @Override
            public void onLastItemBound() {
                // Skips the request at the end of the data and while a request is still pending,
                // so reaching the last row repeatedly sends at most one request.
                if (!hasMore || isLoading) {
                    return; // 더 받을 데이타 없음
                }
                loadProducts(); // 다음 데이타 받기
            }
        });


        // 데이타처리
        myLocation = ((BaseActivity2) getActivity()).getMyLocation();
        // Goes through getMyLocation, so if the activity call throws, the location saved in
        // preferences is used, and its 0 defaults lead to the set-location screen.
        Location location = getMyLocation();
        // A null location neither loads nor shows a state screen.
        if (CommonUtils.isNotNull(location)) {
            if (location.getLatitude() != 0.0 && location.getLongitude() != 0.0) {
                loadProducts();
            } else {
                showState(4);
            }
        }
    }

    private void loadProducts() {
        // 주소 가져오기
        addressHelper.find(((BaseActivity2) getActivity()).getMyLocation());

        Map<String, String> map = new HashMap<String, String>();
        // The location comes straight from the activity, not from getMyLocation's preference
        // fallback.
        Location location = ((BaseActivity2) getActivity()).getMyLocation();
        map.put("latitude", String.valueOf(location.getLatitude()));
        map.put("longitude", String.valueOf(location.getLongitude()));
        // A categoryUid of 0 or below sends no category, so the server is not filtered by
        // category.
        if (categoryUid > 0) { // 카테고리
            map.put("categoryUid", String.valueOf(categoryUid));
        }

        // filterBean is null after a filter result with no active filter, and then no filter
        // parameters are sent at all.
        if (CommonUtils.isNotNull(filterBean)) {
            // Price bounds are sent only while the filter icon is selected, although condition,
            // sort and target values below are sent whenever filterBean holds them.
            if (mFilter.isSelected()) { // 필터만 적용
                map.put("minPrice", String.valueOf(filterBean.getMinPrice())); // 필터 -- 금액처리
                map.put("maxPrice", String.valueOf(filterBean.getMaxPrice())); // 필터 -- 금액처리
            }
            if (CommonUtils.isNotNull(filterBean.conditionCode) && filterBean.conditionCode.size() > 0) { // 필터 -- 상품 상태 코드 전달
                map.put("conditionCode", filterBean.getConditionCodes());
            }
            if (CommonUtils.isNotNull(filterBean.sortCode)) { // 필터 -- 서버 정렬코드 전달
                map.put("sortCode", filterBean.sortCode);
            }
            if (CommonUtils.isNotNull(filterBean.targetUids) && filterBean.targetUids.size() > 0) { // 필터 -- 비교기준 아이디 전달
                List<String> list = new ArrayList<String>();
                for (int i = 0; i < filterBean.targetUids.size(); i++) {
                    list.add(String.valueOf(filterBean.targetUids.get(i)));
                }
                // The target ids are joined with commas, so a list of 3 and 7 is sent as "3,7".
                map.put("targetUids", HtmlUtils.join(',', list));
            }
        }
        int page = 1;
        // Asks for the page after the last one received: if lastResult holds page 2, this request
        // is for page 3.
        if (lastResult != null) {
            page = lastResult.products.pageNo + 1;
        }
        int pageSize = 20;
        ApiRequest<NearbyProductsDao> nearbyProducts = ExtrmApi.searchIF().getNearbyProducts(map, page, pageSize);
        nearbyProducts.setLoadingBar(loadingBar);
        // Set before sending and cleared in both callbacks, so a failed request does not leave
        // paging blocked.
        isLoading = true;
        nearbyProducts.sendApi(getActivity(), new ApiCallback<NearbyProductsDao>() {
            @Override
            public void onSuccess(NearbyProductsDao result, String message) {
                super.onSuccess(result, message);
                isLoading = false;
                // An empty first page shows the no-data screen; an empty later page only ends
                // paging and keeps the rows already loaded.
                if (result.products == null || CommonUtils.isEmpty(result.products.items) || result.products.items.size() <= 0) {
                    if (lastResult == null) {
                        showState(3);
                    } else {
                        mRecyclerView.setFooter(R.layout.cell_nearme_bottom_item);
                    }
                    hasMore = false;
                    return;
                }
                mEmptyLayout.setVisibility(View.GONE); // 빈영역 처리
                mNoNetworkLayout.setVisibility(View.GONE); // 네트워크없음
                mRecyclerView.setVisibility(View.VISIBLE); // 데이타 보임

                int resultCount = result.products.items.size();
                // lastResult must be set before the next page is requested, since the page number
                // comes from it.
                lastResult = result;
                Logger2.d("updateView : " + resultCount);
                // updateView runs before hasMore is updated below, so it still sees the value from
                // the previous load: false on a first page, which replaces the list, and true on a
                // later page, which appends.
                updateView(result);

                // A full page means more may follow: 20 items keeps paging on, while 13 ends it
                // and shows the end footer.
                hasMore = resultCount >= pageSize;
                if (!hasMore) { // 마지막 페이지 보여줌
                    mRecyclerView.setFooter(R.layout.cell_nearme_bottom_item);
                }
            }

            @Override
            public void onError(Activity activity, int apiCode, Throwable t) {
                super.onError(activity, apiCode, t);
                isLoading = false;
                // On an error the end footer is shown and paging stops.
                hasMore = false;
                mRecyclerView.setFooter(R.layout.cell_nearme_bottom_item);
            }
        });
    }

    /**
     * Description : 화면 상태 처리
     */
    private void showState(int state) {
        /** 영역 초기화 처리 */
        mRecyclerView.setVisibility(View.GONE);
        mNoNetworkLayout.setVisibility(View.GONE);
        mEmptyLayout.setVisibility(View.GONE);

        // The second empty view and the set-location button appear only in state 4, so they are
        // hidden here for every other state.
        findView(R.id.empty2_).setVisibility(View.GONE);
        findView(R.id.set_location_).setVisibility(View.GONE);

        // The empty screen is clickable in every state; its id has no case in onClick, so it goes
        // to super.onClick.
        mEmptyLayout.setOnClickListener(onClickListener);

        switch (state) {
            case 1: // 네트워크 없음 처리
                mNoNetworkLayout.setVisibility(View.VISIBLE);
                mNetworkRetryButton.setOnClickListener(onClickListener);
                mNetworkRetryButton.setVisibility(View.VISIBLE);
                break;
            case 2: // 빈화면 표시
                mEmptyLayout.setVisibility(View.VISIBLE);
                break;
            // Shown when the first page comes back empty; it also shows the retry button.
            case 3: // 데이타 없는 처리
                mEmptyLayout.setVisibility(View.VISIBLE);
                mEmptyTitle.setText(R.string.category_no_extrm_data);
                mEmptyContents.setVisibility(View.VISIBLE);
                mEmptyContents.setText(R.string.category_no_data_content);
                mNoNetworkLayout.setVisibility(View.GONE);

                mNetworkRetryButton.setOnClickListener(onClickListener);
                mNetworkRetryButton.setVisibility(View.VISIBLE);
                break;
            // Shown when the starting location has a latitude or longitude of exactly 0.0; the
            // address line is replaced with a no-location message.
            case 4:// 위치 설정이 필요
                mArea.setText(R.string.no_location_info);
                mEmptyLayout.setVisibility(View.VISIBLE);
                mEmptyContents.setVisibility(View.GONE);
                mEmptyTitle.setText(R.string.set_location_content);

                findView(R.id.empty2_).setVisibility(View.VISIBLE);
                findView(R.id.set_location_).setVisibility(View.VISIBLE);
                findView(R.id.set_location_).setOnClickListener(onClickListener);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set_location_:
                requestLocation();
                break;
            case R.id.area_layout_:
                sendGaLabel("around_location_reset");
                final LocationSettingDialog locationSettingDialog = new LocationSettingDialog(getContext());
                locationSettingDialog.setListener(new DialogActions.DialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        // Stays empty for a button id not matched below, and is sent as the GA
                        // label either way.
                        String action = "";
                        switch (view.getId()) {
                            case R.id.cancel_: //취소
                                action = "cancel";
                                break;
                            case R.id.reset_: //리셋
                                action = "current_position_search";
                                sendGaEvent("location_around_current");
                                // Current position search reuses the same permission request as
                                // the set-location button.
                                requestLocation();
                                break;
                            case R.id.select_: // 선택
                                action = "set_position";
                                sendGaEvent("location_around_map");
                                Intent intent = new Intent(getContext(), MapSelectActivity.class);
                                startActivity(intent);
                                break;
                        }
                        sendGaLabel(action);
                    }
                });
                locationSettingDialog.show(); // 다이얼로그 열기
                sendGaEvent("p/around/location_setting"); // GA 처리
                break;
            case R.id.title_layout_://카테고리 리스트
                Intent intent = new Intent(getContext(), ExtrmCategoriesActivity.class);
                // The current filterBean is passed to the category screen through DataProvider;
                // the choice comes back in onActivityResult with request code 5005.
                intent.setData(DataProvider.putData(getContext(), filterBean));
                startActivityForResult(intent, 5005);
                break;
            case R.id.filter_://필터
                Intent intentFilter = new Intent(getContext(), ExtrmFilterActivity.class);
                intentFilter.setData(DataProvider.putData(getContext(), filterBean));
                // The filter screen gets the current filterBean plus conditionItem, and answers
                // with request code 3118.
                intentFilter.putExtra("extra_condition_code", conditionItem);
                startActivityForResult(intentFilter, 3118);
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    private void requestLocation() {
        Logger2.d("getLocation");
        // Stores a flag in preferences before asking for permission, and the cast requires the
        // host activity to be a MainActivity.
        PrefUtil.addParameter("location_auto", true);
        ((MainActivity) getActivity()).getLocaionPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.d("onActivityResult");


        if (requestCode == 3118 && resultCode == Activity.RESULT_OK && data != null) {// 필터
            filterBean = DataProvider.getData(getContext(), data.getData(), ExtrmFilterBean.class); // 필터 값 수정
            Logger2.d("ExtrmFilterBean " + filterBean.getFilterCount());
            boolean isFilter = data.getBooleanExtra("filter_set", false); // 필터 설정유무
            // The filter stays active only if the screen reports a filter was set and at least one
            // value is counted; otherwise filterBean becomes null so loadProducts sends no filter
            // parameters.
            if (isFilter && filterBean.getFilterCount() > 0) {
                mFilter.setSelected(true); // 필터 아이콘 상태
            } else {
                mFilter.setSelected(false); // 필터 아이콘 상태
                filterBean = null;
            }
            // Clearing lastResult and hasMore makes the next load start at page 1 and replace the
            // list instead of appending to it.
            lastResult = null;
            hasMore = false;
            mRecyclerView.resetFooter();
            // api 다시 호출하여
            loadProducts();
            expandAppBar();
        } else if (requestCode == 5005 && resultCode == Activity.RESULT_OK) {// 카테고리
            Categories categories = (Categories) data.getSerializableExtra(MyConstants.PARAM_DEFAULT_);
            setBean(categories);
            sendGaScreen(categories.name + "리스트");
            // categoryUid is read by loadProducts on every later request, including next pages.
            categoryUid = categories.categoryUid;
            mTitle.setText(categories.name);
            // Same reset as for a filter change: the new category starts over at page 1.
            lastResult = null;
            hasMore = false;
            mRecyclerView.resetFooter();
            loadProducts(); // 데이타 처리
            expandAppBar();
        }
    }

    @Override
    protected void onOtherEvent(int arg1, Object arg2) {

    }

    @Override
    protected void onApiError(ApiManager manager, int requestCode, boolean isError, Object result, Exception e) {

    }

    @Override
    protected void updateView(Object data) {
        Logger2.d("updateView : " + hasMore);
        NearbyProductsDao nearbyProductsDao = (NearbyProductsDao) data;
        Page<Product> page = nearbyProductsDao.products;
        // A null or empty page is ignored, leaving the list as it was.
        if (page != null && !CommonUtils.isEmpty(page.items)) {
            // hasMore here is the value from before this page was handled, as set by loadProducts.
            if (hasMore) { // 다음 페이지 처리
                mRecyclerView.addData(page.items);
            } else {
                Logger2.d("updateView : setData");
                mRecyclerView.setData(page.items);
                // Returns to the top after a replace, so a new filter or category does not keep
                // the old scroll position.
                if (CommonUtils.isNotNull(mRecyclerView)) {//데이터 업대이트후 스크롤 위치 초기화
                    mRecyclerView.scrollToPosition(0);
                }
            }
            mRecyclerView.setVisibility(View.VISIBLE); // 테이타 영역 보임
        }
    }

    /**
     * Description : 위치 반환
     */
    private Location getMyLocation() {
        // If the host is not a BaseActivity2 or the call throws, the last location saved in
        // preferences is used, with 0 for a missing value.
        try {
            return ((BaseActivity2) getActivity()).getMyLocation();
        } catch (Exception e) {
            Location location = new Location("?");
            location.setLatitude(PrefUtil.getDouble("pref_loc_latitude", 0));
            location.setLongitude(PrefUtil.getDouble("pref_loc_longitude", 0));
            return location;
        }
    }

    @Override
    protected String getFragmentTag() {
        return TAG;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onCreateView.
        getContext().unregisterReceiver(locationReceiver);
    }

    @Override
    protected void onEmptyAction() {

    }

    @Override
    public void onSuccess(String address, Location location) {
        // An empty address is shown as the not-found text rather than as blank.
        if (CommonUtils.isEmpty(address)) {//주소값이 없는 경우
            address = getString(R.string.not_find_address);
        }
        Logger2.d("주소 : " + address);
        mArea.setText(address);
    }

    @Override
    public void onFail(String e) {
        Logger2.d("주소 Fail: " + e);
        // The failure text itself is shown in the address line.
        mArea.setText(e);
    }

}
