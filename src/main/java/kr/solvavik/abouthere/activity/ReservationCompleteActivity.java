/*
 * Shows the outcome screen after a reservation. initData loads the ReservationBean from the intent
 * URI and broadcasts refresh_my_info and menu, initView sends RESERVATION_COMPLETE for the
 * reservation number, and onApiResult hands a successful response to updateView. updateView
 * reports the payment price to ad-conversion, Criteo, Firebase and Facebook tracking, adds
 * first-reservation events when flagged, and switches the layout between the waiting and completed
 * states. The review-popup flag it stores is broadcast only when the user leaves through the
 * reservation-history button.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.appevents.AppEventsLogger;
import com.google.ads.conversiontracking.AdWordsConversionReporter;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.reflect.TypeToken;

import java.math.BigDecimal;
import java.util.Currency;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.ReservationBean;
import kr.solvavik.abouthere.model.ReservationCompleteResponse;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.report.criteotilt.Criteotilt;
import kr.solvavik.abouthere.report.criteotilt.event.CriteoProductEvent;
import kr.solvavik.abouthere.util.CommonUtils;

/**
 * 예약 완료
 */
public class ReservationCompleteActivity extends BaseActivity<ReservationBean> {
    /**
     * The same API is used for the first request and for the 408 retry.
     */
    private final ApiManager apiType = ApiManager.RESERVATION_COMPLETE;
    private FirebaseAnalytics analytics;
    private TextView nameText,subNameText,waitText;
    /**
     * Copied from the response in updateView; it stays false if the history button is tapped
     * before the response arrives.
     */
    private boolean showReviewPopup = false;

    @BindView(R.id.img_reservation_)
    ImageView mReservationImg;
    @BindView(R.id.standby_)
    LinearLayout mStandbyLay;
    @BindView(R.id.img_state)
    TextView mStateImg;


    @Override
    protected void initData() {
        super.initData();
        screenName = getString(R.string.ga_complete_reserve);


        analytics = FirebaseAnalytics.getInstance(this);

        try {
            // 정보 셋팅
            setBean(DataProvider.getData(getContext(), getIntent().getData(), ReservationBean.class));

            // 나의 정보 refresh, 메뉴 refresh
            sendBroadcast(new Intent("refresh_my_info"));
            sendBroadcast(new Intent("menu"));
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void updateData(int api, Object array) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // These views are looked up here by hand, while the @BindView fields are assigned in
        // ReservationCompleteActivity_ViewBinding.
        setContentView(R.layout.activity_reservation_new_complete);
        nameText=findViewById(R.id.name_);
        subNameText=findViewById(R.id.sub_name_);
        waitText=findViewById(R.id.wait_);
        // bind event
        findViewById(R.id.reservation_).setOnClickListener(clickListener);
        findViewById(R.id.move_home_).setOnClickListener(clickListener);

        // The request is sent only after the views are looked up, so updateView always finds
        // nameText, subNameText and waitText set.
        requestReservationComplete(apiType);
    }

    @Override
    protected void bindEvents() {

    }

    @Override
    protected void loadData() {

    }

    private void requestReservationComplete(ApiManager api) {
        // Sends the reservation's do_no; the ReservationCompleteResponse type is what updateView
        // casts the result to.
        apiSender.sendApi(api, new TypeToken<ReservationCompleteResponse>() {
                }, getBean().getDo_no());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.reservation_:
                sendClickEvent("my_reservation");
                // 예약 내역 바로가기

                if (!appState.isLogin || appState.isCorporation()) {
                    startActivity(new Intent(getContext(), ReservationNoLoginActivity.class));
                } else {
                    startActivity(new Intent(getContext(), NewReservationTabActivity.class));
                }
                // 리뷰작성 안내
                sendBroadcast(new Intent("show_reviewpopup").putExtra("show_flag", showReviewPopup));

                // This screen never shows the review prompt itself; it only passes showReviewPopup
                // along in the show_reviewpopup broadcast before closing.
                finish();
                break;

            case R.id.move_home_:
                sendClickEvent("home");
                // 홈으로 가기
                ActivityLauncher.showHome(this, 1001);
                break;
        }

    }

