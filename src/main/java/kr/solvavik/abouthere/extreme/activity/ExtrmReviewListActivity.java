/*
 * Shows a paged list of product or host reviews under a collapsing header that shrinks and fades
 * as the app bar scrolls. initContent reads the review type, id and optional product basics from
 * the intent, wires up the list, the header and the refresh broadcast, then requests page 1. A
 * later page is requested when the list binds its last item while it holds fewer items than the
 * summary's review count. Each response replaces reviewDao, so the next page number comes from the
 * latest response, and showReviews binds the header and appends that page's items. A static
 * reference to the live instance lets clearStack() finish it from elsewhere.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.ReviewPolicyActivity;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.ReviewDao;
import kr.solvavik.abouthere.extreme.net.model.internal.ProductDetail;
import kr.solvavik.abouthere.extreme.widget.ExtrmReviewRecyclerView;
import kr.solvavik.abouthere.extreme.widget.ExtrmTitleView;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;

/**
 * Registers itself on its own app bar, so onOffsetChanged drives the header animation.
 */
public class ExtrmReviewListActivity extends ExtrmBaseActivity implements AppBarLayout.OnOffsetChangedListener{
    /**
     * Intent extra keys: the REVIEW_TYPE enum, the int id, and an optional ProductDetail.Basic
     * that is handed to the list.
     */
    public static final String EXTRA_REVIEW_TYPE = "EXTRA_REVIEW_TYPE";
    public static final String EXTRA_UID = "EXTRA_UID";
    public static final String EXTRA_PRODUCT_DETAIL_BASIC = "EXTRA_PRODUCT_DETAIL_BASIC";


    @BindView(R.id.title_view_) ExtrmTitleView mTitleView;
    @BindView(R.id.empty_view_) LinearLayout mEmptyView;
    @BindView(R.id.appbar_) AppBarLayout mAppBarLayout;
    @BindView(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.new_review_point_) TextView point; // 평점
    @BindView(R.id.new_review_count_) TextView reviewCount; // 리뷰
    @BindView(R.id.new_review_reply_count_) TextView replyCount; // 답글
    @BindView(R.id.lay_header) RelativeLayout headerLay;
    @BindView(R.id.lay_header2) LinearLayout headerLay2;
    @BindView(R.id.lay_header3) LinearLayout headerLay3;
    @BindView(R.id.lay_header4) LinearLayout headerLay4;
    @BindView(R.id.lay_header5) LinearLayout headerLay5;
    @BindView(R.id.lay_header6) LinearLayout headerLay6;
    /**
     * Copied from the summary in bindHeader; headerLay6 is faded and shown only while it is
     * positive.
     */
    private int commentCount;
    /**
     * Expanded-state sizes, captured by cacheHeaderSizes once layout gives them a positive value;
     * they are the ratio-0 ends of the interpolation in updateHeaderLayout.
     */
    private int headerLayWidth;
    private int headerLay3Width, headerLay3Height; // 원래 사이즈.. 그래서 따로 저장
    private int headerLay4Height;

    @BindView(R.id.review_view_) ExtrmReviewRecyclerView mReviewView;

    /**
     * Latest page response, null before the first load and after onRefresh. Its pageNo picks the
     * next page to request, and a non-null value makes later load errors silent.
     */
    private ReviewDao reviewDao;

    private int productId; // REVIEW_TYPE가 상품리뷰일때는 상품아이디, 호스트 리뷰일때는 호스트아이디
    private MyConstants.REVIEW_TYPE reviewType = MyConstants.REVIEW_TYPE.PRODUCT; // 상품리뷰, 호스트리뷰

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // Makes this the instance clearStack() finishes; a later instance of this screen replaces
        // it.
        setActiveInstance(this);

        setServiceType("activity");
        setScreenName("\uc561\ud2f0\ube44\ud2f0\ub9ac\uc5bc\ub9ac\ubdf0");

