/*
 * Shows a paged list of today's-price products, fetched 20 at a time from the product API, with an
 * empty view when nothing comes back. initContent sets up the recycler view and adapter and then
 * calls onRefresh, which clears the adapter and requests the page held in pageNo. Each response
 * goes through updateView, which replaces the list for the first page and appends later pages.
 * When the recycler binds its last item, another page is requested only while hasNextPage is set
 * and no request is in flight, so pageNo, hasNextPage and isLoading together drive the paging.
 * Tapping an item posts a Criteo product event and opens that product.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.adapter.ExtrmResultAdapter;
import kr.solvavik.abouthere.extreme.net.model.dao.MainListDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;

/**
 * <pre>
 * 익스트림 - 오늘의 가격
 * </pre>
 *
 * @class ExtrmDefaultListActivity
 */

public class ExtrmDefaultListActivity extends ExtrmBaseActivity<BaseBean> implements SwipeRefreshLayout.OnRefreshListener, AddressCallback, OnItemClickListener, PermissionListener {

    @BindView(R.id.recycler_view_)
    InfinityRecyclerView mRecyclerView;

    @BindView(R.id.empty_view_)
    LinearLayout empty;

    private int listPadding = 0;

    private int selectedPosition = -1;

    private ExtrmResultAdapter productAdapter;

    /**
     * Next page to request. It starts at 1, and updateView advances it only after a full page of
     * 20 items arrives.
     */
    private int pageNo = 1;
    /**
     * True after a full page, meaning another page may exist. updateView also reads it to choose
     * between replacing the list and appending to it.
     */
    private boolean hasNextPage = false;
    /**
     * Set while a request is pending, so repeated last-item binds do not send duplicate requests.
     * Both callbacks clear it.
     */
    private boolean isLoading = false;

    @Override
    protected void initTransitionOptions() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void initData() {
        super.initData();
        listPadding = getResources().getDimensionPixelOffset(R.dimen.padding_54);
        setPageName("acm_list/sub_event_banner");
    }

    /**
     * Pull-to-refresh handler, also called once from initContent. It empties the adapter and
     * requests the page currently held in pageNo.
     */
    @Override
    public void onRefresh() {
        // 데이터 초기화
        productAdapter.setData(new ArrayList<>());

        loadTodayPrices();
    }

    private void loadTodayPrices() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        // The page size of 20 matches the threshold in updateView, which treats a page of at least
        // 20 items as a sign that more pages follow.
        params.put("listSize", "20");

        isLoading = true;
        ApiRequest<MainListDao> request = ExtrmApi.productIF().getTodayPrice(params);
        request.setLoadingBar(mLoadingProgress);
        request.sendApi(this, new ApiCallback<MainListDao>() {
            @Override
            public void onSuccess(MainListDao mainListDao, String msg) {
                isLoading = false;
                Logger2.d("MainListDao : " + mainListDao.toString());
                updateView(mainListDao);
            }

            @Override
            public void onErrorPopupDismiss(int code, Throwable tr) {
                isLoading = false;
                super.onErrorPopupDismiss(code, tr);
                finish();
            }
        });

    }


    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_extrm_event_coupon);

        ExtrmApi.init(this);

        findViewById(R.id.back_).setOnClickListener(clickListener);

        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Infinite scroll: each time the last item is bound, the next page is fetched, unless
        // paging has ended or a request is already running.
        mRecyclerView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {
            @Override
            public void onLastItemBound() {
                if (hasNextPage && !isLoading) {
                    loadTodayPrices();
                }
            }
        });

        productAdapter = new ExtrmResultAdapter(getContext());
        productAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(productAdapter);

        ((TextView) findViewById(R.id.title_)).setText(getResources().getString(R.string.extrm_today_price));

        // Initial load. It comes after the adapter is attached because onRefresh calls setData on
        // it.
        onRefresh();
    }

    @Override
    protected void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.back_:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    @Override
    public void onFail(String msg) {
        // 위치 가져오기 실패
    }

    @Override
    public void onSuccess(String mrtName, Location location) {
        // 위치 가져오기 성공
    }

    @Override
    public void onItemClick(Object cv, int position) {
        // The adapter passes the clicked view, and the view's tag carries the Product. Views
        // tagged with anything else are ignored.
        View model = (View) cv;
        if (model.getTag() instanceof Product) {
            Product product = (Product) model.getTag();
            // criteo tracker
            CriteoProductEvent event = new CriteoProductEvent(product.productUid, (int) product.price);
            // The price is truncated to int for the tracking event before the product screen
            // opens.
            CriteoTracker.INSTANCE.post(event);

            showProduct(getContext(), product.productUid);
        }
    }


    /**
     * Example: a first response with 20 items replaces the list, pageNo becomes 2 and hasNextPage
     * becomes true. The next response brings 7 items, which are appended, and hasNextPage turns
     * false, so no further page is requested.
     */
    public void updateView(Object data) {
        MainListDao mainListDao = (MainListDao) data;

        if (!CommonUtils.isEmpty(mainListDao)) {
            if (mainListDao.todayPriceDetail.products.items.size() > 0) {
                empty.setVisibility(View.GONE);
                // hasNextPage still holds the previous response's state here, so the first page
                // replaces the list and later pages append.
                if (hasNextPage) {
                    productAdapter.addToBottom(mainListDao.todayPriceDetail.products.items);
                } else {
                    productAdapter.setData(mainListDao.todayPriceDetail.products.items);
                    // Tags the recycler view with the page number that filled it.
                    mRecyclerView.setTag(pageNo);
                }
                if(mainListDao.todayPriceDetail.products.items.size() >= 20) {
                    pageNo++;
                    hasNextPage = true;
                }else{
                    hasNextPage = false;
                }
            } else {
                // An empty page ends paging; the empty view is shown only when no earlier pages are listed.
                if (!hasNextPage) {
                    empty.setVisibility(View.VISIBLE);
                }
                hasNextPage = false;
            }
        } else {
            // A null or empty response shows the empty view and leaves pageNo and hasNextPage
            // unchanged.
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
