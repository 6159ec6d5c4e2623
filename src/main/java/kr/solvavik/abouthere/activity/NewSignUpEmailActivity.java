/*
 * Runs the sign-up form that comes after phone verification. It collects a nickname, email,
 * password and confirmation, checks each field as the user types and again when a field loses
 * focus, and enables the send bar only when every rule in updateSendButton passes. initData reads
 * the verification result from the intent. initViews wires the listeners and asks the server for
 * recommended nicknames. Replies come back through onApiResult: nickname batches fill the shared
 * nickNames queue, and a successful sign-up reply goes to updateView, which saves the user,
 * reports the push token and alarm setting, and opens the next screen.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyApplication;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.DigitVerificationResponse;
import kr.solvavik.abouthere.model.MyInfoResponse;
import kr.solvavik.abouthere.model.NickNameResponse;
import kr.solvavik.abouthere.model.SettingBean;
import kr.solvavik.abouthere.model.UserBean;
import kr.solvavik.abouthere.module.firebase.MyFirebaseInstanceIDService;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

/**
 * 회원가입 이메일
 */

public class NewSignUpEmailActivity extends BaseActivity {

    @BindView(R.id.back_)
    ImageView back;

    @BindView(R.id.title_)
    TextView title;

    @BindView(R.id.title_divider_)
    View titleDivider;

    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;

    @BindView(R.id.nick_layout_)
    InputLayout nickLayout;

    @BindView(R.id.email_layout_)
    InputLayout emailLayout;

    @BindView(R.id.password_layout_)
    InputLayout passwordLayout;

    @BindView(R.id.password_confirm_layout_)
    InputLayout passwordConfirmLayout;

    @BindView(R.id.send_bar_)
    SendBar sendBar;

    /**
     * Supplies the phone number sent with the sign-up request; if reading it from the intent
     * throws, a toast is shown and the activity finishes.
     */
    private DigitVerificationResponse digitVerification;

    /**
     * Read from the intent and passed unchanged to NewInputCodeActivity when that screen opens
     * after sign-up.
     */
    private boolean isCompleteMove = false;
    /**
     * Starts true and is only ever set to false, so only the first recommended nickname moves
     * focus to the email field.
     */
    private boolean focusEmailFirst = true;

