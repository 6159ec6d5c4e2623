/*
 * Runs the phone-number check screen: the user types a number, requests a four-digit code, then
 * confirms it, and on success the screen either opens a follow-up screen or marks the stored
 * user's phone as verified. Text listeners on the two input fields decide when the send bar is
 * shown, and onClick, confirmDigit and the SMS receiver all go through requestVerification.
 * handleApiResult branches on the request kind, and the apiManager field remembers the last
 * request so that a retry after a 408 can repeat it. phoneNumber is captured only when a code is
 * requested, so a confirm must follow a request.
 */
package kr.solvavik.abouthere.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.DigitVerificationResponse;
import kr.solvavik.abouthere.model.UserBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.ErrorBar;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewIdentificationActivity extends BaseActivity implements PermissionListener {

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;
    @BindView(R.id.error_bar_)
    ErrorBar errorBar;
    @BindView(R.id.phone_layout_)
    InputLayout phoneLayout;
    @BindView(R.id.number_layout_)
    InputLayout numberLayout;
    @BindView(R.id.send_bar_)
    SendBar sendBar;
    private int flowType;
    private boolean isCompleteMove =false;
    private String phoneNumber;
    private ApiManager apiManager;

    private boolean sendEnabled = false;

    /**
     * Reads incoming SMS and, when the sender matches either service number, fills in the code and
     * confirms it straight away without the user pressing the send bar.
     */
    private BroadcastReceiver smsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            SmsMessage[] message = null;
            String phone = "";
            // Collects the bodies of all parts of a multi-part message in order, while phone keeps
            // only the sender of the last part.
            String encode = "";
            if (bundle != null) {
                Object[] smsObj = (Object[]) bundle.get("pdus");
                if (smsObj == null) {
                    return;
                }
                // Each entry in "pdus" is one raw message part; from Android 6.0 on, the "format"
                // extra is also passed so the part can be decoded in the right format.
                message = new SmsMessage[smsObj.length];
                for (int i = 0; i < message.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // 마시멜로우(6.0) 이상
                        message[i] = SmsMessage.createFromPdu((byte[]) smsObj[i], bundle.getString("format"));
                    } else {
                        message[i] = SmsMessage.createFromPdu((byte[]) smsObj[i]);
                    }
                    phone = message[i].getDisplayOriginatingAddress();
                    encode += message[i].getMessageBody();
                }
                if (!CommonUtils.isEmpty(phone)) {
                    // 발신 번호 정리 (숫자만 남김)
                    if (phone.contains(";")) {
                        // Only the text before the first ';' is kept, and then every non-digit is
                        // removed, so both sides of the comparison below are digit strings.
                        phone = phone.split(";")[0];
                    }
                    phone = phone.trim().replaceAll("[^0-9]", "");
                    Logger2.d("receiveNumber:" + phone);

                    String callNumber;
                    String callNumber2;

                    // Both service numbers go through the same HtmlUtils.replacePhoneNumber call,
                    // so the sender digits are compared with them in the same normalized form.
                    callNumber = HtmlUtils.replacePhoneNumber(getString(R.string.service_call_number));
                    callNumber2 = HtmlUtils.replacePhoneNumber(getString(R.string.service_call_number_));

                    if (phone.equals(callNumber) || phone.equals(callNumber2)) {
                        // Takes the first four digits in a row: a body "code 123456" yields
                        // "1234", and a body with no four adjacent digits leaves the field
                        // untouched and sends nothing.
                        Pattern p = Pattern.compile("\\d{4}");
                        Matcher m = p.matcher(encode); // 메시지 본문에서 4자리 숫자를 찾음
                        if (m.find()) {
                            numberLayout.setText(m.group(0));
                            // Focus moves to the send bar before the confirm request is sent.
                            sendBar.setFocusable(true);
                            sendBar.setFocusableInTouchMode(true);
                            sendBar.requestFocus();
                            confirmDigit();
                        }
                    }
                }
            }
        }
    };

    @Override
    protected void initTransition() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT);
    }

    @Override
    protected void initData() {
        super.initData();
        this.screenName = getString(R.string.ga_phone_identification);
        // flowType falls back to 0 when the extra is missing, which makes a successful confirm
        // send PHONE_VERIFY instead of opening another screen.
        this.isCompleteMove = getIntent().getBooleanExtra("extra_is_complete_move",false);
        this.flowType = getIntent().getIntExtra(MyConstants.PARAM_DEFAULT_,0);
        // Registered here and unregistered in onDestroy; only broadcasters holding BROADCAST_SMS
        // can deliver to this receiver.
        registerReceiver(smsReceiver, new IntentFilter("android.provider.Telephony.SMS_RECEIVED"), Manifest.permission.BROADCAST_SMS, null);
    }

    @Override
    protected void onPostInit() {
    }

    @Override
    protected void onDataEvent(int eventType, Object data) {
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        Logger2.d("onCreateOnbase");
        setContentView(R.layout.activity_new_identification);
        setToolbarTitle(screenName);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The divider shows only after the view has scrolled more than one pixel, so it is
                // hidden at the very top.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });
        numberLayout.setVisibility(View.GONE);
        sendBar.setSelected(true);
        sendBar.setOnClickListener(clickListener);
        phoneLayout.setOnClickListener(clickListener);
        numberLayout.setOnClickListener(clickListener);

        phoneLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String text, int start, int before, int count) {
                // Any edit to the number hides the code field again, so a code that was already
                // requested must be requested again for the new number.
                numberLayout.setVisibility(View.GONE);
                // Fewer than 10 characters are not validated at all; the send bar is simply hidden
                // and any error message is cleared.
                if (text.length() >= 10) {
                    checkPhoneNumber(text);
                } else {
                    phoneLayout.showMassage(false, 0);
                    sendBar.setVisibility(View.GONE);
                }
                // Undoes the setCheck(true) that updateView applies after a code has been
                // requested.
                phoneLayout.setCheck(false);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        numberLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String text, int start, int before, int count) {
                // The code counts as ready only with at least four characters and while the code
                // field is not showing a message.
                if (text.length() >= 4 && !numberLayout.isShowMessage()) {
                    updateSendButton(true);
                } else {
                    updateSendButton(false);
                }
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        new TedPermission(getContext())
                .setPermissionListener(this)
                .setDeniedMessage(R.string.sms_permission_again)
                .setPermissions(Manifest.permission.RECEIVE_SMS)
                .check();

    }

    /**
     * Shows or hides the send bar only when the state actually changes; the early return depends
     * on the sendEnabled flag, which checkPhoneNumber also writes.
     */
    private void updateSendButton(boolean enabled) {
        if (sendEnabled == enabled) {
            return;
        }

        if (enabled) {
            sendBar.setSelected(true);
            // Setting the text to "next" makes onClick send a confirm instead of a code request.
            sendBar.setText(R.string.next);
            phoneLayout.showMassage(false, 0);
            sendBar.setVisibility(View.VISIBLE);
        } else {
            sendBar.setVisibility(View.GONE);
        }

        sendEnabled = enabled;
    }

    /**
     * 핸드폰 번호 유효성 체크.
     *
     * @param phoneNumber
     */
    private void checkPhoneNumber(String phoneNumber) {
        // 전화번호 유효성 체크
        if (CommonUtils.isValidPhone(phoneNumber)) {
            // A valid number shows the send bar and sets sendEnabled directly without going
            // through updateSendButton, so the text and selected state of the bar stay as they
            // were.
            phoneLayout.showMassage(false, 0);
            sendBar.setVisibility(View.VISIBLE);
            sendEnabled = true;
        } else {
            phoneLayout.showMassage(true, R.string.wrong_phone_number);
            sendBar.setVisibility(View.GONE);
            sendEnabled = false;
        }
    }

    @Override
    protected void initBackButton() {
        back.setOnClickListener(clickListener);
        back.setImageResource(R.drawable.ic_back);
        title.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.send_:
                // The text of the send bar, not its id, chooses the action: the request-pin text
                // asks for a code, and "next" confirms it.
                if (sendBar.getText().equals(getString(R.string.request_pin))) {
                    logEvent("send_verification_code");
                    // A deselected bar does not send anything; updateView deselects it after a
                    // code request, and updateSendButton(true) selects it again.
                    if (view.isSelected()) {
                        apiManager = ApiManager.DIGIT_VERIFICATION_REQUEST;
                        requestVerification(apiManager);
                    } else {
                        errorBar.setText(R.string.please_try_again_later);
                    }
                } else if (sendBar.getText().equals(getString(R.string.next))) {
                    if (view.isSelected()) {
                        apiManager = ApiManager.DIGIT_VERIFICATION_CONFIRM;
                        requestVerification(apiManager);
                    } else {
                        errorBar.setText(R.string.please_try_again_later);
                    }
                }
                break;
            // The resend option always requests a new code for the number currently in the phone
            // field.
            case R.id.bottom_option_text_:
                logEvent("resend_verification_code");
                if (view.isSelected()) {
                    apiManager = ApiManager.DIGIT_VERIFICATION_REQUEST;
                    requestVerification(apiManager);
                } else {
                    errorBar.setText(R.string.please_try_again_later);
                }
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the screen opened with 1237 is passed on, and this screen then
        // finishes; any other result leaves the user here.
        if(requestCode == 1237) {
            if(resultCode == RESULT_OK) {
                setResult(resultCode, data);
                finish();
            }
        }
    }

    /** Sends the code in the code field for confirmation, as the send bar's "next" does. */
    private void confirmDigit() {
        apiManager = ApiManager.DIGIT_VERIFICATION_CONFIRM;
        requestVerification(apiManager);
    }

    /**
     * Builds the request body for either request kind and sends it with request code 1; any other
     * ApiManager value falls through and sends nothing.
     */
    private void requestVerification(ApiManager apiManager) {
        TypeToken<DigitVerificationResponse> desc;
        DigitVerificationResponse smsReq= new DigitVerificationResponse();
        switch (apiManager) {
            case DIGIT_VERIFICATION_REQUEST: {
                // The number is read from the field only at this point and then reused by every
                // confirm, so the confirm checks the code against the number the code was sent to.
                phoneNumber = phoneLayout.getText();
                smsReq.setPhone_number(phoneNumber);
                desc = new TypeToken<DigitVerificationResponse>() {
                };
                api.sendApi(1, apiManager, desc, smsReq);
                break;
            }
            case DIGIT_VERIFICATION_CONFIRM: {
                smsReq.setPhone_number(phoneNumber);
                // The code is read from the field as it is, so a code filled in by the SMS
                // receiver is sent the same way as a typed one.
                smsReq.setDigit(numberLayout.getText());
                desc = new TypeToken<DigitVerificationResponse>() {
                };
                api.sendApi(1, apiManager, desc, smsReq);
                break;
            }
        }

    }

    @Override
    protected void updateView(Object data) {
        // Runs after a code request succeeds: it marks the phone as checked, reveals the code
        // field, and hides and deselects the send bar until a code is entered.
        phoneLayout.setCheck(true);
        numberLayout.showMassage(false, 0);
        numberLayout.setVisibility(View.VISIBLE);
        sendBar.setSelected(false);
        sendBar.setVisibility(View.GONE);
        numberLayout.setFocus(sendBar);
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(smsReceiver);
    }

    @Override
    protected void handleApiResult(ApiManager apiManager, int code, boolean succeed, Object data, Exception error) {
        // The status is copied into a final local so the dialog callbacks below can check it later
        // for a 408.
        final int status = code;
        int errorString = R.string.no_response_from_server_;
        switch (apiManager) {
            /* 휴대전화 인증번호 요청 */
            case DIGIT_VERIFICATION_REQUEST: {
                if (succeed) {
                    ToastUtil.show(getContext(), ((DigitVerificationResponse) data).getMessage());
                    updateView(data);
                } else {//실패
                    // A failure that carries a non-empty server message shows that message with
                    // only an OK button; other failures show either a no-network text for 408 or a
                    // generic no-response text.
                    if (CommonUtils.isNotNull(data) && !CommonUtils.isEmpty(((DigitVerificationResponse) data).getMessage())) {
                        DigitVerificationResponse digitVerificationResponse = (DigitVerificationResponse) data;
                        CommonUtils.DialogBuilder(getContext())
                                .content(digitVerificationResponse.getMessage())
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .show();
                    } else {
                        CommonUtils.DialogBuilder(getContext())
                                .content(status == 408 ? R.string.no_connect_network : errorString)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        if (status == 408) {
                                            // Uses the activity field, not the parameter, so the
                                            // retry repeats the last request that was sent; this
                                            // is the same request unless another one was started
                                            // in the meantime.
                                            requestVerification(NewIdentificationActivity.this.apiManager);
                                        }
                                    }
                                })
                                .show();
                    }
                }
                break;
            }
            /* 인증번호 확인 */
            case DIGIT_VERIFICATION_CONFIRM: {
                if (succeed) {
                    numberLayout.setCheck(true);
                    DigitVerificationResponse digitVerificationResponse = new DigitVerificationResponse(phoneNumber);
                    // flowType chooses the next step: 2 opens email sign-up, 1 opens nickname
                    // setup, and any other value reports the verified phone to the server.
                    if (flowType == 2) {
                        Intent intent = new Intent(getContext(), NewSignUpEmailActivity.class);
                        intent.putExtra("extra_is_complete_move",isCompleteMove);
                        intent.putExtra(MyConstants.PARAM_DEFAULT_, digitVerificationResponse);
                        // Both fields are cleared before the next screen opens, so coming back
                        // requires the whole check to be done again.
                        numberLayout.setText("");   ///초기화
                        phoneLayout.setText("");  ///초기화
                        startActivityForResult(intent,1237);
                    } else if (flowType == 1) {
                        try {
                            // If the "position" extra is missing or is not a UserBean, the
                            // exception is logged and the nickname screen opens without a user.
                            UserBean bean = (UserBean) getIntent().getSerializableExtra("position");
                            digitVerificationResponse.setUser(bean);
                        } catch (Exception e) {
                            Logger2.e(e);
                        }
                        numberLayout.setText("");   ///초기화
                        phoneLayout.setText("");  ///초기화
                        Intent intent = new Intent(getContext(), NewNickNameSettingActivity.class);
                        intent.putExtra(MyConstants.PARAM_DEFAULT_, digitVerificationResponse);
                        intent.putExtra("extra_is_complete_move", isCompleteMove);
                        startActivityForResult(intent, 1237);
                    } else {
                        TypeToken<DigitVerificationResponse> desc = new TypeToken<DigitVerificationResponse>() {
                        };
                        api.sendApi(1, ApiManager.PHONE_VERIFY, desc, digitVerificationResponse);
                    }
                    // The success toast casts data, so a successful confirm needs a
                    // DigitVerificationResponse payload even though it is not otherwise read here.
                    ToastUtil.show(getContext(), ((DigitVerificationResponse) data).getMessage());
                } else {//실패
                    if (CommonUtils.isNotNull(data) && !CommonUtils.isEmpty(((DigitVerificationResponse) data).getMessage())) {
                        DigitVerificationResponse digitVerificationResponse = (DigitVerificationResponse) data;
                        CommonUtils.DialogBuilder(getContext())
                                .content(digitVerificationResponse.getMessage())
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .show();
                    } else {
                        CommonUtils.DialogBuilder(getContext())
                                .content(status == 408 ? R.string.no_connect_network : errorString)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        if (status == 408) {
                                            requestVerification(NewIdentificationActivity.this.apiManager);
                                        }
                                    }
                                })
                                .show();
                    }
                }
                break;
            }
            case PHONE_VERIFY: {
                if (succeed) {
                    // Records the verified number on the shared user, saves it, and reports
                    // RESULT_OK to the caller.
                    user.setReserve_phone(phoneNumber);
                    user.setPhone_verified("Y");
                    UserStore.save(getContext(), user);
                    setResult(RESULT_OK);
                    finish();
                } else {//실패
                    if (CommonUtils.isNotNull(data) && !CommonUtils.isEmpty(((DigitVerificationResponse) data).getMessage())) {
                        DigitVerificationResponse digitVerificationResponse = (DigitVerificationResponse) data;
                        CommonUtils.DialogBuilder(getContext())
                                .content(digitVerificationResponse.getMessage())
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.retry)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        TypeToken<DigitVerificationResponse> desc = new TypeToken<DigitVerificationResponse>() {
                                        };
                                        api.sendApi(1, ApiManager.PHONE_VERIFY, desc, new DigitVerificationResponse(phoneNumber));
                                    }
                                })
                                .show();
                    } else {
                        CommonUtils.DialogBuilder(getContext())
                                .content(status == 408 ? R.string.no_connect_network : errorString)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        if (status == 408) {
                                            TypeToken<DigitVerificationResponse> desc = new TypeToken<DigitVerificationResponse>() {
                                            };
                                            api.sendApi(1, ApiManager.PHONE_VERIFY, desc, new DigitVerificationResponse(phoneNumber));
                                        }
                                    }
                                })
                                .show();
                    }
                }
                break;
            }
        }
    }
}
