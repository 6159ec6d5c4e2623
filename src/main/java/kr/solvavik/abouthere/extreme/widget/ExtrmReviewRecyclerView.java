/*
 * Shows review cards in an endless-scrolling list and routes taps on them to actions. Callers feed
 * Review lists through setData or addData. Each Review becomes a ReviewBean, the signed-in user's
 * own reviews are flagged, and the beans are appended to the ReviewAdapter created in setup. The
 * adapter reports taps back through onItemClick. A View item starts the write-review flow, which
 * needs setProductBasic to have been called and fetches the user's payments for the product. A
 * ReviewBean item opens the edit/delete sheet, opens the author's review page, or toggles a like,
 * depending on pos. Deletes and likes send a "refresh" broadcast once the server answers.
 */
package kr.solvavik.abouthere.extreme.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomSheetDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.UserReviewActivity;
import kr.solvavik.abouthere.adapter.ReviewAdapter;
import kr.solvavik.abouthere.app.MyConstants.REVIEW_TYPE;
import kr.solvavik.abouthere.dialog.PaymentSelectDialog;
import kr.solvavik.abouthere.extreme.activity.ExtrmBaseActivity;
import kr.solvavik.abouthere.extreme.activity.ExtrmReviewWriteActivity;
import kr.solvavik.abouthere.extreme.model.BundleReviewWrite;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.MembersPaymentsProductDao;
import kr.solvavik.abouthere.extreme.net.model.dao.ReviewWriteDao;
import kr.solvavik.abouthere.extreme.net.model.dao.StatusDao;
import kr.solvavik.abouthere.extreme.net.model.internal.ProductDetail;
import kr.solvavik.abouthere.extreme.net.model.internal.Review;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.model.ReviewBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

/**
 * Registers itself as the adapter's click listener, so every tap on a card or the header arrives
 * at onItemClick below.
 */
public class ExtrmReviewRecyclerView extends InfinityRecyclerView implements OnItemClickListener {

    // 에덥터
    private ReviewAdapter adapter;

    /**
     * Handed to the payments request so progress shows while it runs; stays null until
     * setLoadingProgress is called.
     */
    private LoadingProgressBar loadingProgress;

    /**
     * Read by the write-review flow; while it is null, header taps end without any request.
     */
    private ProductDetail.Basic productBasic;