        setContentView(R.layout.activity_extrm_review_list);

        // Registered here and unregistered in finish() or, if the screen is destroyed without
        // finish(), in onDestroy().
        registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        receiverRegistered = true;


        // Overwrites the PRODUCT default. If the extra is absent this becomes null, and
        // loadReviews then takes the host branch because PRODUCT.equals(null) is false.
        reviewType = (MyConstants.REVIEW_TYPE) getIntent().getSerializableExtra(EXTRA_REVIEW_TYPE);
        // Falls back to 0 when the extra is missing.
        productId = getIntent().getIntExtra(EXTRA_UID, 0);
        Serializable serializable = getIntent().getSerializableExtra(EXTRA_PRODUCT_DETAIL_BASIC);

        ProductDetail.Basic product_detail_basic = null;
        // A missing or wrong-typed extra leaves the list with a null product instead of throwing a
        // ClassCastException.
        if(serializable != null && serializable instanceof ProductDetail.Basic)
            product_detail_basic = (ProductDetail.Basic) serializable;

        mAppBarLayout.addOnOffsetChangedListener(this);
        collapsingToolbar.setTitle("");
        collapsingToolbar.setCollapsedTitleGravity(1);
        SingleClickListener singleClickListener = new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(ExtrmReviewListActivity.this.getContext(), ReviewPolicyActivity.class);
                intent.putExtra("EXTRA_REQUEST_TYPE", 101);
                startActivity(intent);
            }
        };
        headerLay5.setOnClickListener(singleClickListener);
        mTitleView.setOnClickListener(mClickListener);

        mReviewView.setNestedScrollingEnabled(true);
        mReviewView.setLoadingProgress(mLoadingProgress);
        mReviewView.setProductBasic(product_detail_basic);
        mReviewView.setOnLastBoundListener(new InfinityRecyclerView.OnLastBoundListener() {
            @Override
            public void onLastItemBound() {
                // Skips paging until a page has loaded, or once the list holds at least
                // reviewCount items. E.g. with reviewCount 45 and 20 per page, binding the last
                // item at 20 and at 40 loads pages 2 and 3; at 45 nothing more is requested.
                if(reviewDao == null || reviewDao.reviewSummary == null || reviewDao.reviewSummary.reviews == null || mReviewView.getItemCount() >= reviewDao.reviewSummary.reviewCount) return;
                loadReviews();
            }
        });

        loadReviews();
    }

    // 새로고침
    @Override public void onRefresh() {
        super.onRefresh();
        // Dropping the paging state makes loadReviews ask for page 1 again. The list is emptied
        // first, so the new first page isn't appended after the old items.
        reviewDao = null;
        mReviewView.setData(reviewType, new ArrayList<>());
        mReviewView.scrollToPosition(0);
        loadReviews();
    }

    @Override
    public void finish() {

        // Unregistering before super.finish(); a second finish() on the same instance skips it.
        unregisterRefreshReceiver();
        super.finish();
        // Cleared only after finishing, so clearStack() reaching this instance again can finish it
        // again. A newer screen's instance is left in place.
        if (activeInstance == this) setActiveInstance(null);
    }

    @Override
    protected void onDestroy() {
        // Covers destruction without finish(); after finish() the flag makes this a no-op.
        unregisterRefreshReceiver();
        // Drops the static reference only if it still points here, so a newer instance stays
        // reachable.
        if (activeInstance == this) setActiveInstance(null);
        super.onDestroy();
    }

    /**
     * True from registerReceiver in initContent until the first unregisterRefreshReceiver.
     * unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered, and
     * this guard keeps a second call from reaching it.
     */
    private boolean receiverRegistered;

    private void unregisterRefreshReceiver() {
        if (!receiverRegistered) return;
        // Cleared before the call, so even if unregisterReceiver throws, a later call won't retry
        // it.
        receiverRegistered = false;
        unregisterReceiver(refreshReceiver);
    }

    protected void setActiveInstance(ExtrmReviewListActivity instance) {
        activeInstance = instance;
    }
    /**
     * Holds at most one instance: the latest to run initContent, until that instance finishes or
     * is destroyed.
     */
    private static ExtrmReviewListActivity activeInstance;

    public static void clearStack() {
        // finish() in turn clears activeInstance, so a second clearStack() with no new screen does
        // nothing.
        if(activeInstance != null) activeInstance.finish();
    }

    private void loadReviews() {
        if(MyConstants.REVIEW_TYPE.PRODUCT.equals(reviewType)) loadProductReviews();
        else loadHostReviews();
    }

    private void loadHostReviews() {

        // With IS_TEST_JSON set, a bundled JSON file (the same one used for product reviews)
        // replaces the API call. A parse failure is only logged, and the list is left as it was.
        if(MyConstants.IS_TEST_JSON) {
            try {
                reviewDao = HtmlUtils.getDataFromJson("yeogi/testReviews.json", ReviewDao.class);
                showReviews();
            } catch (Exception e) {
                Logger2.e(e);
            }
            return;
        }

        // Asks for the page after the last one received, or page 1 when nothing has loaded, 20 per
        // page. E.g. once page 2 has arrived, pageNo is 2 and this requests page 3.
        ApiRequest<ReviewDao> req = ExtrmApi.reviewIF().getHostReviews(
                productId,
                reviewDao != null ? reviewDao.reviewSummary.reviews.pageNo + 1 : 1,
                20
        );
        req.setLoadingBar(mLoadingProgress);
        req.sendApi(this, new ApiCallback<ReviewDao>() {

            @Override
            public void onSuccess(ReviewDao resultDao, String message) {
                super.onSuccess(resultDao, message);
                // The response replaces the previous one rather than merging into it; the
                // accumulated items live only in mReviewView.
                reviewDao = resultDao;
                showReviews();
            }

            @Override
            public void onError(Activity activity, int errorCode, Throwable e) {
                // Once any page has loaded, a failed later page is ignored and the list is kept;
                // only a first-page failure reaches the default error handling.
                if (reviewDao != null) return;
                super.onError(activity, errorCode, e);
            }

            @Override
            public void onErrorPopupDismiss(int errorCode, Throwable e) {
                // Dismissing the error popup closes the screen, because the list would otherwise
                // sit empty.
                ExtrmReviewListActivity.this.finish();
            }
        });
    }

    /**
     * Same flow as loadHostReviews, including the paging and error rules, but against the product
     * review endpoint.
     */
    private void loadProductReviews() {

        if(MyConstants.IS_TEST_JSON) {
            try {
                reviewDao = HtmlUtils.getDataFromJson("yeogi/testReviews.json", ReviewDao.class);
                showReviews();
            } catch (Exception e) {
                Logger2.e(e);
            }
            return;
        }

        // Next page number is derived as in loadHostReviews: the last pageNo + 1, or 1.
        ApiRequest<ReviewDao> req = ExtrmApi.reviewIF().getProductReviews(
                productId,
                reviewDao != null ? reviewDao.reviewSummary.reviews.pageNo + 1 : 1,
                20
        );
        req.setLoadingBar(mLoadingProgress);
        req.sendApi(this, new ApiCallback<ReviewDao>() {

            @Override
            public void onSuccess(ReviewDao resultDao, String message) {
                super.onSuccess(resultDao, message);
                reviewDao = resultDao;
                showReviews();
            }

            @Override
            public void onError(Activity activity, int errorCode, Throwable e) {
                if (reviewDao != null) return;
                super.onError(activity, errorCode, e);
            }

            @Override
            public void onErrorPopupDismiss(int errorCode, Throwable e) {
                ExtrmReviewListActivity.this.finish();
            }
        });
    }

    /**
     * Rebinds the header on every page, then appends the page's items. canWrite is read only on
     * page 1, so later pages pass false to addData.
     */
    private void showReviews() {
        boolean canWrite = false;

        // The header is bound only when a review summary is present.
        if (reviewDao == null || reviewDao.reviewSummary == null) return;
        bindHeader();

        if (reviewDao.reviewSummary == null || reviewDao.reviewSummary.reviews == null) return;
        if(reviewDao.reviewSummary.reviews.pageNo == 1) {
            canWrite = reviewDao.reviewSummary.isWriteYN();
            mReviewView.setReviewWrite(canWrite);
        }

        mReviewView.addData(reviewType, reviewDao.reviewSummary.reviews.items, canWrite);
    }

    /**
     * Needs reviewDao.reviewSummary to be non-null, which showReviews checks first.
     */
    private void bindHeader() {
        commentCount = reviewDao.reviewSummary.commentCount;
        point.setText(String.valueOf(reviewDao.reviewSummary.averageGrade));
        reviewCount.setText(getResources().getString(R.string.real_review) + " " + String.valueOf(reviewDao.reviewSummary.reviewCount));

        if(commentCount > 0){
            replyCount.setText(getResources().getString(R.string.owner_reply_) + " " + String.valueOf(commentCount));
            headerLay6.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE rather than GONE, so the header row keeps its layout space and the
            // interpolated positions still line up.
            headerLay6.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * i is the app bar's vertical offset: 0 when fully expanded and negative while collapsing.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        cacheHeaderSizes();
        int max = appBarLayout.getTotalScrollRange();
        // Collapse ratio from 0 (expanded) to 1 (collapsed). E.g. an offset of -150 with a scroll
        // range of 300 gives 0.5.
        float finalHeight = (float) (Math.abs(i)) / max;
        // At ratio 0 the layout is reset only after the sizes are cached; with uncached sizes the
        // interpolation would start from 0.
        if(finalHeight > 0){
            updateHeaderLayout(appBarLayout, finalHeight);
        }else if(headerLayWidth > 0){
            updateHeaderLayout(appBarLayout, finalHeight);
        }


        // Fades twice as fast as the collapse, so alpha falls to 0 at ratio 0.5. E.g. ratio 0.25
        // gives 0.5, and below alpha 0.1 (past ratio 0.45) the view is hidden.
        headerLay5.setAlpha(1.0f - (finalHeight * 2));
        // Only when replies exist, so the INVISIBLE state from bindHeader isn't overridden.
        if(commentCount > 0){
            headerLay6.setAlpha(1.0f - (finalHeight * 2));
        }

        if(headerLay5.getAlpha() < 0.1f){
            headerLay5.setVisibility(View.INVISIBLE);
        }else{
            headerLay5.setVisibility(View.VISIBLE);
        }

        if(commentCount > 0){
            if(headerLay6.getAlpha() < 0.1f){
                headerLay6.setVisibility(View.INVISIBLE);
            }else{
                headerLay6.setVisibility(View.VISIBLE);
            }
        }

        // The divider appears only at full collapse; any ratio below 1 hides it.
        if(finalHeight == 1){
            findViewById(R.id.title_divider_).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.title_divider_).setVisibility(View.GONE);
        }
    }

    /**
     * Moves every header dimension linearly from its expanded value at ratio 0 to its collapsed
     * value at ratio 1, as start + (end - start) * ratio.
     */
    private void updateHeaderLayout(AppBarLayout appBarLayout, float ratio) {
        Rect visibleRect = new Rect();
        appBarLayout.getLocalVisibleRect(visibleRect);

        Rect visibleRect2 = new Rect();
        headerLay2.getLocalVisibleRect(visibleRect2);

        /**
         * Relative Layout convert
         */
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) headerLay.getLayoutParams();
        params.width = CoordinatorLayout.LayoutParams.WRAP_CONTENT;
        params.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT;

        // Top margin goes from padding_60 to padding_16; at ratio 0.5 it sits halfway between
        // them.
        int topMargin = (int) (getResources().getDimension(R.dimen.padding_60)
                + (getResources().getDimension(R.dimen.padding_16) - getResources().getDimension(R.dimen.padding_60)) * ratio);
        params.setMargins(0, topMargin, 0, 0);
        headerLay.setLayoutParams(params);
        /**
         * Relative convert
         */
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) headerLay2.getLayoutParams();
        params2.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params2.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        // At ratio 0, x is headerLay2's visible left edge. At ratio 1 it is shifted so that
        // headerLay3 plus reviewCount is centered on the app bar's visible rect, less padding_24.
        headerLay2.setX(visibleRect2.left + (visibleRect.centerX() - ((headerLay3.getWidth() + reviewCount.getWidth()) /2)
                - (int) getResources().getDimension(R.dimen.padding_24)) * ratio);

        headerLay2.setLayoutParams(params2);

        /**
         * Linear Convert
         */
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) headerLay3.getLayoutParams();
        // Uses the cached original size rather than getWidth(), because the view's own size
        // changes as it shrinks toward its minimum width and height.
        params3.width = (int) (headerLay3Width
                + (headerLay3.getMinimumWidth() - headerLay3Width) * ratio);
        params3.height = (int) (headerLay3Height
                + (headerLay3.getMinimumHeight() - headerLay3Height) * ratio);
        headerLay3.setLayoutParams(params3);

        /**
         * Linear Convert
         */

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) headerLay4.getLayoutParams();
        params4.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        params4.height = (int) (headerLay4Height
                + (headerLay4.getMinimumHeight() - headerLay4Height) * ratio);

        // Both margins close to padding_3 at full collapse; headerLay5 reuses the left margin
        // below.
        int leftMargin = (int) (getResources().getDimension(R.dimen.padding_12)
                + (getResources().getDimension(R.dimen.padding_3) - getResources().getDimension(R.dimen.padding_12)) * ratio);
        int rightMargin = (int) (getResources().getDimension(R.dimen.padding_8)
                + (getResources().getDimension(R.dimen.padding_3) - getResources().getDimension(R.dimen.padding_8)) * ratio);

        params4.setMargins(leftMargin, 0, rightMargin, 0);

        headerLay4.setLayoutParams(params4);

        /**
         * lay header5
         */
        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) headerLay5.getLayoutParams();
        params5.setMargins(leftMargin, 0, 0, 0);
        headerLay5.setLayoutParams(params5);

        /**
         * textsize convert
         */
        point.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 23f - (11 * ratio));
        point.setText(point.getText());
        reviewCount.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f - (5 * ratio));
    }

    /**
     * Each size is recorded the first time it is positive. Before layout getWidth() returns 0, so
     * capture is retried on later offset callbacks.
     */
    private void cacheHeaderSizes() {
        if(headerLayWidth <= 0) headerLayWidth = headerLay.getWidth();

        if(headerLay3Width <= 0) headerLay3Width = headerLay3.getWidth();
        if(headerLay3Height <= 0) headerLay3Height = headerLay3.getHeight();

        if(headerLay4Height <= 0) headerLay4Height = headerLay4.getHeight();
    }

    /** The title bar's back button. */
    @Override
    protected void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.back_) onBackPressed();
    }

    /**
     * Handles "refresh" broadcasts by reloading the stored user and calling onRefresh. A broadcast
     * whose class_name extra equals this screen's local class name is skipped.
     */
    protected BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null || !"refresh".equals(intent.getAction())) return;
            String className = getLocalClassName();
            String currentClassName = intent.getStringExtra("class_name");
            if(!CommonUtils.isEmpty(currentClassName) && currentClassName.equals(className)) return;
            mUserInfo = UserStore.load(context);
            onRefresh();
        }
    };
}
