/*
 * Shows the refund breakdown for an activity reservation and lets the user either cancel it or
 * call customer service. initData reads the RefundOrdersDao from the intent's data URI through
 * DataProvider, along with the CancelCountData extra. initView relies on that bean when it builds
 * the list and calls showRefundData, which styles the right-hand button from refundStatus. A
 * status that ends in CS leads to a CALL_PHONE permission check, then a CUSTOMER_CHECK request
 * through ApiClient whose answer reaches onResponse, then a call. ABLE_REFUND leads to a
 * confirmation dialog and requestCancel, which on success opens the completion screen and finishes
 * with RESULT_OK.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.extreme.adapter.CancelCountAdapter;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.CancelCountData;
import kr.solvavik.abouthere.extreme.net.model.dao.RefundOrdersDao;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.http.ApiClient;
import kr.solvavik.abouthere.http.listener.ApiResponseListener;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.BaseResponse;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class ExtrmReservationCancelDetailActivity extends ExtrmBaseActivity<RefundOrdersDao> implements View.OnClickListener,
        OnItemClickListener, ApiResponseListener, PermissionListener {
    /**
     * Intent extra key under which the caller passes the CancelCountData that is sent with the
     * refund request.
     */
    public static final String      EXTRA_CANCEL_DATA = "extra_cancel_data";
    @BindView(R.id.recycler_view_)
    InfinityRecyclerView mRecyclerView;
    @BindView(R.id.appbar_)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.right_)
    TextView Cancel;
    @BindView(R.id.back_)
    ImageView back;
    CancelCountAdapter adapter;
    /**
     * Sends only the customer-service check; its results come back through onResponse, registered
     * when it is built in initData.
     */
    private ApiClient apiRequest;
    private boolean                 isRefundPending  = false;
    /**
     * Passed unchanged as the body of the refund request in requestCancel.
     */
    public CancelCountData          countData;
    /**
     * Pixel distance of app bar collapse over which the title fades from transparent to opaque.
     */
    private int                     maxScrollOffset  = 0;

    @Override
    protected void initData() {
        super.initData();
        setServiceType("activity");
        setTitle("\uc561\ud2f0\ube44\ud2f0\ud658\ubd88\uae08\uc561\ud655\uc778");
        try{
            // The bean stored here is what showRefundData, the click handlers and requestCancel
            // later read through getBean.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), RefundOrdersDao.class));
            countData =  (CancelCountData)getIntent().getSerializableExtra(EXTRA_CANCEL_DATA);
            apiRequest = new ApiClient(this, this::onResponse);
        }catch (Exception e){

        }

        maxScrollOffset = getResources().getDimensionPixelOffset(R.dimen.padding_54);
    }

    @Override
    public void onWindowFocusChanged(boolean hp) {
        super.onWindowFocusChanged(hp);
    }

    /**
     * Fills the list and sets the right-hand button's look and click behaviour from
     * data.refundStatus.
     */
    private void showRefundData(Object object) {
        RefundOrdersDao data = (RefundOrdersDao)object;
        Logger2.d("TicketsDetail : " + data.refundOrders.size());
        adapter.setData(data.refundOrders);
        // After the refund orders, the whole dao is added as one more item at the end of the list.
        adapter.addData(adapter.getItemCount(),data);
        Logger2.d("payment.refundStatus : " + data.refundStatus);
        // Comparing from the constant side means a null refundStatus does not throw; it falls
        // through to the last branch.
        if("UNABLE_REFUND_CS".equalsIgnoreCase(data.refundStatus)){
            Cancel.setTextColor(ContextCompat.getColor(getContext(),R.color.color_text_dark_primary));
            Cancel.setBackgroundResource(R.drawable.shp_rect_nds92_r8);
            Cancel.setText(R.string.extrm_unable_cs_cancel);
            Cancel.setOnClickListener(this);
        }else if("UNABLE_REFUND".equalsIgnoreCase(data.refundStatus)){
            Cancel.setTextColor(ContextCompat.getColor(getContext(),R.color.color_text_dark_disabled));
            Cancel.setBackgroundResource(R.drawable.shp_rect_nds98_r8);
            Cancel.setText(R.string.extrm_unable_cancel);
            // With no listener the button does nothing, so an unrefundable reservation cannot
            // start either flow.
            Cancel.setOnClickListener(null);
        }else{
            // Any other status, ABLE_REFUND included, gets the primary style and a listener;
            // onClick then acts only on ABLE_REFUND and the CS status.
            Cancel.setTextColor(ContextCompat.getColor(getContext(),R.color.color_text_light_primary));
            Cancel.setBackgroundResource(R.drawable.shp_rect_t500_r8);
            Cancel.setText(R.string.extrm_cancel);
            Cancel.setOnClickListener(this);
        }
    }

    public void onPrepare(int id, final Object param) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The same layout as the cancel list screen, whose binding looks up the same four ids.
        setContentView(R.layout.activity_extrm_reservation_cancel);
        adapter = new CancelCountAdapter(getContext());
        adapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener()
        {

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the bar is fully expanded and grows negative as it
                // collapses. With maxScrollOffset 108 and verticalOffset -54, alpha is 54 / 108 =
                // 0.5.
                float alpha = ((float) Math.abs(verticalOffset)) / maxScrollOffset;
                findViewById(R.id.title_bg_view).setAlpha(alpha);
                findViewById(R.id.title_).setAlpha(alpha);
            }
        });
        mRecyclerView.setNestedScrollingEnabled(true);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        back.setOnClickListener(this);
        TextView view = (TextView)findViewById(R.id.option_text_);
        view.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.parallax_title)).setText(getResources().getString(R.string.reservation_cancel_refund));
        ((TextView) findViewById(R.id.title_)).setText(getResources().getString(R.string.reservation_cancel_refund));
        ((TextView) findViewById(R.id.parallax_sub_title)).setVisibility(View.GONE);
        // Needs the adapter created above and the bean set in initData.
        showRefundData(getBean());
    }

    /**
     * Asks the server to refund the current payment, using its paymentUid and countData; the
     * loading bar is shown while the request runs.
     */
    private void requestCancel() {
        ApiRequest<RefundOrdersDao> refunds = ExtrmApi.paymentIF().getReservationOrdersrefund(((RefundOrdersDao)getBean()).paymentUid, countData);
        refunds.setLoadingBar(mLoadingProgress);
        refunds.sendApi(getApiOwner(), new ApiCallback<RefundOrdersDao>() {
            @Override
            public void onSuccess(RefundOrdersDao data, String msg) {
                Logger2.d("CancelCkeck : "+data.toString());
                // Copies the current payment's uid onto the result before the result is handed to
                // the completion screen.
                data.paymentUid = getBean().paymentUid;
                Intent intent = new Intent(getContext(),ExtrmReservationCanceCompletelActivity.class);
                // The result travels as a DataProvider URI, the same way this screen received its
                // own bean.
                intent.setData(DataProvider.putData(getContext(),data));
                startActivityForResult(intent,1999);
                // RESULT_OK tells the caller that the cancellation went through before this screen
                // closes.
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(Activity activity, int errorCode, Throwable e) {
                // The generic no-response text is shown unless errorCode is 7013, in which case
                // the exception's own message is shown.
                String desc  = activity.getString(R.string.no_response_from_server_);
                if(errorCode == 7013)
                    desc = e.getMessage();

                CommonUtils.DialogBuilder(activity).content(desc)
                        .buttonsGravity(GravityEnum.END).neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                        // Pressing OK on the error dialog also closes this screen.
                        finish();
                    }
                }).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.back_:
                finish();
                break;
            // The right-hand button. Its effect depends on the bean's refundStatus, and there is
            // no effect when the bean is null or the status is neither one checked below.
            case R.id.right_:
                if(getBean() != null && "UNABLE_REFUND_CS".equalsIgnoreCase(((RefundOrdersDao)getBean()).refundStatus)){
                    // The permission result arrives at onPermissionGranted or onPermissionDenied,
                    // since this activity is the listener.
                    new TedPermission(getContext()).setPermissionListener(this).setDeniedMessage(R.string.call_permission_again).setPermissions(Manifest.permission.CALL_PHONE).check();
                }else if(getBean() != null && "ABLE_REFUND".equalsIgnoreCase(((RefundOrdersDao)getBean()).refundStatus)) {
                    new MaterialDialog.Builder(getContext())
                            .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                            .title(R.string.extrm_reservation_cancel_title)
                            .content(R.string.extrm_reservation_cancel_content)
                            .contentColorRes(R.color.color_text_dark_primary)
                            .positiveText(R.string.extrm_cancel)
                            .positiveColorRes(R.color.color_text_button_teal)
                            .negativeText(R.string.extrm_reservation_cancel_no)
                            .negativeColorRes(R.color.color_text_dark_secondary)
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                   // Only a positive answer sends the refund request; the negative
                                   // button just dismisses the dialog.
                                   requestCancel();
                                }
                            })
                            .onNegative(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
                break;
            default:
                // Ids not handled here go to the base class's onClick.
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onItemClick(Object view, int position) {
        try {
            if(((View)view).getId() == R.id.img_restrvation_help){
                Intent intentPolicy = new Intent(getContext(), ExtrmPolicyActivity.class);
                intentPolicy.putExtra("extra_long_product_id", ((RefundOrdersDao)getBean()).productUid);
                intentPolicy.putExtra(ExtrmPolicyActivity.POLICY_TYPE, true);
                getContext().startActivity(intentPolicy);
            }
        }catch (Exception e){
            Logger2.e(e);
        }
    }

    @Override
    public void onResponse(ApiManager apiManager, int requestCode, boolean isSuccess, Object data, Exception e) {
        switch (apiManager) {
            // Only the customer-check request is handled. A call is placed only when the request
            // succeeded, the response data hasStatus, and CALL_PHONE is still granted; every other
            // outcome shows the same toast.
            case CUSTOMER_CHECK:
                if (isSuccess) {
                    BaseResponse baseData = (BaseResponse) data;
                    if (baseData.getData().hasStatus()) {
                        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + myBean.config.getTel())));
                        else
                            ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                    } else
                        ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                } else {
                    ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                }
                break;
        }
    }

    @Override
    public void onPermissionGranted() {
        // Checks again that CALL_PHONE is granted before offering to call.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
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
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Confirming does not dial directly; it first sends CUSTOMER_CHECK,
                            // and the answer then reaches onResponse.
                            apiRequest.sendApi(ApiManager.CUSTOMER_CHECK, new TypeToken<BaseResponse>() {
                            });
                        }
                    }).show();
        }

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }
}