    public ExtrmReviewRecyclerView(Context context) {
        this(context, null);
    }
    public ExtrmReviewRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExtrmReviewRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors chain here, so setup runs on every path and adapter is
        // non-null once construction ends.
        setup();
    }

    public void setProductBasic(ProductDetail.Basic productBasic) {
        this.productBasic = productBasic;
    }


    /**
     * Clears the adapter first and then appends. An empty items list therefore leaves the list
     * cleared rather than unchanged.
     */
    public void setData(REVIEW_TYPE type, List<Review> items) {
        adapter.clear();
        addData(type, items);
    }

    public void addData(REVIEW_TYPE type, List<Review> items) {
        addData(type, items, false);
    }

    /**
     * Holds the type from the last addData call; it is updated only when that call had items.
     */
    private REVIEW_TYPE reviewType = REVIEW_TYPE.PRODUCT;
    /**
     * addEmpty puts one blank ReviewBean ahead of this batch's converted items, e.g. 3 items with
     * addEmpty true append 4 rows. Because of the early return below, an empty items list adds
     * nothing, not even the blank row.
     */
    public void addData(REVIEW_TYPE type, List<Review> items, boolean addEmpty) {

        if(CommonUtils.isEmpty(items)) {
            return;
        }
        reviewType = type;

        // 로그인시 나의 pno 찾기
        MyBean myBean = UserStore.load(getContext());

        // list
        ArrayList<ReviewBean> list = new ArrayList<>();

        // 그냥 가라 데이터
        if(addEmpty) {
            ReviewBean review = new ReviewBean();
            list.add(review);
        }

        // 변환
        for( Review item : items ) {
            ReviewBean reviewBean = item.convertToBean();
            // isMine is set only for a logged-in user, by comparing the review's uno with the
            // stored user's uno; otherwise it keeps whatever convertToBean produced.
            if (myBean.isLogin) {
                    reviewBean.setMine(reviewBean.getUno() == myBean.getUno());
            }
            list.add(reviewBean);
        }

        // 없을경우
        if(CommonUtils.isEmpty(list)) {
            return;
        }

        // Appends rather than replaces, so repeated addData calls accumulate pages below the rows
        // already shown.
        adapter.addToBottom(list);
    }

    public int getItemCount() {
        if( adapter == null ) {
            return 0;
        } else {
            return adapter.getItemCount();
        }
    }


    private void setup() {
        adapter = new ReviewAdapter(getContext());
        adapter.setOnItemClickListener(this);
        setAdapter(adapter);
    }

    public void setReviewWrite(boolean writeReviewable) {
        adapter.ReviewWriteType(writeReviewable);
    }

    public void setLoadingProgress(LoadingProgressBar loadingProgress) {
        this.loadingProgress = loadingProgress;
    }

    /**
     * Builds a bottom sheet with modify, delete and close rows for one review. Modify opens the
     * write screen in MODIFY mode with a BundleReviewWrite built from the review. Delete asks for
     * confirmation and calls deleteReview only on yes. The sheet closes as soon as delete is
     * tapped, leaving only the confirmation dialog on screen.
     */
    private void setBottomSheetDialog(final ReviewBean review){
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        View container = LayoutInflater.from(getContext()).inflate(R.layout.dialog_bs_review_menu, null);
        dialog.setContentView(container);
        LinearLayout modifySheet = container.findViewById(R.id.bottom_sheet_review_modify);
        LinearLayout deleteSheet = container.findViewById(R.id.bottom_sheet_review_delete);
        LinearLayout dismissSheet = container.findViewById(R.id.bottom_sheet_review_dismiss);

        modifySheet.setOnClickListener(new SingleClickListener() { // 수정하기
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent( getContext(), ExtrmReviewWriteActivity.class );
                BundleReviewWrite data = new BundleReviewWrite(review);
                data.mode = ExtrmReviewWriteActivity.Mode.MODIFY;
                // The bundle travels through DataProvider, which returns the value set as the
                // intent's data, instead of being put in extras.
                intent.setData(DataProvider.putData(getContext(), data, BundleReviewWrite.class));
                getContext().startActivity( intent );
                dialog.dismiss();
            }
        });
        deleteSheet.setOnClickListener(new SingleClickListener() { // 삭제하기
            @Override
            public void onSingleClick(View v) {
                CommonUtils.DialogBuilder(getContext())
                        .content(R.string.review_delete_notice)
                        .buttonsGravity(GravityEnum.CENTER)
                        .neutralText(R.string.no_)
                        .neutralColorRes(R.color.color_text_dark_secondary)
                        .positiveText(R.string.yes_)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction which) {
                        // sendApi receives getContext() cast to Activity, so this view must sit in
                        // an Activity context or the cast throws.
                        ExtrmApi.reviewIF().deleteReview(review.getAepno())
                                .sendApi((Activity) getContext(), new ApiCallback<ReviewWriteDao>() {
                                    @Override
                                    public void onSuccess(ReviewWriteDao result, String message) {
                                        super.onSuccess(result, message);
                                        ToastUtil.show(getContext(),message);
                                        // The list itself is not edited here; the deleted card
                                        // goes away only when a receiver of "refresh" reloads it.
                                        getContext().sendBroadcast(new Intent("refresh"));
                                    }
                                });
                        dialog.dismiss();
                    }
                }).show();

                dialog.dismiss();
            }
        });
        dismissSheet.setOnClickListener(new SingleClickListener() { // 닫기
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * A View item is the header; its write flow runs only for a logged-in user with productBasic
     * set. The server is asked which of the user's payments cover this product. With none, nothing
     * happens. With exactly one, the write screen opens with that paymentUid. With two or more,
     * PaymentSelectDialog opens and the chosen payment is used.
     */
    @Override
    public void onItemClick(Object item, int pos) {

        // 헤더
        if( item instanceof View ) {

            if(!ExtrmBaseActivity.checkLogin(getContext())){
                return;
            } else {

                // 리뷰하기 처리
                if (productBasic == null) {
                    return;
                } else {

                    ApiRequest<MembersPaymentsProductDao> request =
                            ExtrmApi.reviewIF().getMembersPaymentsProduct(productBasic.productUid);
                    // Shows loadingProgress during the request; this is null if setLoadingProgress
                    // was never called.
                    request.setLoadingBar(loadingProgress);
                    request.sendApi((Activity)getContext(), new ApiCallback<MembersPaymentsProductDao>() {
                        @Override
                        public void onSuccess(MembersPaymentsProductDao result, String message) {
                            super.onSuccess(result, message);
                            if (CommonUtils.isEmpty(result.payments)) {
                                return;
                            } else if (result.payments.size() == 1) {
                                // 비어있지 않으면서 1개일경우

                                MembersPaymentsProductDao.Payment payment = result.payments.get(0);
                                Intent intent = new Intent(getContext(), ExtrmReviewWriteActivity.class);
                                BundleReviewWrite data = new BundleReviewWrite();
                                data.title          = productBasic.name;
                                data.productUid     = productBasic.productUid;
                                // A missing panorama gives an empty image URL instead of
                                // dereferencing null.
                                data.titleImgUrl    = productBasic.panorama == null ? "" : productBasic.panorama.filePath;
                                data.paymentUid     = payment.paymentUid;
                                data.mode           = ExtrmReviewWriteActivity.Mode.WRITE;
                                intent.setData(DataProvider.putData(getContext(), data, BundleReviewWrite.class));
                                getContext().startActivity(intent);
                            } else {

                                // 2개 이상일경우 다이얼로그 불러오기
                                PaymentSelectDialog dialog = new PaymentSelectDialog(getContext(), result.payments);
                                // The bundle is built inside this callback so it carries the
                                // payment picked in the dialog rather than the first one.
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
            }
        }

        else {
            // 리뷰
            ReviewBean reviewBean = (ReviewBean) item;


            // pos doubles as a marker from the adapter. -200 opens the edit/delete sheet, -300
            // opens the author's review page, and any other value is treated as a like tap.
            if( pos == -200 ) {
                // 리뷰 메뉴
                setBottomSheetDialog(reviewBean);
            } else if( pos == -300 ) {
                UserReviewActivity.clearStack();
                Intent intent = new Intent(getContext(), UserReviewActivity.class);
                // The whole ReviewBean is passed as intent data through DataProvider, using the
                // overload without an explicit class.
                intent.setData(DataProvider.putData(getContext(), reviewBean));
                getContext().startActivity(intent);
            } else {
                // 리뷰 좋아요
                // 로그인시 좋아요를 누를경우 서버에 요청을 보낸다.
                if(!ExtrmBaseActivity.checkLogin(getContext())){
                    return;
                } else {
                    toggleLike(reviewBean, reviewBean.getAepno());
                }
            }

        }
    }

    /**
     * Asks the server to flip the like for aepno and applies its answer to the bean. If isOn is
     * true, the count goes up by one and islike becomes "Y"; if false, the count goes down by one
     * and islike becomes "N". The count is floored at 0: a stale count of 0 that is unliked gives
     * -1, which is reset to 0.
     */
    private void toggleLike(final ReviewBean bean, int aepno) {
        ExtrmApi.reviewIF().getReviewLike(aepno)
                .sendApi((Activity)getContext(), new ApiCallback<StatusDao>() {
                    @Override
                    public void onSuccess(StatusDao result, String message) {
                        super.onSuccess(result, message);

                        // 새로고침을 보낸다.
                        Intent intent = new Intent("refresh");
                        // The broadcast carries the hosting Activity's local class name as
                        // "class_name"; the cast requires an Activity context.
                        intent.putExtra("class_name", ((Activity)getContext()).getLocalClassName());
                        getContext().sendBroadcast(intent);

                        bean.setLikecount(bean.getLikecount() + (result.isOn() ? 1 : -1));
                        if(bean.getLikecount() < 0) {
                            bean.setLikecount(0);
                        }
                        bean.setIslike(result.isOn() ? "Y" : "N");
                        // Redraws every row, since the changed bean's position is not tracked
                        // here.
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