    @Override
    protected void onApiResult(ApiManager api, final int result, boolean success, Object response
            , Exception e) {
        switch (api) {
            case RESERVATION_COMPLETE:
                if (success) {
                    updateView(response);
                } else {
                    // Result 408 shows the no-network message and OK retries the same request; any
                    // other code shows the server message, and OK closes this screen.
                    CommonUtils.DialogBuilder(getContext())
                            .content(result == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    if (result == 408) {
                                        requestReservationComplete(apiType);
                                    } else {
                                        finish();
                                    }
                                }
                            })
                            .show();
                }
                break;
        }
    }

    @Override
    protected void updateView(Object o) {
        ReservationCompleteResponse response = (ReservationCompleteResponse) o;

        // The conversion value is the payment price as a string in KRW, e.g. a price of 55000 is
        // reported as "55000".
        AdWordsConversionReporter.reportWithConversionId(getApplicationContext(),
                getString(R.string.google_conversion_id),
                getString(R.string.google_conversion_key), String.valueOf(response.getData().getPayment_price()), "KRW", true);
        Criteotilt.INSTANCE.sendTransactionConfirmEvent(new CriteoProductEvent(response.getData().getDo_no(), response.getData().getPayment_price()));
        // 파이어 베이스
        Bundle bundle = new Bundle();
        // The Firebase "reserve" event reuses the conversion id and key strings as its transaction
        // and item ids, with the price as an int VALUE.
        bundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, getString(R.string.google_conversion_id));
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.google_conversion_key));
        bundle.putInt(FirebaseAnalytics.Param.VALUE, response.getData().getPayment_price());
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, "KRW");
        analytics.logEvent("reserve", bundle);

        // 페이스북
        Bundle params = new Bundle();
        params.putInt("value", response.getData().getPayment_price());
        params.putString("currency", "KRW");


        AppEventsLogger logger = AppEventsLogger.newLogger(this);
        logger.logEvent("reserve", params);

        // The same params bundle goes with both the "reserve" event and the purchase, and the int
        // price is turned into a BigDecimal for logPurchase.
        logger.logPurchase(BigDecimal.valueOf(response.getData().getPayment_price()), Currency.getInstance("KRW"), params);

        // A first reservation sends a second AdWords conversion with the first-reserve key and
        // "first_reserve" events to Firebase and Facebook, in addition to the regular ones above.
        if (response.getData().isFirstReserve()) {
            // 첫예약이면 AD 보내기
            AdWordsConversionReporter.reportWithConversionId(getApplicationContext(),
                    getString(R.string.google_conversion_id),
                    getString(R.string.google_first_reserve_conversion_key), String.valueOf(response.getData().getPayment_price()), "KRW", true);
            // 파이어 베이스
            Bundle firstBundle = new Bundle();
            firstBundle.putString(FirebaseAnalytics.Param.TRANSACTION_ID, getString(R.string.google_conversion_id));
            firstBundle.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.google_first_reserve_conversion_key));
            firstBundle.putInt(FirebaseAnalytics.Param.VALUE, response.getData().getPayment_price());
            firstBundle.putString(FirebaseAnalytics.Param.CURRENCY, "KRW");
            analytics.logEvent("first_reserve", firstBundle);
            // 페이스북
            Bundle firstParams = new Bundle();
            firstParams.putInt("value", response.getData().getPayment_price());
            firstParams.putString("currency", "KRW");


            logger.logEvent("first_reserve", firstParams);
        }
        // dop_state 2 hides the names and shows the standby layout; any other state shows the
        // completed text with the affiliate and room names. In both branches biztrip "Y" picks the
        // B2B image and wait_ stays hidden.
        if(response.getData().getDop_state()==2){
             //대기예약
            mStateImg.setText(getResources().getString(R.string.reservation_requested));
            mStateImg.setVisibility(View.VISIBLE);
            if(response.getData().getBiztrip().equalsIgnoreCase("Y")){
                mReservationImg.setImageResource(R.drawable.img_reserve_b2b_2);

            }else{
                mReservationImg.setImageResource(R.drawable.img_reservation_requested);
            }
            mReservationImg.setVisibility(View.VISIBLE);

            nameText.setVisibility(View.GONE);
            subNameText.setVisibility(View.GONE);
            mStandbyLay.setVisibility(View.VISIBLE);
            waitText.setVisibility(View.GONE);
        }else{
            mStateImg.setText(getResources().getString(R.string.reservation_completed));
            mStateImg.setVisibility(View.VISIBLE);
            if(response.getData().getBiztrip().equalsIgnoreCase("Y")){
                mReservationImg.setImageResource(R.drawable.img_reserve_b2b_1);

            }else{
                mReservationImg.setImageResource(R.drawable.img_reservation_completed);
            }
            mReservationImg.setVisibility(View.VISIBLE);

            nameText.setVisibility(View.VISIBLE);
            subNameText.setVisibility(View.VISIBLE);
            mStandbyLay.setVisibility(View.GONE);
            waitText.setVisibility(View.GONE);
            nameText.setText((response.getData().getAffiliate_name()));
            subNameText.setText((response.getData().getRoom_name()));
        }
        showReviewPopup = response.getData().isShowReviewPopup();

        sendScreenView("reservation/complete");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
