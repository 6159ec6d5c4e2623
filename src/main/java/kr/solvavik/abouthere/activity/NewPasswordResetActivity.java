/*
 * Runs a three-step password reset on one screen, with the step field choosing what the shared
 * send bar does. Step 1 sends the e-mail as FIND_PW, step 2 sends the code the user entered as
 * FIND_PW_CHECK, and step 3 sends the new password with the saved e-mail and authKey as
 * FIND_PW_RESET. A successful FIND_PW or FIND_PW_CHECK reply goes to updateView, which swaps the
 * visible inputs and moves step forward; a successful reset closes the screen. The resend dialog
 * puts step back to 1 and requests a new code for the stored e-mail.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.FindPasswordBean;
import kr.solvavik.abouthere.model.FindPasswordResponse;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewPasswordResetActivity extends BaseActivity {

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.step_title_)
    TextView stepTitle;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;
    @BindView(R.id.email_layout_)
    InputLayout emailLayout;
    @BindView(R.id.number_layout_)
    InputLayout numberLayout;
    @BindView(R.id.password_layout_)
    InputLayout passwordLayout;
    @BindView(R.id.password_confirm_layout_)
    InputLayout passwordConfirmLayout;
    @BindView(R.id.send_bar_)
    SendBar sendBar;
    @BindView(R.id.step3_)
    View step3;

    /**
     * Ranges from 1 to 3. Only updateView moves it forward, and only the resend dialog sets it
     * back to 1.
     */
    private int step = 1;

    /**
     * Set in requestFindPassword only when the address is valid, then reused by the check, reset
     * and resend requests.
     */
    private String email;
    /**
     * Taken from the FIND_PW_CHECK reply in updateView and sent with the new password in step 3.
     */
    private String authKey;

    @Override
    protected void prepareScreen() {
        super.prepareScreen();
        // Sets the inherited screenTitle to the reset-password text.
        screenTitle = getString(R.string.reset_pw);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_password_reset);
        ButterKnife.bind(this);

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE));

        sendBar.setOnClickListener(onClickListener);
        emailLayout.setOnClickListener(onClickListener);
        numberLayout.setOnClickListener(onClickListener);
        passwordLayout.setOnClickListener(onClickListener);
        passwordConfirmLayout.setOnClickListener(onClickListener);

        emailLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAbout) {
                emailLayout.showMassage(false, 0);
                sendBar.setEnabled(text.length() > 4 && CommonUtils.isValidEmail(text));
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        numberLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAbout) {
                // The code is enabled at more than 4 characters, for example 5 digits; no other
                // check is done before sending.
                numberLayout.showMassage(false, 0);
                sendBar.setEnabled(text.length() > 4);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        //신규 비밀번호 체크
        passwordLayout.setEditListener(new InputLayout.EditListener() {

            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAbout) {
                // Gives the same space and security-level feedback as the new-password field of
                // the change screen.
                if (text.length() > 0) {
                    if(CommonUtils.hasSpace(text)) {
                        passwordLayout.showMassage(true, R.string.ugly_space_password);
                    }else{
                        passwordLayout.showMassage(true, CommonUtils.getSecurityLevel(text), ContextCompat.getColor(getContext(), R.color.ntm80));
                    }
                } else {
                    passwordLayout.showMassage(CommonUtils.hasSpace(text), R.string.ugly_space_password);
                }

                updateSendEnabled();
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validatePassword(((EditText) v).getText().toString());
                }
            }
        });

        //신규 비밀번호 재 체크
        passwordConfirmLayout.setEditListener(new InputLayout.EditListener() {

            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAbout) {
                validatePasswordConfirm(text);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validatePasswordConfirm(((EditText) v).getText().toString());
                }
            }
        });
    }

    /**
     * Gate for step 3: both passwords must be equal and at least 6 characters long.
     */
    private void updateSendEnabled() {
        sendBar.setEnabled(passwordLayout.getText().equals(passwordConfirmLayout.getText()) && passwordConfirmLayout.length() >= 6 && passwordLayout.length() >= 6);
    }

    private void validatePassword(String password) {
        if (password.length() < 6) {
            passwordLayout.showMassage(true, R.string.ugly_password);
        } else {
            passwordLayout.showMassage(false, 0);
        }
        updateSendEnabled();
    }

    /**
     * A confirm text shorter than 6 shows the length message first. A mismatch is flagged only
     * once the text is at least as long as the password; otherwise, and for an empty field, only
     * the space warning can show.
     */
    private void validatePasswordConfirm(String password) {
        if (password.length() > 0) {
            if (password.length() < 6) {
                passwordConfirmLayout.showMassage(true, R.string.ugly_password);
            } else if (password.length() >= passwordLayout.length() && !passwordLayout.getText().equals(password)) {
                passwordConfirmLayout.showMassage(true, R.string.password_confirm_no_same);
            } else {
                passwordConfirmLayout.showMassage(CommonUtils.hasSpace(password), R.string.ugly_space_password);
            }
        } else {
            passwordConfirmLayout.showMassage(CommonUtils.hasSpace(password), R.string.ugly_space_password);
        }
        updateSendEnabled();
    }

    @Override
    protected void updateView(Object model) {
        // Branches on the step before the reply, not on which API answered. Only step 2 reads the
        // reply, and step 3 never gets here because FIND_PW_RESET finishes the screen in
        // onApiResult.
        FindPasswordResponse res = (FindPasswordResponse) model;
        switch (step) {
            case 1:
                // Send is disabled on each step change, so the next step's own listener has to
                // enable it again.
                sendBar.setEnabled(false);
                sendBar.setText(R.string.confirm);
                emailLayout.setVisibility(View.GONE);
                numberLayout.setVisibility(View.VISIBLE);
                step3.setVisibility(View.GONE);
                // The step text includes the saved e-mail so the user knows where the code was
                // sent.
                stepTitle.setText(getString(R.string.reset_pw_notice2, email));
                step = 2;
                numberLayout.setFocus(null);
                break;
            case 2:
                sendBar.setEnabled(false);
                sendBar.setText(R.string.confirm);
                emailLayout.setVisibility(View.GONE);
                numberLayout.setVisibility(View.GONE);
                step3.setVisibility(View.VISIBLE);
                stepTitle.setText(R.string.reset_pw_notice3);
                passwordLayout.setFocus(null);
                // Stores the key that submitNewPassword needs before step becomes 3.
                authKey = res.getData().getAuthkey();
                step = 3;
                break;
        }
    }

    @Override
    protected void onLoaded() {

    }

    @Override
    protected void onEventReceived(int type, Object event) {

    }

    /**
     * Sends the entered code as authno together with the saved e-mail.
     */
    private void checkAuthNumber(String auth_key) {
        FindPasswordBean reqModel = new FindPasswordBean();
        reqModel.setEmail(email);
        reqModel.setAuthno(auth_key);

        apiClient.sendApi(1, ApiManager.FIND_PW_CHECK, new TypeToken<FindPasswordResponse>() {
        }, reqModel);
    }

    private void requestFindPassword(String email) {

        boolean isValidEmail = CommonUtils.isValidEmail(email);
        // The message shows only when the address is invalid, with a separate text for an empty
        // field.
        emailLayout.showMassage(!isValidEmail, email.length() == 0 ? R.string.unValidEmail_empty : R.string.unValidEmail);
        if (isValidEmail) {
            FindPasswordBean reqModel = new FindPasswordBean();
            this.email = email;
            reqModel.setEmail(email);

            // All three requests use code 1 and parse the reply as FindPasswordResponse.
            apiClient.sendApi(1, ApiManager.FIND_PW, new TypeToken<FindPasswordResponse>() {
            }, reqModel);
        }
    }

    private void submitNewPassword() {
        FindPasswordBean reqModel = new FindPasswordBean();
        reqModel.setEmail(email);
        // Only the password is sent; the confirm field was already matched on the device.
        reqModel.setUpw(passwordLayout.getText());
        reqModel.setAuthkey(authKey);
        apiClient.sendApi(1, ApiManager.FIND_PW_RESET, new TypeToken<FindPasswordResponse>() {
        }, reqModel);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_:
                // The same send bar does a different request depending on the current step.
                switch (step) {
                    case 1:
                        requestFindPassword(emailLayout.getText());
                        break;
                    case 2:
                        checkAuthNumber(numberLayout.getText());
                        break;
                    case 3:
                        submitNewPassword();
                        break;
                }
                break;
            // The resend dialog cannot be dismissed without a choice. Its positive button clears
            // the code, returns to step 1 and asks for a new code, so a successful reply runs
            // updateView's step-1 branch again; the negative button does nothing.
            case R.id.bottom_option_text_:
                new MaterialDialog.Builder(getContext())
                        .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                        .content(R.string.pw_retry_authkey)
                        .cancelable(false)
                        .contentColorRes(R.color.color_text_dark_primary)
                        .positiveText(R.string.retry_send)
                        .positiveColorRes(R.color.color_text_button_teal)
                        .negativeText(R.string.cancel)
                        .negativeColorRes(R.color.color_text_dark_secondary)
                        .onPositive((dialog, which) -> {
                            numberLayout.setText("");
                            step = 1;
                            requestFindPassword(email);
                        })
                        .onNegative((dialog, which) -> {
                        })
                        .show();

                break;
        }

        // Every click, send included, is also passed to the base class handler.
        super.onClick(v);
    }

    @Override
    protected void initBackButton() {
        back.setOnClickListener(onClickListener);
        back.setImageResource(R.drawable.ic_close);
        title.setVisibility(View.GONE);
    }

    @Override
    protected void onApiResult(ApiManager apiManager, int statusCode, boolean success, Object response, Exception e) {

        // Every success shows the server message. FIND_PW_RESET closes the screen, and any other
        // API moves to the next step through updateView.
        if (success) {
            ToastUtil.show(getContext(), ((BaseBean) response).getMsg());

            switch (apiManager) {
                case FIND_PW_RESET:
                    finish();
                    break;
                default:
                    updateView(response);
                    break;
            }
        } else {
            // A failure that carries a message shows it in a dialog and keeps the current step.
            if (CommonUtils.isNotNull(response) && !CommonUtils.isEmpty(((BaseBean) response).getMsg())) {
                CommonUtils.DialogBuilder(getContext())
                        .content(((BaseBean) response).getMsg())
                        .buttonsGravity(GravityEnum.CENTER)
                        .neutralText(R.string.ok_)
                        .show();
            } else {

                // A 408 with no message offers a network dialog whose OK clicks the send bar
                // again; other statuses show a generic dialog.
                if (statusCode == 408) {
                    CommonUtils.DialogBuilder(getContext())
                            .content(R.string.no_connect_network)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral((dialog, which) -> sendBar.performClick())
                            .show();
                } else {
                    CommonUtils.DialogBuilder(getContext())
                            .content(R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .show();
                }

            }
        }
    }

}
