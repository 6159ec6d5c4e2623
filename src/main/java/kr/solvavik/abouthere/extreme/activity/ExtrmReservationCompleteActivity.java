/*
 * Shows the outcome of a finished activity purchase and reports it to analytics. initData reads
 * the payment id from the intent. initView wires the two buttons and fetches the completion
 * details for that id. showReservationResult sends conversion and purchase events and then chooses
 * between a requested layout and a completed layout by ticketCode. onClick leads either home or to
 * the reservation list.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.appevents.AppEventsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.math.BigDecimal;
import java.util.Currency;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.NewReservationTabActivity;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.extreme.net.model.dao.ReserveCompleteDao;
import kr.solvavik.abouthere.extreme.net.request.ApiCallback;
import kr.solvavik.abouthere.extreme.net.request.ApiRequest;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.model.AwsEvent;
import kr.solvavik.abouthere.report.criteotilt.Criteotilt;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.report.ga.GaReporter;
import kr.solvavik.abouthere.report.ga.model.GaType;
import kr.solvavik.abouthere.util.CommonUtils;

public class ExtrmReservationCompleteActivity extends ExtrmBaseActivity {
    /**
     * Int extra key for the payment id; when the extra is missing, paymentId stays 0.
     */
    public static final String EXTRA_PAYMENTID = "extra_payment_id";
    @BindView(R.id.top_msg_)
    TextView mTopMsg;
    @BindView(R.id.name_)
    TextView mName;
    @BindView(R.id.sub_name_)
    TextView mSubName;
    @BindView(R.id.wait_)
    TextView mWait;
    @BindView(R.id.standby_)
    LinearLayout mStandbyLay;
    @BindView(R.id.img_reservation_)
    ImageView mReservationImg;
    @BindView(R.id.img_state)
    ImageView mStateImg;
    private int paymentId = 0;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void initTransOptions() {
        // This screen slides in from the bottom, not with the base class's default transition.
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void initData() {
        super.initData();
        setServiceType("activity");
        setTitle("\uc561\ud2f0\ube44\ud2f0\uad6c\ub9e4\uc644\ub8cc");
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        paymentId = getIntent().getIntExtra(EXTRA_PAYMENTID,0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_extrm_reservation_complete);
        mTopMsg = (TextView) findViewById(R.id.top_msg_);
        mName = (TextView) findViewById(R.id.name_);
        mSubName = (TextView) findViewById(R.id.sub_name_);
        mWait = (TextView)findViewById(R.id.wait_);

        // Both buttons use the base class's clickListener.
        findViewById(R.id.reservation_).setOnClickListener(clickListener);
        findViewById(R.id.move_home_).setOnClickListener(clickListener);
        // Sent after the views are found, because the response handler writes into them.
        requestCompleteInfo();
    }

    private void requestCompleteInfo(){
        // Fetches the completion details for paymentId, with the loading bar shown during the
        // request; errors are left to ApiCallback's default handling.
        ApiRequest<ReserveCompleteDao> api= ExtrmApi.paymentIF().getReservationComplete(paymentId);
        api.setLoadingBar(mLoadingProgress);
        api.sendApi(this, new ApiCallback<ReserveCompleteDao>() {
            @Override
            public void onSuccess(ReserveCompleteDao data, String msg) {
                super.onSuccess(data, msg);
                showReservationResult(data);
            }

            @Override
            public void onError(Activity activity, int errorCode, Throwable e) {
                super.onError(activity, errorCode, e);
            }
        });
    }

    private void showReservationResult(ReserveCompleteDao data) {
        // A null response leaves the screen as laid out and sends no reports.
        if(data == null)
            return;

        // paymentAmount is cast to int, which drops any fraction; 12345.9 becomes 12345. This
        // price is the value every report below uses.
        int price = (int)data.paymentAmount;
        AwsReporter.sendExtremInfoToAws(new AwsEvent.ActionEventBuilder(getContext()).addActionClick("reservation_complete").addId(paymentId).build());
        // Google 전환측정
        com.google.ads.conversiontracking.AdWordsConversionReporter.reportWithConversionId(getApplicationContext(),getString(R.string.google_conversion_id), getString(R.string.google_conversion_key), String.valueOf(price), "KRW", true);

        GaReporter.sendTargetInfoToGa(GaType.ACT_COMPLETE_RESERVE, price);
        // Uses the server's orderNumber and the same truncated amount as the transaction's
        // identity.
        Criteotilt.INSTANCE.sendTransactionConfirmEvent(new CriteoProductEvent(data.orderNumber, (int)data.paymentAmount));

        // Firebase Analytics 변환 추적
        Bundle params = new Bundle();
        // The transaction and item ids are the conversion id and key resources, not the order
        // number.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, getString(R.string.google_conversion_id));
        params.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.google_conversion_key));
        params.putInt(FirebaseAnalytics.Param.VALUE, price);
        params.putString(FirebaseAnalytics.Param.CURRENCY, "KRW");
        firebaseAnalytics.logEvent("act_reserve", params);

        Bundle param = new Bundle();
        param.putInt("value", price);
        param.putString("currency", "KRW");

        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("act_reserve", param);
        // Logs the purchase amount in KRW, along with the same value and currency bundle used for
        // the event above.
        logger.logPurchase(BigDecimal.valueOf(price), Currency.getInstance("KRW"), param);

        // firstPurchaseYn of "y" or "Y" also sends every first-purchase event below; a null or
        // empty value skips them.
        if(!CommonUtils.isEmpty(data.firstPurchaseYn) && data.firstPurchaseYn.toUpperCase().equals("Y")) {
            com.google.ads.conversiontracking.AdWordsConversionReporter.reportWithConversionId(getApplicationContext(),getString(R.string.google_conversion_id), getString(R.string.google_first_reserve_conversion_key), String.valueOf(price), "KRW", true);
            GaReporter.sendTargetInfoToGa(GaType.ACT_FIRST_RESERVE, price);

            Bundle param1 = new Bundle();
            param1.putString(FirebaseAnalytics.Param.TRANSACTION_ID, getString(R.string.google_conversion_id));
            param1.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.google_first_reserve_conversion_key));
            param1.putInt(FirebaseAnalytics.Param.VALUE, price);
            param1.putString(FirebaseAnalytics.Param.CURRENCY, "KRW");
            firebaseAnalytics.logEvent("act_first_reserve", param1);

            Bundle param2 = new Bundle();
            param2.putInt("value", price);
            param2.putString("currency", "KRW");
            logger.logEvent("act_first_reserve", param2);
        }

        // ticketCode must equal "CLASS" exactly, case included. That case shows the requested
        // image and the standby layout and hides the names; any other code shows the completed
        // image with the product and option names.
        if(!CommonUtils.isEmpty(data.ticketCode) && data.ticketCode.equals("CLASS")){
            mStateImg.setImageResource(R.drawable.ic_txt_reservation_requested);
            mStateImg.setVisibility(View.VISIBLE);
            mReservationImg.setImageResource(R.drawable.img_reservation_requested);
            mReservationImg.setVisibility(View.VISIBLE);

            mTopMsg.setVisibility(View.GONE);
            mName.setVisibility(View.GONE);
            mSubName.setVisibility(View.GONE);

            mStandbyLay.setVisibility(View.VISIBLE);
            mWait.setVisibility(View.GONE);
        }else {
            mStateImg.setImageResource(R.drawable.ic_txt_reservation_completed);
            mStateImg.setVisibility(View.VISIBLE);
            mReservationImg.setImageResource(R.drawable.img_reservation_completed);
            mReservationImg.setVisibility(View.VISIBLE);

            mTopMsg.setVisibility(View.GONE);
            mName.setVisibility(View.VISIBLE);
            mSubName.setVisibility(View.VISIBLE);

            mStandbyLay.setVisibility(View.GONE);
            mWait.setVisibility(View.GONE);

            mName.setText(data.productName);
            mSubName.setText(data.optionName);
        }
    }


    @Override
    public void onClick(View v) {
        // The base class's handling runs first, for every id.
        super.onClick(v);
        switch (v.getId()){
            case R.id.move_home_:
                GaReporter.sendInfoToGa("\uc561\ud2f0\ube44\ud2f0 \uad6c\ub9e4\uc644\ub8cc", "\ud074\ub9ad", "\uc561\ud2f0\ube44\ud2f0\ud648\uc73c\ub85c\uac00\uae30");
                // Goes home after logging the click; 1002 is passed to the base class's moveHome.
                moveHome(1002);
                break;
            case R.id.reservation_:
                // This screen always closes. A logged-in user who is not a corporate account is
                // also taken to the reservation tab screen with tab id 1.
                finish();
                if (myBean.isLogin && !myBean.isCorporation) {
                    GaReporter.sendInfoToGa("\uc561\ud2f0\ube44\ud2f0 \uad6c\ub9e4\uc644\ub8cc", "\ud074\ub9ad", "\uad6c\ub9e4\ub0b4\uc5ed\uac00\uae30");
                    Intent intent = new Intent(getContext(), NewReservationTabActivity.class);
                    intent.putExtra("extra_tab_id", 1);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }

}
