/*
 * Lists the places of one area as pages from the V3_ADS call in population mode, with an optional
 * banner header. initData reads the AreaBean and builds filterData, and initView creates the
 * paging Information, wires the adapter and sends the first request. Each result goes from
 * onApiResult to onDataLoaded, where applyInformation takes the server's paging state and sets
 * hasMore. Binding the last item requests the next page while hasMore holds, and a footer is added
 * once no more pages remain.
 */
package kr.solvavik.abouthere.activity;

import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.adapter.BuildingAdapter;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.AreaBean;
import kr.solvavik.abouthere.model.Building;
import kr.solvavik.abouthere.model.ProductsResponse;
import kr.solvavik.abouthere.model.filter.FilterDataSet;
import kr.solvavik.abouthere.model.filter.FilterModel;
import kr.solvavik.abouthere.model.protocol.Information;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.widget.ObservableScrollView;
import kr.solvavik.abouthere.widget.ScrollState;
import kr.solvavik.abouthere.widget.ScrollViewCallbacks;

public class AreaRecommendActivity extends BaseActivity2<AreaBean> implements ScrollViewCallbacks {

    // UI
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.recycler_view_)
    InfinityRecyclerView mRecyclerView;

    // BUSINESS
    private Information information;
    /**
     * The basic filter configurations; findFilterModel picks the one whose category matches
     * filterData's category.
     */
    private List<FilterModel> filterModels;

    private FilterDataSet filterData;

    private BuildingAdapter adapter;
    /**
     * The promotion popup last shown; its dismiss listener sets this back to null.
     */
    private PopupWindow popupWindow;
    /**
     * Set by applyInformation on every loaded page; it gates the load-more request, and a false
     * value adds the end footer.
     */
    private boolean hasMore;

    @Override
    protected void initData() {
        super.initData();
        try {
            setBean(DataProvider.getData(getContext(), getIntent().getData(), AreaBean.class));
            filterModels = CommonUtils.getNewFilterConfigs().getBasicArgs();

            filterData = new FilterDataSet(getContext());
            filterData.setAreaData(getBean());
            // setConfig gets null when no basic filter model has the area's category.
            filterData.setConfig(findFilterModel(filterData.getCategory()));
        } catch (Exception e) {
        }

        screenName = getString(R.string.ga_motel_popularity_list);
    }

    /**
     * Returns the first model with the given category, or null when none matches.
     */
    protected FilterModel findFilterModel(int category) {
        for (FilterModel filterModel : filterModels) {
            if (filterModel.getCategory() == category)
                return filterModel;
        }
        return null;
    }

    /**
     * Takes over the server's paging object and tells whether to ask for more. With isNext true,
     * ad becomes nextAd, page resets to 0 when currentAd differs from nextAd (say 2 and 3), and
     * true is returned. With isNext false, page and ad reset to 0 and false is returned. A null
     * argument keeps the current object but clears its section, page and ad.
     */
    protected boolean applyInformation(Information information) {
        if (CommonUtils.isNotNull(information)) {
            Logger2.d("request before information:" + information.toString());
            this.information = information;
            if (information.isNext()) {
                this.information.setAd(this.information.getNextAd());
                if (information.getCurrentAd() != information.getNextAd()) {
                    this.information.setPage(0);
                }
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
        }
        return false;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recommend);

        // Must exist before requestAds at the end of this method, because buildParams adds its
        // values to every request.
        information = new Information();
        information.setmMarketingCheck(Pair.create("", 0));
        titleDivider.setVisibility(View.VISIBLE);

        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Load more: binding the last item sends the next page request only while hasMore is true.
        mRecyclerView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {
            @Override
            public void onLastItemBound() {
                if (hasMore) {
                    requestAds();  //loadmore ----------
                }
            }
        });

        adapter = new BuildingAdapter(getContext());


        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(Object bean, int position) {
                // The header banner item (place id -1) is skipped, as it has no real place.
                final Building building = (Building) bean;
                if (building.getPlaceId() != -1) {
                    // The tracker event needs the stay info's list price, so it is skipped without
                    // it; the building screen opens either way with the current filterData.
                    if (CommonUtils.isNotNull(building.getStayInfo())) {
                        CriteoTracker.INSTANCE.post(new CriteoProductEvent(building.getPlaceId(), building.getStayInfo().getListPrice()));
                    }
                    ActivityLauncher.showBuilding(getContext(), building.getPlaceId(), filterData);
                }
            }
        });

        adapter.setOnGroupTitleClickListener(new BuildingAdapter.GroupTitleClickListener() {
            @Override
            public void onSubTitleClick(ViewGroup parent, String content) {
                // Each subtitle click builds a new popup with the promotion text, shown below the
                // group header's first child; it takes no focus and closes on an outside touch.
                View popupContentView = View.inflate(getContext(), R.layout.cell_group_header_popup, null);
                TextView text = (TextView) popupContentView.findViewById(R.id.name_);
                text.setText(getString(R.string.promotion_noti, content));
                popupWindow = new PopupWindow(popupContentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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

        mRecyclerView.setAdapter(adapter);

        requestAds();
    }

    private void requestAds() {
        try {
            // Exceptions while building parameters or sending are only logged, so neither a
            // request nor an error dialog follows.
            apiClient.sendApi(ApiManager.V3_ADS, new TypeToken<ProductsResponse>() {
            }, buildParams());
        } catch (Exception e) {
            Logger2.e(e);
        }
    }

    /**
     * The request map holds mode=population plus the search parameters, and information.addParam
     * then adds its own values and returns the map that is sent.
     */
    protected Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("mode", "population");

        return information.addParam(addSearchParams(params));
    }

    private Map<String, String> addSearchParams(Map<String, String> params) {
        params.put("category", String.valueOf(filterData.getCategory()));
        params.put("check_in", filterData.getStartDate());
        // A stay of zero nights takes check_out from getEndDateSameDay; any longer stay uses
        // getEndDate.
        params.put("check_out", filterData.getBetweenDate() == 0 ? filterData.getEndDateSameDay() : filterData.getEndDate());

        // The location comes from the hosting BaseActivity2, and its latitude and longitude are
        // sent as decimal strings.
        final Location location = ((BaseActivity2) getActivity()).getMyLocation();
        params.put("lat", String.valueOf(location.getLatitude()));
        params.put("lon", String.valueOf(location.getLongitude()));

        params.put("area", String.valueOf(filterData.getAreaData().getArino()));

        return params;
    }

    protected void refresh() {

    }

    @Override
    protected void setupViews() {
        back.setOnClickListener(clickListener);
        title.setText(getBean().getName());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ok_) {

        } else {
            super.onClick(v);
        }
    }

    protected void onDataLoaded(Object bean) {

        try {
            // The page payload sits inside getData() of the parsed response.
            ProductsResponse response = ((ProductsResponse) bean).getData();

            // Measured before anything is added, so it is true only for the first page, while the
            // adapter is still empty.
            boolean needRefresh = adapter.getItemCount() == 0;
            hasMore = applyInformation(response.getInformation());
            Logger2.d("request information:" + information.toString() + "[" + hasMore + "]");

            List<Building> dataSet = new ArrayList<>();

            if (needRefresh) {
                mRecyclerView.setVisibility(View.VISIBLE);

                // On the first page, a header item with place id -1 and thumbnail type 102 carries
                // topModule's banners ahead of the items when topModule says to show them.
                if (CommonUtils.isNotNull(response.topModule)
                        && response.topModule.isShowBanner()) {
                    if (CommonUtils.isNotNull(response.topModule)
                            && response.topModule.isShowBanner()) {
                        Building headerBanner = new Building();
                        headerBanner.setPlaceId(-1);
                        headerBanner.setThumbnailType(102);
                        headerBanner.setBanners(response.topModule.banners);
                        dataSet.add(headerBanner);
                    }
                }
            }

            if (CommonUtils.isNotNull(response.getItems()) && response.getItems().size() > 0) {
                // The header goes in together with the items, so it reaches the adapter only when
                // the first page has items.
                dataSet.addAll(response.getItems());

                adapter.addToBottom(dataSet);
            } else {
                // An empty first page sets an empty list; an empty later page resets the paging
                // state and hasMore, which stops any further load more.
                if (needRefresh) {
                    adapter.setData(new ArrayList<Building>());
                } else {
                    resetInformation();
                }
            }

            // The footer marks the end once no pages remain and at least one item is shown, so an
            // empty list gets none.
            if (!hasMore && adapter.getItemCount() > 0) {
                View bottomView = LayoutInflater.from(getContext()).inflate(R.layout.cell_nearme_bottom_item, mRecyclerView, false);
                adapter.setFooterView(bottomView);
            }
        } catch (Exception e) {
            // Any exception while reading or binding the page, such as a null payload from
            // getData(), ends in the no-network toast.
            Logger2.e(e);

            ToastUtil.show(getContext(), R.string.no_connect_network);
        }
    }

    /**
     * Drops the server's paging values by starting again from a fresh Information.
     */
    private void resetInformation() {
        information = new Information();
        hasMore = false;
    }

    @Override
    public void onUpOrCancelMotionEvent(ScrollState scrollState) {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onScrollEnded(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

    }

    @Override
    protected void onApiResult(ApiManager apiName, final int statusCode, boolean success, Object response, Exception error) {
        switch (apiName) {
            case V3_ADS:
                if (success) {
                    onDataLoaded(response);
                } else {
                    // A timeout offers a retry that sends the same request again, since a failure
                    // leaves information unchanged; any other failure shows a plain server error
                    // dialog without a retry.
                    if (statusCode == HttpURLConnection.HTTP_CLIENT_TIMEOUT) {
                        CommonUtils.DialogBuilder(getContext()).content(R.string.no_connect_network)
                                .buttonsGravity(GravityEnum.CENTER).neutralText(R.string.retry).onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                requestAds();
                            }
                        }).show();
                    } else {
                        CommonUtils.DialogBuilder(getContext()).content(R.string.no_response_from_server_)
                                .buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).show();
                    }
                }
                break;
        }
    }

    @Override
    protected void onMessage(int what, Object object) {
    }
}
