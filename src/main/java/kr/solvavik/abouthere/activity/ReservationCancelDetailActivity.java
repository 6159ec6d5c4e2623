/*
 * Shows a cancelled reservation's details, fetched from the server using a reservation number and
 * an optional phone number taken from a RoomBean passed through the intent. initView binds the
 * views and sends RESERVATION_DETAIL. onApiResponse hands the response to updateView, which fills
 * in hotel, room, dates, guest, price and receipt link and keeps the result in reservation. That
 * stored reservation backs the receipt link, the price breakdown dialog and, for logged-in users,
 * the delete action, which sends RESERVATION_HISTORY_DELETE and finishes with RESULT_OK. Failed
 * loads show a dialog that retries on status 408 or otherwise closes the screen.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.dialog.PriceDetailDialog;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.BaseResponse;
import kr.solvavik.abouthere.model.ReservationDetailBean;
import kr.solvavik.abouthere.model.ReservationDetailResponse;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.DateFormats;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.typekit.Typekit;

/**
 * 취소된 예약의 상세 내역 화면 <br/>
 * 로그인 상태에서는 예약 내역 삭제 가능
 */
public class ReservationCancelDetailActivity extends BaseActivity<RoomBean>
{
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

    /**
     * Permission checked in the CUSTOMER_CHECK response before a call is placed to the configured
     * phone number.
     */
    private final String callPermission = Manifest.permission.CALL_PHONE;       //전화걸기 퍼미션

    private TextView noticeText;
    private TextView hotelNameText;
    private TextView roomNameText;
    private TextView dateText;
    private TextView userNameText;
    private TextView userPhoneText;
    private TextView priceText;

    /**
     * Null until a detail response is parsed. The delete and price handlers check for null, and
     * the receipt view is made visible only after this is assigned.
     */
    private ReservationDetailBean reservation;

    private final ApiManager detailApi = ApiManager.RESERVATION_DETAIL;

    @Override
    protected void loadBean()
    {
        super.loadBean();
        try
        {
            // Reads the RoomBean stored behind the intent's data URI; it carries do_no and a phone
            // number in its field property.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), RoomBean.class));
        }
        catch (Exception e){}
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_reservation_cancel_detail);
        trackScreen("reservation_list/cancel/detail");

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener()
        {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // The divider under the title shows once the content scrolls past 1 pixel and
                // stays hidden at the top.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // Clicks reach onClick through the shared clickListener; updateView may hide this view
        // later.
        findViewById(R.id.price_info_).setOnClickListener(clickListener);

        noticeText = findViewById(R.id.notice_);
        hotelNameText = findViewById(R.id.name_);
        roomNameText = findViewById(R.id.room_name_);
        dateText = findViewById(R.id.date_);
        userNameText = findViewById(R.id.user_name_);
        userPhoneText = findViewById(R.id.user_phono_);
        priceText = findViewById(R.id.money_);

        requestDetail(detailApi);
    }

    private void requestDetail(ApiManager api)
    {
        Map<String, String> param = new HashMap<>();
        // uphone is sent only when a phone was passed; for example, do_no 123 with an empty field
        // sends just do_no=123.
        if(!CommonUtils.isEmpty(getBean().getField())) param.put("uphone", String.valueOf(getBean().getField()));
        param.put("do_no", String.valueOf(getBean().getDo_no()));

        // Uses the overload without a request code; the reply arrives in onApiResponse as
        // RESERVATION_DETAIL.
        this.api.sendApi(api, new TypeToken<ReservationDetailResponse>(){}, param);
    }

    /**
     * 예약시 입력한 정보에 따라 레이아웃 구성
     */
    @Override
    protected void updateView(Object object)
    {
        try
        {
            // A failed cast, null data or null nested info throws into the catch below, which
            // shows the load-error dialog instead of crashing.
            ReservationDetailResponse response = (ReservationDetailResponse) object;
            reservation = response.getData();

            // dop_state 10 selects the reserve_cancel_and_coupon notice, and every other state
            // uses reserve_cancel_.
            if(reservation.reserve_info.getDop_state() == 10)
                noticeText.setText(R.string.reserve_cancel_and_coupon);
            else
                noticeText.setText(R.string.reserve_cancel_);

            hotelNameText.setText(reservation.affiliate_info.getDop_name());
            roomNameText.setText(reservation.affiliate_info.getRoom_name());
            // A chkin_type above 1 is shown as a stay with a night count. A type of 1 or less is
            // shown as a rental period without a count, and its price breakdown is hidden.
            if(reservation.reserve_info.getChkin_type() > 1)
            {
                dateText.setText(getString(R.string.date_format_count_,
                        reservation.reserve_info.getChkin_time().toString(DateFormats.MM_DD_E),
                        reservation.reserve_info.getChkout_time().toString(DateFormats.MM_DD_E),
                        reservation.reserve_info.getStay()));

                // Stays under two nights hide the price breakdown; for example, stay 1 hides it
                // and stay 3 keeps it.
                if(response.getData().reserve_info.getStay() < 2)           //1박이면 요금정보 숨김
                    findViewById(R.id.price_info_).setVisibility(View.GONE);
            }
            else
            {
                findViewById(R.id.price_info_).setVisibility(View.GONE);
                dateText.setText(getString(R.string.date_format_rent,
                        reservation.reserve_info.getChkin_time().toString(DateFormats.MM_DD_E),
                        reservation.reserve_info.getChkout_time().toString(DateFormats.MM_DD_E)));
            }

            userNameText.setText(response.getData().reserve_info.getDo_user_name());
            userPhoneText.setText(CommonUtils.getPhoneNumberFormat3(response.getData().reserve_info.getDo_user_tel()));
            priceText.setText(getContext().getString(R.string.much_price, MyConstants.D_Format.format(response.getData().reserve_info.getDo_total_price())));

            View needReceipt = findViewById(R.id.need_receipt_);
            // The receipt row is shown and made clickable only when the response has a bill_url,
            // which the ACTION_VIEW handler then parses.
            if(CommonUtils.isEmpty(response.getData().bill_url))                                 //영수증 URL이 없으면 안 보여줌
                needReceipt.setVisibility(View.GONE);
            else
            {
                needReceipt.setOnClickListener(clickListener);
                needReceipt.setVisibility(View.VISIBLE);
            }
        }
        catch (Exception e)
        {
            showLoadError();
        }
    }

