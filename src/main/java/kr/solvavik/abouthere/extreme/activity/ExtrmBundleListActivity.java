/*
 * Lists the products of one bundle, named by the "extra_bundle_id" extra, under a collapsing
 * header whose title fades in as the header scrolls away. loadBundleDetail requests pages of 20
 * products. bindBundleData appends each page, fills the header from the first one, and sets
 * hasMore and pageNo so the recycler's last-bound callback can fetch the next page. isLoading is
 * set before each request and cleared on success or error, which keeps the last-bound callback
 * from sending a second request while one is pending. Tapping a product reports it to Criteo and
 * opens its detail screen.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.BaseActivity2;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.MainListDao;
import kr.solvavik.abouthere.extreme.net.model.internal.Bundles;
import kr.solvavik.abouthere.extreme.net.model.internal.Product;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.widget.ExtrmProductRecyclerView;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.AddressCallback;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.image.ImageLoader;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.criteotilt.tracker.CriteoTracker;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.common.ui.NoClickableToolbar;

public class ExtrmBundleListActivity extends BaseActivity2<Bundles> implements SwipeRefreshLayout.OnRefreshListener,
        AddressCallback, OnItemClickListener, PermissionListener {

    @BindView(R.id.recycler_view_)
    ExtrmProductRecyclerView<Product> mRecyclerView;

    @BindView(R.id.toolbar)
    NoClickableToolbar toolbar;

    @BindView(R.id.lay_product_title_)
    FrameLayout LayProduct;

    @BindView(R.id.img_product_title_img)
    ImageView ProductTitleImg;

    @BindView(R.id.appbar_)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.empty_view_)
    LinearLayout empty;

    private int collapseOffset = 0;
    private int selectedPosition = -1;
    private int bundleId;


    @Override
    protected void initTransOptions() {
        // Overrides the base transition so this list slides up from the bottom.
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void initData() {
        super.initData();
        try{
            // A missing extra leaves bundleId at 0, and 0 is still sent as the bundle id.
            bundleId = getIntent().getIntExtra("extra_bundle_id", 0);
        }catch (Exception e){
            Logger2.e(e);
        }

        // This is the starting fade distance; onGlobalLayout replaces it once the header has been
        // measured.
        collapseOffset = getResources().getDimensionPixelOffset(R.dimen.padding_54);
        screenName = "acm_list/sub_event_banner";
    }

    /**
     * pageNo is the next page to request; hasMore becomes true only after a full page of 20.
     */
    private int pageNo = 1;
    private boolean hasMore = false;

    @Override
    public void onRefresh() {
        // Clears the products shown, then requests the page that pageNo points to.
        mRecyclerView.setData(new ArrayList<Product>());
        loadBundleDetail();
    }

    private void loadBundleDetail() {
        isLoading = true;

        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("pageNo", String.valueOf(pageNo));
        // The page size of 20 matches the >= 20 test in bindBundleData that decides whether
        // another page exists.
        hashMap.put("listSize", "20");

        ApiRequest<MainListDao> apis = ExtrmApi.productIF().getBundleDetail(bundleId, hashMap);
        apis.setLoadingBar(loadingBar);
        apis.sendApi(this, new ApiCallback<MainListDao>() {
            @Override
            public void onSuccess(MainListDao data, String msg) {
                isLoading = false;
                Logger2.d("MainListDao : " + data.toString());
                bindBundleData(data);
            }

            @Override
            public void onError(Activity activity, int code, Throwable e) {
                // On error, loading stops and the end-of-list footer is shown; onErrorPopupDismiss
                // below closes the whole screen once the error popup is dismissed.
                super.onError(activity, code, e);
                isLoading = false;
                mRecyclerView.setFooter(R.layout.cell_nearme_bottom_item);
            }

            @Override
            public void onErrorPopupDismiss(int code, Throwable e) {
                super.onErrorPopupDismiss(code, e);
                finish();
            }
        });
    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        super.initLayout(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ExtrmApi.init(this);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Example: with collapseOffset 258, an offset of -129 gives alpha 0.5, so the
                // title background and the title are half visible and view_back_test gets -0.5. At
                // -387, alpha is 1.5, view_back_test gets 0.5 and the back icon switches to the
                // nd100 tint.
                float alpha = (float)Math.abs(verticalOffset) / collapseOffset;

                findViewById(R.id.title_bg_view).setAlpha(alpha);
                findViewById(R.id.title_).setAlpha(alpha);
                findViewById(R.id.view_back_test).setAlpha(alpha - 1);

                Logger2.d("mAppBarLayout : " + alpha + "////" + collapseOffset);

                // The tint switches only once alpha passes 1, that is, once the header has
                // scrolled past collapseOffset; at exactly 1 it keeps nl100.
                if (alpha > 1) {
                    DrawableCompat.setTint(((AppCompatImageView) findViewById(R.id.back_)).getDrawable(), ContextCompat.getColor(getContext(), R.color.nd100));
                } else {
                    DrawableCompat.setTint(((AppCompatImageView) findViewById(R.id.back_)).getDrawable(), ContextCompat.getColor(getContext(), R.color.nl100));
                }
            }
        });

        mRecyclerView.init(ExtrmProductRecyclerView.TYPE.BIG, 1);
        mRecyclerView.setGaInfo("", "");
        mRecyclerView.setNestedScrollingEnabled(true);

        mRecyclerView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {
            @Override
            public void onLastItemBound() {
                // The next page is requested only when the last page was full and no request is pending.
                if (hasMore && !isLoading) {
                    loadBundleDetail();
                }
            }
        });

        ViewTreeObserver vto = LayProduct.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the measurement runs on the first layout
                // only. Example: a 600 px header at 3x density (28 dp = 84 px) gives (600 - 84) /
                // 2 = 258, using integer division.
                LayProduct.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Half of the header height minus 28 dp in pixels.
                collapseOffset = (LayProduct.getHeight() - ImageUtils.dpToPx(ExtrmBundleListActivity.this, 28)) / 2;
                Logger2.d("FrameLayout : " + LayProduct.getHeight() + "////" + collapseOffset);


                // The title image is sized to the measured header height before it is made
                // visible, so it appears at the full header height.
                CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(
                        CollapsingToolbarLayout.LayoutParams.MATCH_PARENT, LayProduct.getHeight());
                ProductTitleImg.setLayoutParams(params);

                ProductTitleImg.setVisibility(View.VISIBLE);
                ProductTitleImg.requestLayout();
            }
        });

        // The first load runs after the layout and listeners are in place, because bindBundleData
        // writes into views bound by setContentView.
        onRefresh();
    }

    @Override
    protected void onClick(View v) {
        // Here the base onClick runs before this screen's own back handling, unlike the area
        // filter, which calls it afterwards.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(String address, Location location) {

    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onItemClick(Object item, int itemPosition) {
        View view = (View) item;
        // Only views tagged with a Product act. The price is passed to the Criteo event through an
        // int cast.
        if (view.getTag() instanceof Product) {
            Product product = (Product) view.getTag();
            CriteoTracker.INSTANCE.post(new CriteoProductEvent(product.productUid, (int) product.price));
            // showProduct clears the detail-screen stack before opening this product.
            ExtrmBaseActivity.showProduct(getContext(), product.productUid);
        }
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    @Override
    protected void setupToolbar() {
        // Only the back button is wired; the option text is hidden.
        findViewById(R.id.back_).setOnClickListener(clickListener);
        findViewById(R.id.option_text_).setVisibility(View.GONE);

    }

    protected void bindBundleData(Object data) {

        MainListDao response = (MainListDao) data;

        // A null response or a missing bundleDetail shows the empty view and leaves pageNo and
        // hasMore as they were.
        if (CommonUtils.isEmpty(response) || CommonUtils.isEmpty(response.bundleDetail)) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
            // Each page's items are appended to those already shown; onRefresh is what clears
            // them.
            mRecyclerView.addData(response.bundleDetail.products.items);

            // Header title and image are only set on the first page
            if (!hasMore) {
                ((TextView)findViewById(R.id.parallax_title)).setText(response.bundleDetail.basic.name);
                ((TextView)findViewById(R.id.title_)).setText(response.bundleDetail.basic.name);
                // The header image loads the bundle's media path at full size into
                // ProductTitleImg.
                ImageLoader.getFullBuilder(response.bundleDetail.media.filePath).into(ProductTitleImg);
            }

            // Example: a bundle of 45 products arrives as 20, 20 and 5. The first two pages raise
            // pageNo to 3 and keep hasMore true; the 5-item page clears hasMore and adds the
            // end-of-list footer. A last page of exactly 20 leads to one more request.
            if(response.bundleDetail.products.items.size() >= 20 ) {
                pageNo++;
                hasMore = true;
            }else{
                hasMore = false;
                mRecyclerView.setFooter(R.layout.cell_nearme_bottom_item);
            }
            Logger2.d("MainListDao : " + response.bundleDetail.basic.name);
        }
    }

    @Override
    protected void onApiResult(ApiManager apiManager, int tag, boolean result, Object data, Exception error) {
        // Binds the same way as the ApiCallback path (CALLAPI: a call to a path given at send time).
        if ("CALLAPI".equals(apiManager.name())) {
            // data is the raw API result object; bindBundleData casts it to MainListDao.
            bindBundleData(data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void onLoginRequired() {

    }

    protected void onExtraResult(int act, Object data) {
    }

}
