/*
 * Shows a review section with four parts: a write-review entry, a rating line with average grade
 * and count, a short list of reviews, and a more link. setData fills these from a ReviewSummary
 * and hands the review items to the embedded ExtrmReviewRecyclerView. Values passed to setUid and
 * setProductBasic are read only when a tap happens. The rating line and more link open
 * ExtrmReviewListActivity. The write entry fetches the user's payments for the product and opens
 * the write screen, using a dialog to pick a payment when there are several. After
 * enableAllVisible, onMeasure sizes the view to its tallest child.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants.REVIEW_TYPE;
import kr.solvavik.abouthere.dialog.PaymentSelectDialog;
import kr.solvavik.abouthere.extreme.activity.ExtrmBaseActivity;
import kr.solvavik.abouthere.extreme.activity.ExtrmReviewListActivity;
import kr.solvavik.abouthere.extreme.activity.ExtrmReviewWriteActivity;
import kr.solvavik.abouthere.extreme.model.BundleReviewWrite;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.MembersPaymentsProductDao;
import kr.solvavik.abouthere.extreme.net.model.internal.ProductDetail;
import kr.solvavik.abouthere.extreme.net.model.internal.Review;
import kr.solvavik.abouthere.extreme.net.model.internal.ReviewSummary;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

public class ExtrmReviewView extends ConstraintLayout {

    /**
     * When true, onMeasure fixes the height to the tallest child; only enableAllVisible sets it,
     * and nothing clears it.
     */
    private boolean allVisible = false;
    /**
     * Sent as EXTRA_UID to the review list; 0 until setUid is called.
     */
    private int uid;
    private REVIEW_TYPE reviewType = REVIEW_TYPE.PRODUCT;

    private ProductDetail.Basic productBasic;

    @BindView(R.id.header_view_)        View mHeaderLayout;
    @BindView(R.id.rating_layout_)      View mRatingLayout;
    @BindView(R.id.point_)              TextView mRatingTextView;
    @BindView(R.id.review_count_)       TextView mReviewCount;
    @BindView(R.id.lay_review_write)    View mWriteView;
    @BindView(R.id.review_write_divider)View mWriteDivider;
    @BindView(R.id.recycler_view_)      ExtrmReviewRecyclerView mRecyclerView;
    @BindView(R.id.review_more_)        View mMoreView;

    public ExtrmReviewView(Context context) {
        this(context, null);
    }
    public ExtrmReviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ExtrmReviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void enableAllVisible() {
        allVisible = true;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }

    /**
     * Also pushed into the recycler, so its header tap can start the same write flow.
     */
    public void setProductBasic(ProductDetail.Basic basic) {
        this.productBasic = basic;
        mRecyclerView.setProductBasic(productBasic);
    }
    /**
     * reviewSummary must be non-null. The rating line appears only when reviewCount > 0; with no
     * review items the list is cleared and the more link hidden.
     */
    public void setData(REVIEW_TYPE type, ReviewSummary reviewSummary) {

        reviewType = type;

        // header
        mWriteView.setVisibility(reviewSummary.isWriteYN() ? VISIBLE : GONE);
        // The listener is attached even when the entry is hidden, so it already works if a later
        // call shows the entry.
        mWriteView.setOnClickListener(openWriteReview);

        // Hidden first so a later call with zero reviews hides it and the divider again.
        mRatingLayout.setVisibility(GONE);
        mWriteDivider.setVisibility(GONE);
        // 리스트 바로가기
        mRatingLayout.setOnClickListener(openReviewList);

        // 별점라인
        if( reviewSummary.reviewCount > 0 ) {
            mRatingLayout.setVisibility(VISIBLE);
            mWriteDivider.setVisibility(VISIBLE);
            // averageGrade is turned into text with String.valueOf before formatting, while
            // reviewCount is passed to its string resource as the number.
            mRatingTextView.setText(getContext().getString(R.string.see_new_review_rating, String.valueOf(reviewSummary.averageGrade)));
            mReviewCount.setText(getContext().getString(R.string.see_new_review_count, reviewSummary.reviewCount));
        }

        // With no items the recycler is cleared and the more link hidden before returning.
        if (reviewSummary.reviews == null || CommonUtils.isEmpty(reviewSummary.reviews.items) ) {
            // Passing an empty list through setData clears rows left from an earlier call.
            mRecyclerView.setData(reviewType, new ArrayList<Review>());
            mMoreView.setVisibility(GONE);
            return;
        }

        List<Review> items = reviewSummary.reviews.items;
        // Replaces any earlier rows, because the recycler's setData clears before appending.
        mRecyclerView.setData(reviewType, items);


        // 더보기는
        if( items.size() < reviewSummary.reviewCount ) {
            mMoreView.setVisibility(VISIBLE);
            mMoreView.setOnClickListener(openReviewList);
        } else {
            mMoreView.setVisibility(GONE);
        }
    }


    // 리뷰리스트화면으로 이동한다.
    private SingleClickListener openReviewList = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {

            // FLAG_ACTIVITY_REORDER_TO_FRONT below brings an existing list screen in this task
            // forward instead of starting another.
            ExtrmReviewListActivity.clearStack();
            Intent intent = new Intent(getContext(), ExtrmReviewListActivity.class);
            intent.putExtra("EXTRA_UID", uid);
            intent.putExtra("EXTRA_REVIEW_TYPE", reviewType);
            // productBasic goes along as an extra and may be null if setProductBasic was never
            // called.
            intent.putExtra("EXTRA_PRODUCT_DETAIL_BASIC", productBasic);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            getContext().startActivity( intent );
        }
    };


    // 리뷰작성 화면으로 이동한다.
    private SingleClickListener openWriteReview = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            // Same payment-based flow as the recycler's header tap. It stops quietly when the user
            // is not logged in or productBasic is unset.
            if(!ExtrmBaseActivity.checkLogin(getContext())){
                return;
            }
            if(productBasic == null){
                return;
            }
            ApiRequest<MembersPaymentsProductDao> request = ExtrmApi.reviewIF().getMembersPaymentsProduct(productBasic.productUid);
            // Reads the loadingProgress field declared below; it is null unless setLoadingProgress
            // was called.
            request.setLoadingBar(loadingProgress);
            request.sendApi((Activity)getContext(), new ApiCallback<MembersPaymentsProductDao>() {
                @Override
                public void onSuccess(MembersPaymentsProductDao result, String message) {
                    super.onSuccess(result, message);

                    if(CommonUtils.isEmpty(result.payments)){
                        return;
                    }
                    else if(result.payments.size() == 1){
                        MembersPaymentsProductDao.Payment payment = result.payments.get(0);
                        Intent intent = new Intent(getContext(), ExtrmReviewWriteActivity.class);
                        BundleReviewWrite data = new BundleReviewWrite();
                        data.title          = productBasic.name;
                        data.productUid     = productBasic.productUid;
                        data.titleImgUrl    = productBasic.panorama == null ? "" : productBasic.panorama.filePath;
                        data.paymentUid     = payment.paymentUid;
                        data.mode           = ExtrmReviewWriteActivity.Mode.WRITE;
                        intent.setData(DataProvider.putData(getContext(), data, BundleReviewWrite.class));
                        getContext().startActivity(intent);
                    } else {
                        PaymentSelectDialog dialog = new PaymentSelectDialog(getContext(), result.payments);
                        dialog.setOnSelectedListener(new PaymentSelectDialog.OnSelectedListener() {
                            @Override
                            public void onSelectedItem(MembersPaymentsProductDao.Payment payment) {

                                Intent intent = new Intent(getContext(), ExtrmReviewWriteActivity.class);
                                BundleReviewWrite data = new BundleReviewWrite();
                                data.title          = productBasic.name;
                                data.productUid     = productBasic.productUid;
                                data.titleImgUrl    = productBasic.panorama == null ? "" : productBasic.panorama.filePath;
                                data.paymentUid     = payment.paymentUid;
                                data.mode           = ExtrmReviewWriteActivity.Mode.WRITE;
                                intent.setData(DataProvider.putData(getContext(), data, BundleReviewWrite.class));
                                getContext().startActivity(intent);
                            }
                        });
                        dialog.show();
                    }
                }
            });


        }
    };

    private LoadingProgressBar loadingProgress;
    public void setLoadingProgress(LoadingProgressBar loadingProgress) {
        this.loadingProgress = loadingProgress;
    }

    /**
     * Each child is measured with the given width and an UNSPECIFIED height, so it reports its
     * full natural height. The largest of these becomes an EXACTLY height spec. For example,
     * children of 40, 600 and 120 px make the view 600 px tall. If every child measures 0, the
     * incoming spec is passed on unchanged.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (allVisible) {
            int maxHeight = 0;
            for (int i=0; i<getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                if (child.getMeasuredHeight() > maxHeight) {
                    maxHeight = child.getMeasuredHeight();
                }
            }
            if (maxHeight != 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    private void init() {

        // Inflates with attachToRoot set to true, so the layout's views become children of this
        // view. ButterKnife.bind must follow, because it looks those views up by id.
        LayoutInflater.from(getContext()).inflate(R.layout.cell_extrm_review, this, true);
        ButterKnife.bind(this);

        // Turns off nested scrolling so the list does not scroll by itself and scroll gestures go
        // to the enclosing parent.
        mRecyclerView.setNestedScrollingEnabled(false);
    }
}
