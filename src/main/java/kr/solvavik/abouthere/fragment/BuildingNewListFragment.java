/*
 * Lists buildings for one Category, page by page. onActivityCreated sets up the RecyclerView and
 * BuildingAdapter and fires the first request; each later page is requested when the last item
 * binds. sendApi posts the V3_ADS call with parameters built from the location, the filter, the
 * paging Information and the main filter items. onApiResult hands a successful reply to onSuccess,
 * which merges the returned Information, appends rows and picks which list or empty view to show.
 * The hasNext and moreLoading flags and the information field form the paging state shared by
 * these methods, and map, loading and popup changes are announced through broadcast intents.
 */
package kr.solvavik.abouthere.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ActivityLauncher;
import kr.solvavik.abouthere.activity.BaseActivity2;
import kr.solvavik.abouthere.adapter.BuildingAdapter;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.Category;
import kr.solvavik.abouthere.model.EmptyCase;
import kr.solvavik.abouthere.model.ProductsResponse;
import kr.solvavik.abouthere.model.filter.Item;
import kr.solvavik.abouthere.model.protocol.Information;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;

public class BuildingNewListFragment extends BaseListFragment<Category> {

    @BindView(R.id.empty_view_)
    LinearLayout mEmptyView;
    @BindView(R.id.no_network_)
    LinearLayout mNoNetworkView;
    @BindView(R.id.elite_empty_view_)
    LinearLayout mEliteEmptyView;
    @BindView(R.id.retry_)
    TextView mRetryButton;

    private BuildingAdapter adapter;
    private PopupWindow popupWindow;
    /**
     * Paging cursor sent with every request; applyInformation replaces it with the server's copy,
     * and resetInformation recreates it.
     */
    private Information information;
    /**
     * Set when the last-bound callback fires a request and cleared in onSuccess, so repeated binds
     * of the last item send only one request.
     */
    private boolean moreLoading = false;

