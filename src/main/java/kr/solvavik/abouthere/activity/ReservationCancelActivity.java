/*
 * Shows a reservation's cancellation policy as HTML in a web view and, depending on the
 * reservation's refund code, offers a button that sends a cancel request. loadBean restores the
 * ReservationDetailBean from the intent data, and initView picks the button's text and state from
 * it. The button opens a confirmation dialog whose positive action calls cancelReservation. The
 * submitting flag is set before the request and cleared in onApiResponse, and it blocks the back
 * key while a request is pending. Depending on the error flag, the RESERVATION_CANCEL response
 * either hands the reservation number and phone to ReservationCancelDetailActivity and closes this
 * screen, or shows a dialog that resends the request on status 408.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.http.GsonRequest;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.CategoryCode;
import kr.solvavik.abouthere.model.ReservationDetailBean;
import kr.solvavik.abouthere.model.RoomBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.typekit.Typekit;

/**
 * 취소 규정을 보여주고 예약 취소(환불) 요청을 보내는 화면
 */

public class ReservationCancelActivity extends BaseActivity<ReservationDetailBean>
{
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;

    private WebView webView;
    private TextView confirmButton;

    /**
     * Fixed API type sent by cancelReservation; onApiResponse matches the same RESERVATION_CANCEL
     * constant when the reply comes back.
     */
    private final ApiManager cancelApi = ApiManager.RESERVATION_CANCEL;

    /**
     * True from the moment a cancel request is sent until any API response arrives; while true,
     * onBackPressed ignores the back key.
     */
    private boolean submitting = false;

    @Override
    protected void loadBean()
    {
        super.loadBean();
        // initView passes this value to trackScreen, so it is set here together with the bean.
        screenName = getString(R.string.ga_reservation_cancel);
        try
        {
            // Reads the reservation detail that the launching screen stored behind the intent's
            // data URI.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), ReservationDetailBean.class));
        }
        catch (Exception e){}

    }

    @Override
    public void onBackPressed()
    {
        // Swallows the back key while a cancel request is in flight, so the screen stays open
        // until onApiResponse handles the result.
        if(submitting) return;
        super.onBackPressed();
    }

