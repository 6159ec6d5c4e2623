/*
 * Lets a signed-in user change their password by typing the old password, a new one and the new
 * one again. Each input's edit listener shows inline messages and calls updateSendEnabled, which
 * enables the send bar only when the lengths and the match rule hold. A click on send builds a
 * UserBean from the old and new passwords and sends it as PW_CHANGE through the inherited
 * apiClient. The answer comes back in onApiResult: success shows the server message and closes the
 * screen; a failure tied to the "oldpw" field marks the old-password input; other failures show a
 * toast or a dialog.
 */
package kr.solvavik.abouthere.activity;

import android.content.Context;
import android.content.Intent;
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
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.UserBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewPasswordChangeActivity extends BaseActivity {

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;
    @BindView(R.id.password_layout_)
    InputLayout passwordLayout;
    @BindView(R.id.new_password_layout_)
    InputLayout newPasswordLayout;
    @BindView(R.id.new_password_confirm_layout_)
    InputLayout newPasswordConfirmLayout;
    @BindView(R.id.send_bar_)
    SendBar sendBar;

    /**
     * Starts the screen with an empty intent, so no extras are passed and every input starts
     * blank.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, NewPasswordChangeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initTransition() {
        // Sets the inherited transOptions so the screen fades in and out.
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT);
    }

    @Override
    protected void prepareScreen() {
        super.prepareScreen();
    }

    /**
     * Left empty because onApiResult handles the only request sent here and never calls
     * updateView.
     */
    @Override
    protected void updateView(Object model) {

    }

    @Override
    protected void onLoaded() {

    }

    @Override
    protected void onEventReceived(int type, Object event) {

    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_password_change);
        trackScreen("my_info/edit/password");
        // Must come after setContentView, because the binding looks the views up in the window's
        // decor view and fails on any missing id.
        ButterKnife.bind(this);

        // Shows the divider only after the content has scrolled more than one pixel; scrollY
        // values of 0 and 1 keep it hidden.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE));
        sendBar.setOnClickListener(onClickListener);

        passwordLayout.setOnClickListener(onClickListener);
        newPasswordLayout.setOnClickListener(onClickListener);
        newPasswordConfirmLayout.setOnClickListener(onClickListener);

        //기존 비밀번호 체크
        passwordLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAbout) {
                updateSendEnabled();
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateOldPassword(((EditText) v).getText().toString());
                }
            }
        });

        //신규 비밀번호 체크
        newPasswordLayout.setEditListener(new InputLayout.EditListener() {

            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAbout) {
                // A non-empty new password shows a space warning if it contains a space, and
                // otherwise shows the security level text in the ntm80 colour.
                if (text.length() > 0) {
                    if(CommonUtils.hasSpace(text)) {
                        newPasswordLayout.showMassage(true, R.string.ugly_space_password);
                    }else{
                        newPasswordLayout.showMassage(true, CommonUtils.getSecurityLevel(text), ContextCompat.getColor(getContext(), R.color.ntm80));
                    }
                } else {
                    // For empty text, the space warning is shown only if hasSpace reports a space.
                    newPasswordLayout.showMassage(CommonUtils.hasSpace(text), R.string.ugly_space_password);
                }

                updateSendEnabled();
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateNewPassword(((EditText) v).getText().toString());
                }
            }
        });

        //신규 비밀번호 재 체크
        newPasswordConfirmLayout.setEditListener(new InputLayout.EditListener() {

            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAbout) {
                // The confirm field is checked on every keystroke, not only when it loses focus,
                // so a mismatch appears while typing.
                validateNewPasswordConfirm(text);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    validateNewPasswordConfirm(((EditText) v).getText().toString());
                }
            }
        });
    }

    /**
     * Send is enabled only when the old password has at least 4 characters, and the new and
     * confirm texts are equal with at least 6 characters each. For example, "abcd" / "secret1" /
     * "secret1" enables it, but "secret" in the confirm field disables it.
     */
    private void updateSendEnabled() {
        sendBar.setEnabled(passwordLayout.length() >= 4 && newPasswordLayout.getText().equals(newPasswordConfirmLayout.getText()) && newPasswordConfirmLayout.length() >= 6 && newPasswordLayout.length() >= 6);
    }

    @Override
    public void onBackPressed() {
        Logger2.d("onBackPressed");
        passwordLayout.clearFocus();
        newPasswordLayout.clearFocus();
        newPasswordConfirmLayout.clearFocus();

        super.onBackPressed();
    }

    /**
     * The old password needs at least 4 characters; showMassage(false, 0) hides any earlier
     * message.
     */
    private void validateOldPassword(String password) {
        if (password.length() < 4) {
            passwordLayout.showMassage(true, R.string.is_min_pw);
        } else {
            passwordLayout.showMassage(false, 0);
        }
    }

    /**
     * The new password needs at least 6 characters. The send bar is re-checked here because losing
     * focus does not fire onTextChanged.
     */
    private void validateNewPassword(String password) {
        if (password.length() < 6) {
            newPasswordLayout.showMassage(true, R.string.ugly_password);
        } else {
            newPasswordLayout.showMassage(false, 0);
        }
        updateSendEnabled();
    }

    /**
     * An empty confirm field shows a prompt. A mismatch is reported only once the confirm text is
     * at least as long as the new password. For example, with "secret1" (7 characters), "secr" is
     * not flagged but "secret2" is; anything else shows only the space warning.
     */
    private void validateNewPasswordConfirm(String password) {
        if (password.length() > 0) {
            Logger2.d("onValidNewPasswordConfirmCheck : " + newPasswordLayout.length() + " / " + password.length());
            if(password.length() >= newPasswordLayout.length() && !newPasswordLayout.getText().equals(password)) {
                newPasswordConfirmLayout.showMassage(true, R.string.password_confirm_no_same);
            } else {
                newPasswordConfirmLayout.showMassage(CommonUtils.hasSpace(password), R.string.ugly_space_password);
            }
        } else {
            newPasswordConfirmLayout.showMassage(true, R.string.password_confirm);
        }
        updateSendEnabled();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_:
                // Returning here also skips super.onClick, so a disabled send bar consumes the
                // edit_ click completely.
                if (!sendBar.isEnabled()) {
                    return;
                }
                // falls through to send_ once the send bar is enabled
            case R.id.send_:
                trackEvent("save_password");

                // Only the old and new passwords are sent; the confirm field is checked only on
                // the device, through updateSendEnabled.
                UserBean userBean = new UserBean();
                userBean.setOldpw(passwordLayout.getText());
                userBean.setNewpw(newPasswordLayout.getText());

                // The anonymous TypeToken subclass keeps BaseBean as the type that the response is
                // parsed into.
                apiClient.sendApi(2, ApiManager.PW_CHANGE, new TypeToken<BaseBean>() {
                }, userBean);

                break;
        }


        // Every click that is not returned early, send included, is then passed to the base class
        // handler.
        super.onClick(v);
    }

    @Override
    protected void initBackButton() {
        // The back button uses the shared click listener and a close icon, and the toolbar title
        // is hidden.
        back.setOnClickListener(onClickListener);
        back.setImageResource(R.drawable.ic_close);
        title.setVisibility(View.GONE);
    }

    @Override
    protected void onApiResult(ApiManager apiManager, int statusCode, boolean success, Object response, Exception e) {
        // Only PW_CHANGE results are handled; any other apiManager value is ignored.
        switch (apiManager) {
            case PW_CHANGE:
                if (success) {
                    ToastUtil.show(getContext(), ((BaseBean) response).getMsg());
                    finish();
                } else {
                    // A failure that carries a message is matched on its field. "oldpw" (any case)
                    // scrolls to the top, puts an error on the old-password input and focuses it;
                    // any other field, or none, shows the message as a bottom toast.
                    if (CommonUtils.isNotNull(response) && !CommonUtils.isEmpty(((BaseBean) response).getMsg())) {
                        BaseBean res = (BaseBean) response;
                        if(res.getField() != null) {
                            if (res.getField().equalsIgnoreCase("oldpw")) {
                                scrollView.scrollTo(0, 0); // 최상단으로 스크롤
                                passwordLayout.showMassage(true, R.string.is_not_pw_oldpw);
                                passwordLayout.setFocus(null);
                            } else {
                                ToastUtil.show(getContext(), res.getMsg(), "bottom");
                            }
                        }else{
                            ToastUtil.show(getContext(), res.getMsg(), "bottom");
                        }
                    } else {

                        // A failure without a message and with status 408 offers a network dialog
                        // whose OK clicks the send bar again; any other status shows a generic
                        // dialog with no retry.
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
                break;
        }
    }
}