    /**
     * When visible, the map is shown only if the adapter holds more than one item; with one item
     * or none it broadcasts "map_off". Exceptions from the broadcast are dropped. When the page is
     * hidden, any open promotion popup is closed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Logger2.d("BuildingListFragment : " + isVisibleToUser);
        if (isVisibleToUser) {
            if (CommonUtils.isNotNull(adapter)) {
                try {
                    if (adapter.getItemCount() > 1) {
                        getContext().sendBroadcast(new Intent("map_on"));
                    } else {
                        getContext().sendBroadcast(new Intent("map_off"));
                    }
                } catch (Exception e) {
                    // ignored
                }
            }

        } else {
            // dismiss popup
            setPopupDismiss();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments that hold a Category under PARAM_DEFAULT_; its filter becomes the
        // inherited filter used by every request.
        setBean((Category) getArguments().getSerializable(MyConstants.PARAM_DEFAULT_));
        setFilter(getBean().getFilter());
    }

    public boolean isMoreLoading() {
        return moreLoading;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        information = new Information();
        recyclerView = (InfinityRecyclerView) findView(R.id.recycler_view_);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setHasFixedSize(true);
        DefaultItemAnimator animator = new DefaultItemAnimator();
        recyclerView.setItemAnimator(animator);
        recyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        scrollController.dragging();
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        scrollController.idle();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
        // Pagination trigger: a request goes out only if the last response reported another page
        // and none is already in flight.
        recyclerView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {
            @Override
            public void onLastItemBound() {
                if (hasNext && !moreLoading) {
                    moreLoading = true;
                    sendApi();
                }
            }
        });
        adapter = new BuildingAdapter(getContext());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object item, int position) {
                // Posts a Criteo product event only when stay info exists, then opens the building
                // with the current filter.
                Building building = (Building) item;
                if (CommonUtils.isNotNull(building.getStayInfo())) {
                    CriteoTracker.INSTANCE.post(new CriteoProductEvent(building.getPlaceId(), building.getStayInfo().getListPrice()));
                }
                ActivityLauncher.showBuilding(getContext(), building.getPlaceId(), filter);

            }
        });
        adapter.setOnGroupTitleClickListener(new BuildingAdapter.GroupTitleClickListener() {
            @Override
            public void onSubTitleClick(ViewGroup parent, String title) {
                // Builds a non-focusable popup under the group header's first child. A background
                // drawable is set so that outside touches can dismiss it, and the dismiss listener
                // clears the field.
                View contentView = View.inflate(getContext(), R.layout.cell_group_header_popup, null);
                TextView name_ = (TextView) contentView.findViewById(R.id.name_);
                name_.setText(getString(R.string.promotion_noti, title));

                popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setAnimationStyle(-1);
                popupWindow.setFocusable(false);
                popupWindow.setOutsideTouchable(true);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        popupWindow = null;
                    }
                });
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.showAsDropDown(parent.getChildAt(0));
            }
        });
        recyclerView.setAdapter(adapter);
        // First page load; onSuccess will treat it as the first load because the adapter is still
        // empty.
        sendApi();
    }

    /**
     * Can be called repeatedly; it does nothing once the popup is gone.
     */
    public void setPopupDismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container, R.layout.fragment_building_new_list);
    }

    @Override
    protected void onInit() {

    }

    @Override
    protected String getFragmentTag() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Closes the popup before the views are torn down, so its window does not outlive the
        // list.
        setPopupDismiss();
        super.onDestroyView();
    }

    /**
     * Broadcasts "loading_on"; the matching "loading_off" is sent at the start of onApiResult for
     * every result.
     */
    @Override
    protected void onLoadingStart(int requestCode, Object object) {
        Intent i = new Intent("loading_on");
        getContext().sendBroadcast(i);
    }

    public List<?> getData() {
        if (CommonUtils.isNotNull(adapter))
            return adapter.getData();
        else
            return null;
    }

    /**
     * Clears the paging state, rows and footer before refetching, so the next onSuccess counts as
     * a first load and may add the banner again.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        resetInformation();
        adapter.setData(new ArrayList());
        adapter.removeFooter();
        sendApi();
    }

    /**
     * Hides all four views first, so after the switch only the chosen one of list, normal empty,
     * no-network or elite empty view is visible.
     */
    private void showEmptyCase(EmptyCase emptyCase) {
        recyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);
        mNoNetworkView.setVisibility(View.GONE);
        mEliteEmptyView.setVisibility(View.GONE);
        switch (emptyCase) {
            case NORMAL:
                mEmptyView.setVisibility(View.VISIBLE);
                break;
            case NO_NETWORK:
                mNoNetworkView.setVisibility(View.VISIBLE);
                // retryListener is inherited; clicks on retry_ reach onClick, which resends the
                // request with the current parameters.
                mRetryButton.setOnClickListener(retryListener);
                mRetryButton.setVisibility(View.VISIBLE);
                break;
            case NONE:
                recyclerView.setVisibility(View.VISIBLE);
                break;
            case ELITE:
                mEliteEmptyView.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onClick(View v) {
        switch (v.getId()) {
            case R.id.retry_:
                sendApi();
                break;
        }
    }

    @Override
    protected void onApiResult(ApiManager api, int requestCode, boolean isSuccess, Object res, Exception e) {
        Intent i = new Intent("loading_off");
        getContext().sendBroadcast(i);

        // Only V3_ADS results are handled; a failed call replaces the list with the no-network
        // view.
        switch (api) {
            case V3_ADS:
                if (isSuccess) {
                    onSuccess(res);
                } else {
                    // ERROR
                    showEmptyCase(EmptyCase.NO_NETWORK);
                }
                break;
        }
    }

    @Override
    protected void onSuccess(Object res) {
        ProductsResponse response = (ProductsResponse) res;
        ProductsResponse data = response.getData();

        // Measured before anything is added, so the banner and the empty-state choice apply only
        // to the first page.
        boolean isFirstLoad = adapter.getItemCount() == 0;

        // Paging state is updated before rows are added, so the next page can be requested as soon
        // as the new last item binds.
        hasNext = applyInformation(data.getInformation());
        moreLoading = false;
        showEmptyCase(EmptyCase.NONE);
        Logger2.d("request information:" + information.toString() + "[" + hasNext + "]");

        List<Building> buildings = new ArrayList<>();

        // On the first page, a Building with place id -1 that carries the top module's banners is
        // placed ahead of the items.
        if (isFirstLoad
                && CommonUtils.isNotNull(data.topModule) && data.topModule.isShowBanner()) {
            if (CommonUtils.isNotNull(data.topModule) && data.topModule.isShowBanner()) {
                // add banner
                Building banner = new Building();
                banner.setPlaceId(-1);
                banner.setThumbnailType(102);
                banner.setBanners(data.topModule.banners);
                buildings.add(banner);
            }
        }
        // A non-empty page is appended after the existing rows, and the map is shown if this page
        // is visible.
        if (CommonUtils.isNotNull(data.getItems()) && data.getItems().size() > 0) {
            if (getUserVisibleHint()) {
                // sendMap
                Intent i = new Intent("map_on");
                getContext().sendBroadcast(i);
            }
            buildings.addAll(data.getItems());
            adapter.addToBottom(buildings);
        } else {
            if (isFirstLoad) {
                // An empty first page shows the elite empty view if the filter's elite value is
                // "Y" or the category mode is "elite" (case ignored); otherwise it shows the
                // normal one.
                if (!CommonUtils.isEmpty(filter.getElite()) && filter.getElite().equalsIgnoreCase("Y")) {
                    showEmptyCase(EmptyCase.ELITE);
                } else if (getBean().getMode().equalsIgnoreCase("elite")) {
                    showEmptyCase(EmptyCase.ELITE);
                } else {
                    showEmptyCase(EmptyCase.NORMAL);
                }
                if (getUserVisibleHint()) {
                    // sendMap
                    Intent i = new Intent("map_off");
                    getContext().sendBroadcast(i);
                }
                adapter.setData(new ArrayList());
            } else {
                // An empty later page clears the paging state, so no further page is requested.
                resetInformation();
            }
        }
        // The footer marks the end of the list once there is no next page and at least one row is
        // shown.
        if (!hasNext && adapter.getItemCount() > 0) {
            adapter.setFooterView(LayoutInflater.from(getContext()).inflate(R.layout.cell_nearme_bottom_item, recyclerView, false));
        }
    }

    @Override
    public void sendApi() {
        try {
            // The anonymous TypeToken carries the ProductsResponse type for Gson to parse the
            // reply; any exception thrown while sending is logged and dropped.
            api.sendApi(ApiManager.V3_ADS, new TypeToken<ProductsResponse>() {
                    }, buildParams()
            );
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * Holds the same base and main filter parameters as buildParams but leaves out the paging
     * Information; HtmlUtils joins them into a string.
     */
    public String getRequestParamToString() {
        Map<String, String> param = addMainFilterParams(addBaseParams(new HashMap()));
        return HtmlUtils.mapToString(param);
    }


    /**
     * Requires the host activity to be a BaseActivity2 with a current location. Check-out uses the
     * same-day end date when the filter's date gap is 0. Each optional filter value is added only
     * when non-empty.
     */
    private Map<String, String> addBaseParams(Map<String, String> param) {
        param.put("mode", getBean().getMode());
        Location myLocation = ((BaseActivity2) getActivity()).getMyLocation();

        param.put("category", String.valueOf(getBean().getCategory()));
        param.put("lat", String.valueOf(myLocation.getLatitude()));
        param.put("lon", String.valueOf(myLocation.getLongitude()));
        param.put("check_in", filter.getStartDate());
        param.put("check_out", filter.getBetweenDate() == 0 ? filter.getEndDateSameDay() : filter.getEndDate());
        if (!CommonUtils.isEmpty(filter.getSortCode()))
            param.put("sort", filter.getSortCode());
        if (!CommonUtils.isEmpty(filter.getPersonalParam()))
            param.put("people", filter.getPersonalParam());
        if (!CommonUtils.isEmpty(filter.getMinPriceParam()))
            param.put("min_price", filter.getMinPriceParam());
        if (!CommonUtils.isEmpty(filter.getMaxPriceParam()))
            param.put("max_price", filter.getMaxPriceParam());
        if (!CommonUtils.isEmpty(filter.getGradeParam()))
            param.put("grade", filter.getGradeParam());
        if (!CommonUtils.isEmpty(filter.getThemeParam()))
            param.put("theme", filter.getThemeParam());
        if (!CommonUtils.isEmpty(filter.getElite()))
            param.put("elite", filter.getElite());

        return param;
    }

    /**
     * Main filter items that share a field are merged with commas. For example, with theme already
     * "a", items coded "b" and "c" on theme give "a,b,c". A null or empty main list leaves the map
     * unchanged.
     */
    protected Map<String, String> addMainFilterParams(Map<String, String> retMap) {
        if (CommonUtils.isNotNull(filter.getMain()) && filter.getMain().size() > 0) {
            for (Item item : filter.getMain()) {
                String val = retMap.get(item.getField());
                if (CommonUtils.isEmpty(val)) {
                    retMap.put(item.getField(), item.getCode());
                } else {
                    retMap.put(item.getField(), val + "," + item.getCode());
                }
            }
        }
        return retMap;
    }

    /**
     * Order matters: base params first, then the paging fields from Information.addParam, then the
     * main filter items, which append to any key already present.
     */
    protected Map<String, String> buildParams() {
        Map<String, String> retMap = new HashMap<String, String>();
        return addMainFilterParams(information.addParam(addBaseParams(retMap)));
    }

    /**
     * 정보를 적용
     *
     * @param info
     * @return true : 다음페이지 있다.
     */
    protected boolean applyInformation(Information info) {
        // next적용
        if (CommonUtils.isNotNull(info)) {
            // The server's Information replaces the current one, but the marketing flags are
            // copied into it first so that they persist across pages.
            Logger2.d("request before information:" + info.toString());
            // 마케팅 정보 유지
            info.setAddMarketing(information.isAddMarketing());
            info.setmMarketingCheck(information.getmMarketingCheck());
            information = info;
            // With a next page, ad moves to nextAd, and page restarts at 0 when the reported
            // current and next ad differ; for example, current 1 and next 2 gives ad 2 and page 0.
            // Without one, page and ad both return to 0.
            if (info.isNext()) {
                information.setAd(information.getNextAd());
                if (info.getCurrentAd() != info.getNextAd()) {
                    information.setPage(0);
                }
                // 다음 페이지가 있음 ( request에 해당 정보를 실어 보냄 )
                return true;
            } else {
                information.setPage(0);
                information.setAd(0);
            }
        } else {
            // When the reply has no Information, section is cleared, page and ad are reset, and
            // false is returned so paging stops.
            information.setSection(null);
            information.setPage(0);
            information.setAd(0);
        }
        return false;
    }


    /**
     * 현재 양식으로만 reset
     */
    private void resetInformation() {
        // A fresh Information drops every field carried over by applyInformation, including the
        // marketing flags, and hasNext false blocks the last-bound trigger until the next
        // response.
        information = new Information();
        hasNext = false;
    }
}
