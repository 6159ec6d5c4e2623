/*
 * Shows the outcome of a reservation cancellation: one row per refunded order, the reservation
 * holder's name and phone, the refund amount and, when present, a receipt link. loadArguments
 * reads the RefundOrdersDao bean from the intent data and the CANCEL_DEL flag. initViews then
 * either renders that bean directly or, in delete mode, fetches the refund result again by
 * paymentUid and renders the server copy. showRefundOrders fills the views and keeps the rendered
 * result in refundOrder for the receipt click. In delete mode the header option text becomes a
 * delete action, and confirming it removes this payment from the reservation list.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.net.model.dao.RefundOrdersDao;
import kr.solvavik.abouthere.extreme.net.model.dao.ReservationDelList;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class ExtrmReservationCanceCompletelActivity extends ExtrmBaseActivity<RefundOrdersDao> implements View.OnClickListener , OnItemClickListener, PermissionListener {
    /**
     * Intent extra key. When true, the screen fetches its data again and offers deletion instead
     * of showing the passed bean as it is.
     */
    public static final String CANCEL_DEL = "cancel_del";
    @BindView(R.id.lay_cancel_item)
    LinearLayout CancelItem;
    @BindView(R.id.need_receipt_)
    LinearLayout Receipt;

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.option_text_)
    TextView optionText;
    @BindView(R.id.title_divider_)
    View titleDivider;

    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;
    private TextView noticeText;
    private TextView userNameText;
    private TextView userPhoneText;
    private TextView moneyText;

    /**
     * Read once in loadArguments. It decides both where initViews gets its data and whether the
     * delete option is shown.
     */
    private boolean cancelDelete = false;
    /**
     * Last result passed to showRefundOrders; the receipt click reads its receipt URL from here.
     */
    private RefundOrdersDao refundOrder;

    @Override
    protected void loadArguments() {
        super.loadArguments();
        setServiceType("activity");
        setScreenName("액티비티취소완료");
        try {

            // Any exception while reading the intent is swallowed, leaving the bean as it was and
            // cancelDelete false, so initViews takes the non-delete path.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), RefundOrdersDao.class));
            cancelDelete = getIntent().getBooleanExtra(CANCEL_DEL, false);

        } catch (Exception e) {

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Expects a RefundOrdersDao. noticeText must already be found, and initViews does that before
     * either of its paths can reach this method.
     */
    private void showRefundOrders(Object aBean) {
        RefundOrdersDao result = (RefundOrdersDao) aBean;
        refundOrder = result;
        Logger2.d("TicketsDetail : " + result.refundOrders.size());
        noticeText.setText(R.string.extrm_reserve_cancel_);
        userNameText = findViewById(R.id.user_name_);
        userPhoneText = findViewById(R.id.user_phono_);
        moneyText = findViewById(R.id.money_);

        // Rows are appended to CancelItem rather than replacing its contents, so each call adds
        // one inflated row per refund order on top of any rows already shown.
        for (int i = 0; i < result.refundOrders.size(); i++) {
            View layout = View.inflate(this, R.layout.list_item_extrm_restrvation, null);
            TextView dateText = layout.findViewById(R.id.b_date);
            TextView infoText = layout.findViewById(R.id.b_info_text);
            TextView countText = layout.findViewById(R.id.cancelcount);

            // Each row reuses the reservation list item layout, hiding the price and cancel fee
            // sections and showing only the cancel section.
            layout.findViewById(R.id.lay_reservation_price).setVisibility(View.GONE);
            layout.findViewById(R.id.lay_reservation_cancel_).setVisibility(View.VISIBLE);
            layout.findViewById(R.id.lay_cancelfee).setVisibility(View.GONE);

            // CLASS tickets, matched ignoring case so "class" also counts, show the reservation
            // time; every other ticket code shows the validity end instead.
            if (result.refundOrders.get(i).order.ticketCode.equalsIgnoreCase("CLASS")) {
                dateText.setText(result.refundOrders.get(i).order.reservedAt);
            } else {
                dateText.setText(result.refundOrders.get(i).order.validEndedAt);
            }
            infoText.setText(result.refundOrders.get(i).order.itemName);
            countText.setText(String.valueOf(result.refundOrders.get(i).cancelCount));
            CancelItem.addView(layout);
        }

        userNameText.setText(result.reservationName);
        userPhoneText.setText(result.reservationPhoneNumber);
        moneyText.setText(result.refundAmount);
        // The receipt row is shown and given a click listener only when the result carries a
        // non-empty receipt. Otherwise it is hidden and never registered, so onClick never has to
        // parse an empty receipt.
        if (!CommonUtils.isEmpty(result.receipt)) {
            Receipt.setVisibility(View.VISIBLE);
            Receipt.setOnClickListener(this);
        } else {
            Receipt.setVisibility(View.GONE);
        }

        // Only in delete mode does the header option text appear, labelled with the delete string.
        if (cancelDelete) {
            optionText.setText(R.string.delete);
            optionText.setVisibility(View.VISIBLE);
            optionText.setOnClickListener(mClickListener);
        }

    }

    @Override
    public void onItemClick(Object aItem, int position) {

    }

    /**
     * Delete-mode data source: requests the refund result for the bean's paymentUid without a
     * request body. Only the success callback is overridden, so rows are rendered only when the
     * request succeeds.
     */
    private void fetchReservation() {
        ApiRequest<RefundOrdersDao> request = ExtrmApi.paymentIF().getReservationOrdersresult(getBean().paymentUid);
        request.setLoadingBar(mLoadingProgress);
        request.setNoBody(true);
        request.sendApi(getApiOwner(), new ApiCallback<RefundOrdersDao>() {
            @Override
            public void onSuccess(RefundOrdersDao aResult, String aMessage) {
                Logger2.d("MainListDao : " + aResult.toString());
                showRefundOrders(aResult);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_extrm_reservation_cancel_detail);
        back.setOnClickListener(this);
        ((TextView) findViewById(R.id.title_)).setText(getResources().getString(R.string.reservation_cancel_completel));
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldX, int oldScrollY) {
                // The divider under the title appears once the content has scrolled more than 1
                // pixel, and hides again at 0 or 1.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        findViewById(R.id.price_info_).setOnClickListener(mClickListener);
        noticeText = findViewById(R.id.notice_);
        // cancelDelete must already be set by loadArguments here. When it is true the data arrives
        // asynchronously; otherwise the refresh_reservation broadcast is sent and the bean from
        // the intent is shown at once.
        if (cancelDelete) {
            fetchReservation();
        } else {
            sendBroadcast(new Intent("refresh_reservation"));
            showRefundOrders(getBean());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_:
                finish();
                break;
            case R.id.need_receipt_:
                Intent it = new Intent(Intent.ACTION_VIEW);
                // refundOrder is non-null here, because this listener is registered only inside
                // showRefundOrders after refundOrder has been assigned.
                it.setData(Uri.parse(refundOrder.receipt));
                startActivity(it);
                break;
            case R.id.option_text_:
                // Asks for confirmation first; the negative button's callback does nothing extra.
                new MaterialDialog.Builder(getContext())
                        .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                        .content(R.string.do_you_delete_reservation_list_item)
                        .contentColorRes(R.color.color_text_dark_primary)
                        .positiveText(R.string.delete)
                        .positiveColorRes(R.color.color_text_button_teal)
                        .negativeText(R.string.cancel)
                        .negativeColorRes(R.color.color_text_dark_secondary)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                ReservationDelList param = new ReservationDelList();
                                // The delete request carries exactly one payment uid, the one from
                                // the bean this screen was opened with.
                                param.paymentUids.add(getBean().paymentUid);
                                ApiRequest<Object> request = ExtrmApi.paymentIF().getReservationDel(param);
                                request.setLoadingBar(mLoadingProgress);
                                request.setNoBody(true);
                                request.sendApi(getApiOwner(), new ApiCallback<Object>() {
                                    @Override
                                    public void onSuccess(Object aResult, String aMessage) {
                                        // After a successful delete, the refresh_reservation
                                        // broadcast is sent before the screen closes.
                                        sendBroadcast(new Intent("refresh_reservation"));
                                        finish();
                                    }
                                });
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            }
                        })
                        .show();
                break;
            default:
                // Ids not handled here go to the base class handler.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onPermissionGranted() {
        // The call dialog is shown only if CALL_PHONE is actually granted at this moment.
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

}