    @Override
    protected void initData() {
        super.initData();
        screenName = getString(R.string.ga_signup_info_input);

        // Defaults to false when the caller did not put this extra.
        isCompleteMove = getIntent().getBooleanExtra("extra_is_complete_move", false);

        try {
            digitVerification = (DigitVerificationResponse) getIntent().getSerializableExtra(MyConstants.PARAM_DEFAULT_);
        } catch (Exception e) {
            ToastUtil.show(getContext(), R.string.identify_fail);
            finish();
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_sign_up_email);
        setScreenTitle(screenName);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The divider stays hidden at the top and appears once the content has scrolled
                // more than one pixel.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        sendBar.setOnClickListener(clickListener);
        // Nickname clicks go straight to this activity's onClick, where the option_text_ id asks
        // for another recommended nickname.
        nickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewSignUpEmailActivity.this.onClick(v);
            }
        });
        emailLayout.setOnClickListener(clickListener);
        passwordLayout.setOnClickListener(clickListener);
        nickLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAfter) {
                validateNickName(text);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Unlike validateNickName, losing focus only adds error messages: it never clears
                // one and skips the hasStringText check.
                if (!hasFocus) {
                    String value = ((EditText) v).getText().toString();

                    // Lengths 2 to 14 pass here, matching the range updateSendButton accepts.
                    if (value.length() < 2 || value.length() > 14) {
                        nickLayout.showMassage(true, R.string.nick_name_valid);
                    } else if (CommonUtils.hasSpace(value) || CommonUtils.hasSpecialText(value)) {
                        nickLayout.showMassage(true, R.string.ugly_nick_name);
                    }

                    updateSendButton();
                }
            }
        });

        emailLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAfter) {
                // Typing only flags spaces; the full format check waits for focus loss in
                // validateEmail. Empty text leaves the current message as it is.
                if (text.length() > 0) {
                    emailLayout.showMassage(CommonUtils.hasSpace(text), R.string.ugly_space_password);
                }

                updateSendButton();
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    EditText et = (EditText) v;
                    String value = et.getText().toString();

                    validateEmail(value);
                }
            }
        });

        passwordLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAfter) {
                if (text.length() > 0) {
                    // Text without spaces shows the strength label from
                    // CommonUtils.getSecurityLevel in the ntm80 colour instead of an error.
                    if (CommonUtils.hasSpace(text)) {
                        passwordLayout.showMassage(true, R.string.ugly_space_password);
                    } else {
                        passwordLayout.showMassage(true, CommonUtils.getSecurityLevel(text), ContextCompat.getColor(getContext(), R.color.ntm80));
                    }
                } else {
                    passwordLayout.showMassage(CommonUtils.hasSpace(text), R.string.ugly_space_password);
                }

                updateSendButton();
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    EditText et = (EditText) v;
                    String value = et.getText().toString();

                    validatePassword(value);
                }
            }
        });

        passwordConfirmLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAfter) {
                validatePasswordConfirm(text);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    EditText et = (EditText) v;
                    String value = et.getText().toString();

                    // There are three outcomes: empty shows the confirm prompt, a mismatch shows
                    // the not-same message, and a match only flags spaces.
                    if (value.length() > 0) {
                        if (passwordLayout.getText().equals(value)) {
                            passwordConfirmLayout.showMassage(CommonUtils.hasSpace(value), R.string.ugly_space_password);
                        } else {
                            passwordConfirmLayout.showMassage(true, R.string.password_confirm_no_same);
                        }
                    } else {
                        passwordConfirmLayout.showMassage(true, R.string.password_confirm);
                    }

                    updateSendButton();
                }
            }
        });

        // Requests the first nickname batch only after all fields and listeners exist; the reply
        // is handled in onApiResult.
        requestNickNames();
    }

    /**
     * Holds shuffled recommended nicknames, and each one shown is removed from the front. While it
     * still has entries, a request for another nickname is answered locally without calling the
     * server.
     */
    private List<Object> nickNames = new ArrayList<>();

    /**
     * Uses request id 0 when the queue is empty. For example, a batch of three names lasts for the
     * initial display plus two more requests; the next request calls the server again.
     */
    private void requestNickNames() {
        if (nickNames.size() == 0) {
            api.sendApi(0, ApiManager.RECOMMEND_NICK_NAME, new TypeToken<NickNameResponse>() {
            });
        } else {
            showRecommendedNick(nickNames);
        }
    }

    private void showRecommendedNick(List<Object> nickNames) {
        // remove(0) takes the name out of the queue, so the same name is not offered twice from
        // one batch.
        nickLayout.setText(String.valueOf(nickNames.remove(0)));
        // Puts the caret after the inserted name so the user can edit it right away.
        nickLayout.setSelection(nickLayout.length());
        nickLayout.showMassage(true, R.string.recommend_nick_name);

        // The first recommendation moves focus to the email field, later ones keep it on the nickname
        if (focusEmailFirst) {
            emailLayout.setFocus(null);
            focusEmailFirst = !focusEmailFirst;
        } else {
            nickLayout.setFocus(null);
        }
    }

    private void handleNickNameResponse(Object data) {
        NickNameResponse response = (NickNameResponse) data;

        // An empty batch clears the nickname message and leaves the queue empty, so the next
        // request asks the server again.
        if (CommonUtils.isEmpty(response.getData().getNicknames())) {
            nickLayout.showMassage(false, 0);
        } else {
            // Arrays.asList returns a fixed-size view that shuffle can reorder in place. Copying
            // it into nickNames gives a list that supports remove(0).
            List list = Arrays.asList(response.getData().getNicknames());
            Collections.shuffle(list);
            nickNames.addAll(list);

            showRecommendedNick(nickNames);
        }
    }

    /**
     * This is the single gate for submitting. The nickname must be 2 to 14 characters with no
     * space or special text, the email must pass isValidEmail, and the password must be at least 6
     * characters with no space and exactly equal to the confirmation. For example, nickname "ab",
     * a valid email and "abcdef" typed twice enables the bar. The hasStringText rule from
     * validateNickName is not part of this check.
     */
    private void updateSendButton() {
        sendBar.setEnabled(
                CommonUtils.isValidEmail(emailLayout.getText()) &&
                        (nickLayout.length() >= 2 && nickLayout.length() <= 14) &&
                        !CommonUtils.hasSpace(nickLayout.getText()) &&
                        !CommonUtils.hasSpecialText(nickLayout.getText()) &&
                        passwordLayout.length() >= 6 &&
                        !CommonUtils.hasSpace(passwordLayout.getText()) &&
                        passwordLayout.getText().equals(passwordConfirmLayout.getText()));
    }

    /**
     * Any space shows the empty-email message. Otherwise an error appears only when isValidEmail
     * fails, using unValidEmail for non-empty text and unValidEmail_empty for an empty field.
     */
    private void validateEmail(String value) {
        if (CommonUtils.hasSpace(value)) {
            emailLayout.showMassage(true, R.string.unValidEmail_empty);
        } else {
            emailLayout.showMassage(!CommonUtils.isValidEmail(value), value.length() != 0 ? R.string.unValidEmail : R.string.unValidEmail_empty);
        }

        updateSendButton();
    }

    private void validatePassword(String value) {
        // The same minimum of 6 that updateSendButton requires, so this message and the disabled
        // bar always agree.
        if (value.length() < 6) {
            passwordLayout.showMassage(true, R.string.ugly_password);
        } else {
            passwordLayout.showMassage(false, 0);
        }

        updateSendButton();
    }

    /**
     * Runs on every keystroke in the confirmation field, so the mismatch message shows until both
     * strings are equal.
     */
    private void validatePasswordConfirm(String text) {
        if (text.length() > 0) {
            if (text.length() == passwordLayout.length() && passwordLayout.getText().equals(text)) {
                passwordConfirmLayout.showMassage(CommonUtils.hasSpace(text), R.string.ugly_space_password);
            } else {
                passwordConfirmLayout.showMassage(true, R.string.password_confirm_no_same);
            }
        } else {
            passwordConfirmLayout.showMassage(true, R.string.password_confirm);
        }

        updateSendButton();
    }

    /**
     * Checks run in order and only the first failing rule's message is shown. For example, "a b"
     * passes the length rule but then fails the space check with ugly_nick_name.
     */
    private void validateNickName(String text) {
        if (text.length() < 2 || text.length() > 14) {
            nickLayout.showMassage(true, R.string.nick_name_valid);
        } else if (CommonUtils.hasSpace(text) || CommonUtils.hasSpecialText(text)) {
            nickLayout.showMassage(true, R.string.ugly_nick_name);
        } else if (CommonUtils.hasStringText(text) == false) {
            nickLayout.showMassage(true, R.string.wrong_nick_consonont);
        } else {
            nickLayout.showMassage(false, 0);
        }

        updateSendButton();
    }

    /**
     * The edit_ id submits only while the send bar is enabled, option_text_ fetches another
     * nickname, and send_ submits. Any other id, such as the back button, goes to the base class.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id != R.id.edit_) {
            if (id == R.id.option_text_) {
                sendGaEvent("choose_another_nickname");
                requestNickNames();
                return;
            }
            if (id != R.id.send_) {
                super.onClick(v);
                return;
            }
        } else if (!sendBar.isEnabled()) {
            return;
        }
        sendGaEvent("siginup_next");
        requestSignUp();
    }

    /**
     * Builds the request from whatever the fields hold at call time, so a retry from the error
     * dialog resends the current input. The device id falls back to an empty string when it was
     * never stored. The request uses id 1.
     */
    private void requestSignUp() {
        UserBean userBean = new UserBean();
        userBean.setUnick(nickLayout.getText());
        userBean.setUid(emailLayout.getText());
        userBean.setUpw(passwordLayout.getText());
        userBean.setUtype(1);
        userBean.setUosgubn("A");
        userBean.setDeviceid(PrefUtil.getString("device_id", ""));
        // Sends "Y" or "N" depending on CommonUtils.checkDeviceRooting.
        userBean.setRooting(CommonUtils.checkDeviceRooting() ? "Y" : "N");

        userBean.setPhone_number(digitVerification.getPhone_number());

        api.sendApi(1, ApiManager.SIGN_UP, new TypeToken<MyInfoResponse>() {
        }, userBean);
    }

    @Override
    protected void readIntentExtras() {

    }

    @Override
    protected void initToolbar() {
        // Back presses reach BaseActivity through the shared clickListener. The toolbar title is
        // hidden because setScreenTitle already set the screen name.
        back.setOnClickListener(clickListener);
        back.setImageResource(R.drawable.ic_back);

        title.setVisibility(View.GONE);
    }

    @Override
    protected void onDataEvent(int reqId, Object data) {

    }

    /**
     * Called only for a successful sign-up reply. A reply without data shows the sign-up failure
     * toast and keeps the user on the form.
     */
    @Override
    protected void updateView(Object data) {
        MyInfoResponse response = (MyInfoResponse) data;

        if (response.getData() != null) {
            response.getData().isLogin = true;
            // Copies config and addr from the current userInfo before saving, so the stored user
            // keeps them.
            response.getData().config = userInfo.config;
            response.getData().addr = userInfo.addr;

            userInfo = UserStore.save(getContext(), response.getData());

            //푸쉬 토큰 api 서버로 전송
            MyFirebaseInstanceIDService.sendRegistrationToServer(getContext(),
                    FirebaseInstanceId.getInstance().getToken(), true);

            MyApplication._event = true;

            SettingBean param = new SettingBean();
            param.setState(PrefUtil.getBoolean("notify") ? "Y" : "N");
            param.setMode(NewSettingActivity.Mode.alarm.name());

            // Sends the stored notify-agree time once, converted from milliseconds to seconds
            // (5000 becomes 5), then resets it to 0. If the stored time is not positive, no date
            // is set. If reading it throws, the current time is used.
            try {
                long time = PrefUtil.getLong("set_notify_time");
                if (time > 0) {
                    param.setAgree_date(time / 1000);

                    PrefUtil.addParameter("set_notify_time", 0);
                }
            } catch (Exception e) {
                param.setAgree_date(System.currentTimeMillis() / 1000);
            }

            // Request id 2 reports the alarm on/off state taken from the "notify" preference.
            api.sendApi(2, ApiManager.ALARM_STATE, new TypeToken<BaseBean>() {
            }, param);

            PrefUtil.addParameter("is_first", false);

            sendBroadcast(new Intent("refresh"));
            sendBroadcast(new Intent("menu"));


            // A rejoining user goes to the completion screen (request 5001); everyone else goes to
            // code input (request 5000). In both cases this activity sets RESULT_OK and finishes
            // immediately afterwards.
            if (userInfo.isRejoinUser()) {
                startActivityForResult(new Intent(getContext(), NewSignUpCompleteActivity.class), 5001);
            } else {
                Intent intent = new Intent(getContext(), NewInputCodeActivity.class);
                intent.putExtra("extra_is_complete_move", isCompleteMove);
                startActivityForResult(intent, 5000);
            }

            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.show(getContext(), getString(R.string.fail_sign_up));
        }
    }

    @Override
    protected void onApiResult(ApiManager type, final int status, boolean isSuccess, Object data, Exception e) {
        switch (type) {
            case RECOMMEND_NICK_NAME:
                // Failed nickname requests are ignored, which leaves the field empty or unchanged.
                if (isSuccess) {
                    handleNickNameResponse(data);
                }
                break;
            case SIGN_UP:
                if (isSuccess) {
                    updateView(data);
                } else {
                    if (CommonUtils.isNotNull(data)) {
                        BaseBean bean = (BaseBean) data;
                        if (CommonUtils.isEmpty(bean.getMsg()) == false) {
                            CommonUtils.DialogBuilder(getContext())
                                    .content(bean.getMsg())
                                    .buttonsGravity(GravityEnum.CENTER)
                                    .neutralText(R.string.ok_)
                                    .show();

                            // Leaves the switch so that the generic network dialog is not shown on
                            // top of the server's own message.
                            break;
                        }
                    }

                    // Status 408 shows the no-network message, and its OK button retries sign-up.
                    // Any other failure only reports that the server did not respond.
                    CommonUtils.DialogBuilder(getContext())
                            .content(status == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if (status == 408) {
                                        requestSignUp();
                                    }
                                }
                            })
                            .show();
                }
                break;
        }
    }
}
