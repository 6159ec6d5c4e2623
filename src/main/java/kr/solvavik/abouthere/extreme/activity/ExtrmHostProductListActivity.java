/*
 * Lists one host's products page by page in an endless-scrolling recycler view. loadProducts()
 * asks for the page after the last one received, 20 items at a time. It appends each non-empty
 * page and decides from the item count whether more pages exist. Reaching the last bound item
 * triggers the next load, unless a request is in flight or the end was reached. A static reference
 * to the latest instance lets clearStack() finish it from outside.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.HostProductsDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.widget.ExtrmProductRecyclerView;
import kr.solvavik.abouthere.extreme.widget.ExtrmTitleView;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmHostProductListActivity extends ExtrmBaseActivity {

    public static final String EXTRA_INT_HOST_ID = "EXTRA_INT_HOST_ID";

    private static ExtrmHostProductListActivity instance;

    @BindView(R.id.title_view_)
    ExtrmTitleView mTitleView;

    @BindView(R.id.recycler_view_)
    ExtrmProductRecyclerView<Product> mRecyclerView;

    @BindView(R.id.empty_view_)
    View mEmptyView;

    private HostProductsDao hostProducts;
    private int hostId;
    private boolean hasMore = true;
    private boolean isLoading = false;

    @Override
    protected void initActivity(Bundle savedInstanceState) {
        setInstance(this);
        setContentView(R.layout.activity_extrm_product_list);

        this.hostId = getIntent().getIntExtra(EXTRA_INT_HOST_ID, 0);

        setupViews();

        loadProducts();
    }

    @Override
    public void finish() {
        super.finish();
        if (instance == this) {
            setInstance(null);
        }
    }

    /**
     * This assigns the static field that all instances share. The latest activity overwrites it.
     */
    protected void setInstance(ExtrmHostProductListActivity instance) {
        this.instance = instance;
    }

    public static void clearStack() {
        if (instance != null) {
            instance.finish();
        }
    }

    private void setupViews() {
        mTitleView.setOnClickListener(mOnClickListener);
        mTitleView.setTitle(getString(R.string.product_list_title));

        mRecyclerView.init(ExtrmProductRecyclerView.TYPE.BIG, 1);
        mRecyclerView.setGaInfo("","");
        mRecyclerView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {
            @Override
            public void onLastItemBound() {

                // isLoading stops repeated last-item callbacks from sending overlapping requests
                // for the same page.
                if (!hasMore || isLoading) {
                    return;
                }

                loadProducts();
            }
        });
    }

    private void addProducts() {
        // Only the latest page's items are appended, because hostProducts holds just the last
        // response.
        mRecyclerView.addData(hostProducts.products.items);
    }

    private void loadProducts() {
        int pageNo = 1;
        if (hostProducts != null) {
            // The next page number comes from the last response. For example, after page 2 arrives
            // the next call asks for page 3.
            pageNo = hostProducts.products.pageNo + 1;
        }

        ApiRequest<HostProductsDao> req =  ExtrmApi.productIF().getHostProducts(hostId, pageNo, 20);
        req.setLoadingBar(mLoadingProgress);
        isLoading = true;
        req.sendApi(this, new ApiCallback<HostProductsDao>() {
            @Override
            public void onSuccess(HostProductsDao dao, String msg) {
                super.onSuccess(dao, msg);
                isLoading = false;

                if (dao.products != null && !CommonUtils.isEmpty(dao.products.items)) {
                    int count = dao.products.items.size();
                    // A full page counts as "maybe more". If the last page has exactly 20 items,
                    // one more request is sent, and its empty result sets hasMore to false. A page
                    // of 7 items ends paging at once and adds the footer.
                    hasMore = 20 <= count;
                    if (!hasMore) {
                        mRecyclerView.setFooter(R.layout.cell_nearme_bottom_item);
                    }

                    hostProducts = dao;
                    addProducts();
                } else  {
                    // An empty first page shows the empty view. An empty later page only stops
                    // paging.
                    if (hostProducts == null) {
                        mEmptyView.setVisibility(View.VISIBLE);
                    }
                    hasMore = false;
                }
            }

            @Override
            public void onError(Activity activity, int statusCode, Throwable error) {
                isLoading = false;
                // A failed first page uses the default error handling, whose popup dismissal
                // closes the screen. A failure on a later page keeps the loaded items, stops
                // paging and adds the end footer.
                if (hostProducts == null) {
                    super.onError(activity, statusCode, error);
                } else {
                    hasMore = false;
                    mRecyclerView.setFooter(R.layout.cell_nearme_bottom_item);
                }
            }

            @Override
            public void onErrorPopupDismiss(int errorCode, Throwable e) {
                super.onErrorPopupDismiss(errorCode, e);
                finish();
            }
        });
    }
}
