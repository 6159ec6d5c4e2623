/*
 * Runs the cancellation request screen. It fetches the payment's orders, lets the user choose a
 * count per order through CancelCountAdapter, and sends that selection to the ready endpoint. It
 * then opens ExtrmReservationCancelDetailActivity with the response. In all-cancel mode each
 * order's whole availableCancelPinCount is requested. Otherwise the per-row CancelPinCount chosen
 * in onItemClick is used, and its running total cancelcount enables the cancel button. A fetched
 * status can switch the screen into all-cancel mode or show a blocking dialog that closes it, and
 * a RESULT_OK from the detail screen is passed back to this screen's caller.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.adapter.CancelCountAdapter;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.CancelCountData;
import kr.solvavik.abouthere.extreme.net.model.dao.PaymentDao;
import kr.solvavik.abouthere.extreme.net.model.dao.RefundOrdersDao;
import kr.solvavik.abouthere.extreme.net.model.dao.TicketsDetail;
import kr.solvavik.abouthere.extreme.net.model.internal.Count;
import kr.solvavik.abouthere.extreme.net.model.internal.Orders;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class ExtrmReservationCancelActivity extends ExtrmBaseActivity<TicketsDetail> implements View.OnClickListener, OnItemClickListener, PermissionListener {
    /**
     * Intent extra key that starts the screen in all-cancel mode.
     */
    public static final String EXTRA_CANCEL_ALL = "extra_cancel_all";

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.right_)
    TextView Cancel;

    @BindView(R.id.appbar_)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.recycler_view_)
    InfinityRecyclerView mRecyclerView;
    /**
     * Created in initViews; its item clicks arrive in onItemClick.
     */
    CancelCountAdapter adapter;

    private int unusedIndex = 0;

    private boolean cancelAll = false;
    private boolean cancelAllOnly = false;
    private int appBarScrollRange = 0;

    /**
     * Orders of the payment, filled from the fetch response in applyPaymentOrders and read by
     * position in onItemClick and CancelCkeck.
     */
    public ArrayList<Orders> order = new ArrayList<>();
    /**
     * Selection built by CancelCkeck and passed to the detail screen as an extra.
     */
    public CancelCountData cancelCount;
    /**
     * Running total of chosen counts across all orders, kept by onItemClick and used outside
     * all-cancel mode to enable the cancel button.
     */
    public int cancelcount = 0;

    /**
     * Set from the intent, and may also be turned on later by applyPaymentOrders when the fetched
     * status becomes all-cancel-only.
     */
    private boolean cancelAllMode = false;


    @Override
    protected void loadArguments() {
        super.loadArguments();
        setServiceType("activity");
        setScreenName("액티비티취소신청");
        try {
            // An exception here is swallowed, leaving the bean unset and cancelAllMode false.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), TicketsDetail.class));
            cancelAllMode = getIntent().getBooleanExtra(EXTRA_CANCEL_ALL, false);
        } catch (Exception e) {

        }
        // Scroll distance over which the collapsing title fades from transparent to opaque.
        appBarScrollRange = getResources().getDimensionPixelOffset(R.dimen.padding_54);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Response handler for the order fetch. Statuses ABLE_CANCEL and ONLY_ALL_CANCEL_BY_COUPON
     * fill the list; any other status goes to CanceldialogMsg, which closes the screen.
     */
    private void applyPaymentOrders(Object aBean) {
        PaymentDao result = (PaymentDao) aBean;

        if (result.cancelStatusCode.equalsIgnoreCase("ABLE_CANCEL")
                || result.cancelStatusCode.equalsIgnoreCase("ONLY_ALL_CANCEL_BY_COUPON")) {

            // 상태가 전체 취소만 가능으로 바뀐 경우 전체 취소 모드로 전환
            if (!getBean().payment.cancelStatusCode.equalsIgnoreCase(result.cancelStatusCode)) {
                if (result.cancelStatusCode.equalsIgnoreCase("ONLY_ALL_CANCEL_BY_COUPON")) {
                    cancelAllMode = true;
                    CancelButtonColor();
                    Canceldialog(getString(R.string.extrm_reservation_cancel_only_all), false);
                }
            }
            // The same list feeds both order and the adapter, so a row's position indexes order in
            // onItemClick.
            order.addAll(result.orders);
            adapter.setData(result.orders);
        } else {
            CanceldialogMsg(result);
        }


        Logger2.d("TicketsDetail : " + cancelAllMode);
    }

    /**
     * Maps the status to a message. Any status not listed leaves the message empty, but the dialog
     * is still shown and still closes the screen.
     */
    public void CanceldialogMsg(PaymentDao result) {
        String msg = "";
        if (result.cancelStatusCode.equalsIgnoreCase("UNABLE_CANCEL")) {
            msg = getString(R.string.extrm_reservation_cancel_unable);
        } else if (result.cancelStatusCode.equalsIgnoreCase("ONLY_ALL_CANCEL_BY_COUPON")) {
            msg = getString(R.string.extrm_reservation_cancel_only_all);
        } else if (result.cancelStatusCode.equalsIgnoreCase("UNABLE_CANCEL_BY_COUPON")) {
            msg = getString(R.string.extrm_reservation_cancel_unable_coupon);
        } else if (result.cancelStatusCode.equalsIgnoreCase("UNABLE_CANCEL_ALREADY")) {
            msg = getString(R.string.extrm_reservation_cancel_already);
        }
        Canceldialog(msg, true);
    }

    /**
     * Single-button dialog. The finish flag decides whether the screen closes after OK, so the
     * mode-switch notice keeps the screen open while status errors close it.
     */
    public void Canceldialog(String msg, boolean finish) {
        new MaterialDialog.Builder(getContext())
                .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                .content(msg)
                .contentColorRes(R.color.color_text_dark_primary)
                .positiveText(R.string.ok_)
                .positiveColorRes(R.color.color_text_button_teal)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        if (finish)
                            finish();
                    }
                })
                .show();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_extrm_reservation_cancel);

        // The adapter receives cancelAllMode as it stands now, which comes from the intent,
        // because the fetch is started later in this method.
        adapter = new CancelCountAdapter(getContext(),cancelAllMode);
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);

        // 앱바 스크롤에 따른 타이틀
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha is the collapsed distance divided by appBarScrollRange. With a range of 54
                // px, an offset of -27 gives 0.5 and an offset of 0 gives 0.
                float alpha = (float) Math.abs(verticalOffset) / appBarScrollRange;

                findViewById(R.id.title_bg_view).setAlpha(alpha);
                findViewById(R.id.title_).setAlpha(alpha);

            }
        });


        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Sets the initial button state before any data arrives. Outside all-cancel mode
        // cancelcount is still 0, so the button starts disabled.
        CancelButtonColor();
        Cancel.setOnClickListener(this);
        back.setOnClickListener(this);
        ((TextView) findViewById(R.id.option_text_)).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.parallax_title)).setText(getResources().getString(R.string.extrm_reservation_cancel_check_));
        ((TextView) findViewById(R.id.title_)).setText(getResources().getString(R.string.extrm_reservation_cancel_check_));
        ((TextView) findViewById(R.id.parallax_sub_title)).setText(getResources().getString(R.string.extrm_reservation_cancel_check_sub));
        // The fetch runs last, so the adapter and listeners exist before the response is applied.
        fetchPaymentOrders();

    }

    /**
     * Requests the payment's orders. If an error popup is dismissed, the screen closes.
     */
    private void fetchPaymentOrders() {
        ApiRequest<PaymentDao> request = ExtrmApi.paymentIF().getReservationOrders(getBean().payment.paymentUid);
        request.setLoadingBar(mLoadingProgress);
        request.sendApi(getApiOwner(), new ApiCallback<PaymentDao>() {
            @Override
            public void onSuccess(PaymentDao aResult, String aMessage) {
                Logger2.d("MainListDao : " + aResult.toString());
                applyPaymentOrders(aResult);
            }

            @Override
            public void onErrorPopupDismiss(int aErrorCode, Throwable tr) {
                super.onErrorPopupDismiss(aErrorCode, tr);
                finish();
            }
        });
    }

    /**
     * In all-cancel mode the button is always active. Otherwise it is active only while at least
     * one unit is chosen: a cancelcount of 2 enables it, and 0 greys it out and disables it.
     */
    public void CancelButtonColor() {
        if(cancelAllMode){
            Cancel.setBackgroundResource(R.drawable.shp_rect_t500_r10);
            Cancel.setTextColor(getResources().getColor(R.color.color_text_light_primary));
            Cancel.setEnabled(true);
        }else{
            if (cancelcount > 0) {
                Cancel.setBackgroundResource(R.drawable.shp_rect_t500_r10);
                Cancel.setTextColor(getResources().getColor(R.color.color_text_light_primary));
                Cancel.setEnabled(true);
            } else {
                Cancel.setBackgroundResource(R.drawable.shp_rect_nds92_r10);
                Cancel.setTextColor(getResources().getColor(R.color.color_text_dark_primary));
                Cancel.setEnabled(false);
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_:
                finish();
                break;
            case R.id.right_:
                CancelCkeck();
                break;
            default:
                super.onClick(v);
                break;
        }

    }


    /**
     * Builds the request from order, skipping orders whose count is 0. All-cancel mode takes each
     * order's availableCancelPinCount; otherwise it takes the chosen CancelPinCount. For example,
     * with order A chosen at 2 and order B at 0, refundOrders holds only A with 2.
     */
    public void CancelCkeck() {

        try {

            cancelCount = new CancelCountData();
            for (int i = 0; i < order.size(); i++) {
                if(cancelAllMode){
                    if (order.get(i).availableCancelPinCount > 0) {

                        Count Cancelcount = new Count();
                        Cancelcount.orderUid = order.get(i).orderUid;
                        Cancelcount.cancelCount = order.get(i).availableCancelPinCount;
                        cancelCount.refundOrders.add(Cancelcount);
                    }
                }else{
                    if (order.get(i).CancelPinCount > 0) {

                        Count Cancelcount = new Count();
                        Cancelcount.orderUid = order.get(i).orderUid;
                        Cancelcount.cancelCount = order.get(i).CancelPinCount;
                        cancelCount.refundOrders.add(Cancelcount);
                    }
                }

                Logger2.d(" CancelCkeck : " + cancelCount.toString());
            }

            Logger2.d(" CancelCkeck : " + "\"refundOrders\":" + JsonUtil.getInstance().toJson(cancelCount));

            // With nothing selected, no request is sent and the screen stays as it is.
            if (cancelCount.refundOrders.size() > 0) {
                ApiRequest<RefundOrdersDao> request = ExtrmApi.paymentIF().getReservationOrdersready(getBean().payment.paymentUid, cancelCount);
                request.setLoadingBar(mLoadingProgress);
                request.sendApi(getApiOwner(), new ApiCallback<RefundOrdersDao>() {
                    @Override
                    public void onSuccess(RefundOrdersDao aResult, String aMessage) {

                        Logger2.d("CancelCkeck : " + aResult.toString());
                        // The payment uid is copied onto the result so the detail screen receives
                        // it together with the data.
                        aResult.paymentUid = getBean().payment.paymentUid;
                        Intent intent = new Intent(getContext(), ExtrmReservationCancelDetailActivity.class);
                        intent.setData(DataProvider.putData(getContext(), aResult));
                        intent.putExtra("extra_cancel_data", cancelCount);
                        // Request code 1999 is matched again in onActivityResult.
                        startActivityForResult(intent, 1999);
                    }

                    @Override
                    public void onErrorPopupDismiss(int aErrorCode, Throwable tr) {
                        super.onErrorPopupDismiss(aErrorCode, tr);
                        finish();
                    }
                });


            }
        } catch (Exception e) {
            // Any exception while building or sending the request is only logged, and nothing
            // further happens.
            Logger2.d("CancelCkeck Exception : " + e.toString());
        }


    }
    /**
     * aItem holds, as text, the new count for the row at position. The difference from the
     * previous count is added to cancelcount: going from 1 to 3 adds 2, and going from 3 to 0
     * subtracts 3, so cancelcount stays the sum of all CancelPinCount values.
     */
    @Override
    public void onItemClick(Object aItem, int position) {

        try {
            Integer itemCount = Integer.parseInt(aItem.toString());
            int data = itemCount - order.get(position).CancelPinCount;
            cancelcount +=  data;
            Logger2.d("onItemClick : " + data + "////" + cancelcount);
            order.get(position).CancelPinCount = itemCount;
        CancelButtonColor();
        } catch (Exception e) {
            // A non-numeric item or an out-of-range position fails before anything is changed, so
            // the count, the total and the button stay as they were.
            Logger2.e(e);

        }

    }

    @Override
    public void onPermissionGranted() {
        // The call confirmation is shown only while CALL_PHONE is granted.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                    .content(R.string.service_center_calling)
                    .contentColorRes(R.color.color_text_dark_primary)
                    .positiveText(R.string.popup_call_)
                    .positiveColorRes(R.color.color_text_button_teal)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color_text_dark_secondary)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        }
                    })
                    .show();
        }
    }

    @Override
    public void onPermissionDenied(ArrayList<String> denyPermissions) {

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the detail screen reports success for request 1999, that success is passed back to
        // this screen's caller and this screen closes too.
        if (requestCode == 1999 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