    /**
     * 데이터 로드 오류시 화면 종료
     */
    protected void showLoadError()
    {
        // Its OK button finishes the activity, since the screen has nothing to show without
        // reservation data.
        CommonUtils.DialogBuilder(getContext())
                .content(R.string.no_data_from_server)
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .onNeutral(new MaterialDialog.SingleButtonCallback()
                {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which)
                    {
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onClick(View v)
    {
        Intent intent;
        switch (v.getId())
        {
            // Opens bill_url in whichever app handles ACTION_VIEW for that URI.
            case R.id.need_receipt_ :
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(reservation.bill_url));
                startActivity(intent);
                break;
            case R.id.option_text_ :        //예약 리스트 삭제
                new MaterialDialog.Builder(getContext())
                        .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                        .content(R.string.do_you_delete_reservation_list_item)
                        .contentColorRes(R.color.color_text_dark_primary)
                        .positiveText(R.string.delete)
                        .positiveColorRes(R.color.color_text_button_teal)
                        .negativeText(R.string.cancel)
                        .negativeColorRes(R.color.color_text_dark_secondary)
                        .onPositive(new MaterialDialog.SingleButtonCallback()
                        {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which)
                            {
                                // Ignores the confirmation if the detail has not loaded, since
                                // reserve_info is the request body.
                                if(reservation == null) return;
                                trackEvent("reservation_delete");
                                api.sendApi(1 , ApiManager.RESERVATION_HISTORY_DELETE, new TypeToken<BaseBean>(){}, reservation.reserve_info);
                            }
                        })
                        .onNegative(new MaterialDialog.SingleButtonCallback()
                        {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which)
                            {
                                trackEvent("cancel");
                            }
                        })
                        .show();
                break;
            case R.id.price_info_:
                // Shows a toast instead of the dialog when the detail is missing or reserve_info
                // is empty.
                if(reservation == null || CommonUtils.isEmpty(reservation.reserve_info))
                {
                    ToastUtil.show(getContext(), R.string.no_data_money);
                    return;
                }
                new PriceDetailDialog(getContext(), reservation.reserve_info).show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * 타이틀 초기화
     */
    @Override
    protected void initToolbar()
    {
        back.setOnClickListener(clickListener);
        title.setText(R.string.reservation_cancel_detail);
        // Delete is offered only to logged-in users; for guests, optionText keeps its layout state
        // and gets no listener.
        if(session.isLogin)     //삭제 보여짐
        {
            optionText.setText(R.string.delete);
            optionText.setVisibility(View.VISIBLE);
            optionText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected void onDataLoaded()
    {}

    /**
     * 호텔 예약 정보 API 콜백
     *
     * @param manager api type
     * @param error api 에러 상태
     * @param object 데이터
     * @param e 에러 내용
     */
    @Override
    protected void onApiResponse(ApiManager manager, int status, boolean error, Object object, Exception e)
    {
        switch (manager)
        {
            case RESERVATION_DETAIL:
            {
                // With error true, the response is rendered and a refresh_reservation broadcast is
                // sent.
                if(error)
                {
                    updateView(object);
                    sendBroadcast(new Intent("refresh_reservation"));
                }
                else
                {
                    CommonUtils.DialogBuilder(getContext())
                            .content((status == 408 ? R.string.no_connect_network : R.string.no_response_from_server_))
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback()
                            {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which)
                                {
                                    // Status 408 resends the same detail request; for any other
                                    // failure, pressing OK closes the screen.
                                    if(status == 408) requestDetail(detailApi);   //타임아웃일 경우 재전송, 그 외 확인버튼
                                    else finish();
                                }
                            })
                            .show();
                }
                break;
            }
            case CUSTOMER_CHECK:
            {
                if(error)
                {
                    // The call starts only if the response reports a status and CALL_PHONE is
                    // already granted; otherwise the you_can_not_connect_app_center toast is
                    // shown.
                    if(((BaseResponse)object).getData().hasStatus()
                            && ContextCompat.checkSelfPermission(getContext(), callPermission) == PackageManager.PERMISSION_GRANTED)
                        startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + session.config.getTel())));
                    else
                        ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                }
                else
                {
                    ToastUtil.show(getContext(), R.string.you_can_not_connect_app_center);
                }
                break;
            }
            case RESERVATION_HISTORY_DELETE:
            {
                // With error true, RESULT_OK is set and the activity finishes below. Otherwise it
                // shows the server message, or a network message when no body came back, and stays
                // open.
                if(error)
                    setResult(Activity.RESULT_OK);
                else
                {
                    if (object == null)
                    {
                        ToastUtil.show(getContext(), R.string.no_connect_network);
                    }
                    else
                    {
                        ToastUtil.show(getContext(), ((BaseBean) object).getMsg());
                    }
                    return;
                }
                finish();       //결과값을 가진채로 종료
                break;
            }
        }
    }

    @Override
    protected void onApiEvent(int requestCode, Object object)
    {

    }
}