    @Override
    protected void initView(Bundle savedInstanceState)
    {
        setContentView(R.layout.activity_reservation_cancel_web);
        trackScreen(screenName);

        confirmButton = findViewById(R.id.ok_);
        webView = findViewById(R.id.web_view_);

        // Pins the text zoom at 100 so the policy text keeps its authored size, and sets the
        // charset that loadData uses for the policy HTML.
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setDefaultTextEncodingName(GsonRequest.PROTOCOL_CHARSET);

        // Consuming every long click keeps the web view from starting text selection or a context
        // menu on the policy.
        webView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View view)
            {
                return true;
            }
        });

        // Refund code 1 offers a refund request, and 2 offers a delay request to logged-in users
        // only. Code 0 shows a disabled message chosen by the deny code, and any other value hides
        // the button.
        if(getBean().reserve_info.getRefund() == 1)
        {
            confirmButton.setText(R.string.request_refund);
            confirmButton.setOnClickListener(clickListener);
            confirmButton.setVisibility(View.VISIBLE);
        }
        else if(getBean().reserve_info.getRefund() == 2)
        {
            if (session.isLogin)
            {
                confirmButton.setText(R.string.request_delay_reservation);
                confirmButton.setOnClickListener(clickListener);
                confirmButton.setVisibility(View.VISIBLE);
            }
            else
            {
                // Guests get the same disabled type-4 message that refund code 0 shows for
                // categories outside the four listed below.
                confirmButton.setText(getString(R.string.request_deny_code_type4));
                confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_secondary));
                confirmButton.setEnabled(false);
                confirmButton.setVisibility(View.VISIBLE);
            }
        }
        else if(getBean().reserve_info.getRefund() == 0)        //환불이 불가능할 때 텍스트 조건에 따라 보여줌.
        {
            // Starts empty so the visibility check after this block can tell whether a deny code
            // produced a message.
            String value = "";
            CategoryCode mCode = CategoryCode.getMappingCode(getBean().affiliate_info.getAdcno());
            if (getBean().reserve_info.getDeny_code() == 0)
            {
                // For deny code 0, the pension, resort, camping and guesthouse categories get the
                // type-3 text and every other category gets the type-4 text; for example, an adcno
                // mapping to RESORT yields request_deny_code_type3.
                value = mCode == CategoryCode.PENSION || mCode == CategoryCode.RESORT || mCode == CategoryCode.CAMPING || mCode == CategoryCode.GUESTHOUSE ? getString(R.string.request_deny_code_type3) : getString(R.string.request_deny_code_type4);
            }
            else if (getBean().reserve_info.getDeny_code() == 1)
            {
                value = getString(R.string.request_deny_code_type1);
            }
            else
            {
                // Other deny codes leave the text empty and hide the button.
                confirmButton.setVisibility(View.GONE);
            }

            confirmButton.setText(value);
            confirmButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_text_dark_secondary));
            confirmButton.setEnabled(false);
            // Only a non-empty message makes the button visible; it stays disabled and greyed, so
            // it reads as a notice rather than an action.
            if (!value.isEmpty()) confirmButton.setVisibility(View.VISIBLE);
        }
        else
        {
            confirmButton.setVisibility(View.GONE);
        }

        // The policy is already in the bean, so it is loaded right away without any fetch.
        updateView(null);
    }

    /**
     * 텍스트를 웹뷰에 로드
     */
    @Override
    protected void updateView(Object object)
    {
        // An empty policy hides the web view instead of leaving a blank page.
        if(!CommonUtils.isEmpty(getBean().policy))
        {
            webView.loadData(getBean().policy, GsonRequest.PROTOCOL_CONTENT_TYPE_HTML, GsonRequest.PROTOCOL_CHARSET);
            webView.setVisibility(View.VISIBLE);
        }
        else
        {
            webView.setVisibility(View.GONE);
        }
    }

    /** 예약취소 다이얼로그 메세지. */
    private int getPositiveTextRes()
    {
        // Matches the button text chosen in initView: logged-in users whose refund code is not 1
        // get the delay label, and everyone else gets the refund label.
        return getBean().reserve_info.getRefund() != 1 && session.isLogin ? R.string.request_delay_reservation : R.string.request_refund;
    }

    private int getTitleRes()
    {
        // Guests see a separate confirmation message from logged-in users.
        return session.isLogin ? R.string.request_refund_title : R.string.request_refund_nologin_title;
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ok_:
                new MaterialDialog.Builder(getContext())
                        .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                        .content(getTitleRes())
                        .contentColorRes(R.color.color_text_dark_primary)
                        .positiveText(getPositiveTextRes())
                        .positiveColorRes(R.color.color_text_button_teal)
                        .negativeText(R.string.no_)
                        .negativeColorRes(R.color.color_text_dark_secondary)
                        .onPositive(new MaterialDialog.SingleButtonCallback()
                        {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which)
                            {
                                cancelReservation();
                            }
                        })
                        .show();
                break;
            default:
                super.onClick(v);
        }
    }

    /** 예약취소 요청. */
    private void cancelReservation()
    {
        // Set before sending so the back key stays blocked until onApiResponse clears it.
        submitting = true;
        // For guests, the phone number on the reservation is copied into uphone before sending;
        // the same uphone is later handed to the detail screen.
        if(!session.isLogin) getBean().reserve_info.setUphone(getBean().reserve_info.getDo_user_tel());
        // Posts reserve_info as the body with request code 1; the reply returns through
        // onApiResponse with manager RESERVATION_CANCEL.
        api.sendApi(1  ,cancelApi, new TypeToken<BaseBean>(){}, getBean().reserve_info);
    }

    @Override
    protected void initToolbar()
    {
        back.setOnClickListener(clickListener);
        back.setImageResource(R.drawable.ic_close);
        title.setText(R.string.reservation_cancel);
    }

    @Override
    protected void onDataLoaded(){}

    @Override
    protected void onApiResponse(ApiManager manager, int status, boolean error, Object object, Exception e)
    {
        // Cleared on every response, including one that leads to a retry, which sets it again
        // through cancelReservation.
        submitting = false;
        switch (manager)
        {
            case RESERVATION_CANCEL:
            {
                if(error)
                {
                    // With the error flag true, a menu broadcast is sent and the reservation
                    // number and phone are packed into a RoomBean for
                    // ReservationCancelDetailActivity. This screen is then marked RESULT_OK and
                    // finished.
                    sendBroadcast(new Intent("menu"));
                    RoomBean roomBean = new RoomBean();
                    roomBean.setDo_no(getBean().reserve_info.getDo_no());
                    roomBean.setField(getBean().reserve_info.getUphone());
                    Intent intent = new Intent(getContext(), ReservationCancelDetailActivity.class);
                    intent.setData(DataProvider.putData(getContext(), roomBean));
                    startActivityForResult(intent, 1999);
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                else
                {
                    // Otherwise, status 408 shows the no-network message and its OK button resends
                    // the cancel request, while any other status only shows the server message.
                    CommonUtils.DialogBuilder(getContext())
                            .content((status == 408 ? R.string.no_connect_network : R.string.no_response_from_server_))
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback()
                            {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which)
                                {
                                    if(status == 408) cancelReservation();   //타임아웃일 경우 재전송, 그 외 확인버튼
                                }
                            })
                            .show();
                }
                break;
            }
        }
    }

    @Override
    protected void onApiEvent(int requestCode, Object object){}
}
