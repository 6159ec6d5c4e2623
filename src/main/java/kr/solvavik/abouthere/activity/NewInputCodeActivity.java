/*
 * Lets a user enter a friend invite code and register it with the server, then always moves on to
 * NewSignUpCompleteActivity. Typing more than two characters reveals the send bar, and clicking it
 * or the edit field calls sendInviteCode, whose INVITE_CODE response arrives in onApiResult. On
 * success, when the screen was opened with the complete-move extra, onApiResult may build a
 * webview scheme for elite members and store it in the scheme field. The overridden finish then
 * reads that field and forwards it to the completion screen, so scheme must be set before finish
 * runs.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.InviteCodeBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewInputCodeActivity extends BaseActivity
{
    @BindView(R.id.back_) ImageView back;
    @BindView(R.id.title_) TextView title;
    @BindView(R.id.title_divider_) View titleDivider;
    @BindView(R.id.scroll_view_) NestedScrollView scrollView;
    @BindView(R.id.code_layout_) InputLayout codeLayout;
    @BindView(R.id.send_bar_) SendBar sendBar;

    /**
     * Read once from the intent; only when true does a successful invite result build a scheme for
     * the completion screen.
     */
    private boolean isCompleteMove = false;

    /**
     * Stays null unless a successful result with isCompleteMove set assigns it; finish attaches it
     * only when non-null.
     */
    private SchemeBean scheme;

    @Override
    protected void initTransition()
    {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT);
    }

    @Override
    protected void readIntentExtras()
    {
        super.readIntentExtras();

        // Defaults to false when the caller did not supply the extra.
        isCompleteMove = getIntent().getBooleanExtra("extra_is_complete_move",false);

        // Set here so that setupView can pass it to trackScreen.
        screenName = getString(R.string.ga_input_code);
    }

    @Override
    protected void setupView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_input_code);

        trackScreen(screenName);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Shows the divider only after the content scrolls past one pixel, so scrollY 0 or
                // 1 hides it and 2 shows it.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        sendBar.setOnClickListener(clickListener);
        codeLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String text, int start, int lengthBefore, int lengthAfter) {
                // The send bar appears only for codes of at least three characters: "ab" hides it
                // and "abc" shows it.
                sendBar.setVisibility(text.length() > 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });

        codeLayout.setFocus(sendBar);
    }

    @Override
    protected void onReady() {
    }

    @Override
    protected void updateView(Object data) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both the edit field and the send bar submit the code; every other id, such as the
            // back button, goes to the base class handler.
            case R.id.edit_:
            case R.id.send_: // 초대코드 등록
                trackEvent("confirm");
                sendInviteCode();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void finish()
    {
        // Each call to finish, including the dialog's skip button and the success path, opens the
        // sign-up completion screen before this activity closes.
        Intent intent = new Intent(getContext(),NewSignUpCompleteActivity.class);

        if(CommonUtils.isNotNull(scheme))
        {
            // DataProvider.putData turns the scheme into a Uri carried as the intent data; without
            // a scheme the completion screen gets no data.
            intent.setData(DataProvider.putData(this,scheme));
        }

        // Request code 5001 is not handled here, because onResultData is empty.
        startActivityForResult(intent,5001);

        super.finish();
    }

    /**
     * Builds a two-button dialog: the positive button only dismisses it so the user can keep
     * typing, and the negative button skips code entry by calling finish.
     */
    public void InputCodeDialog()
    {
        MaterialDialog.Builder materialDialog = new MaterialDialog.Builder(getContext())
                .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                .content(R.string.input_code_dialog_msg2)
                .contentColorRes(R.color.color_text_dark_primary)
                .positiveText(R.string.input_code_dialog_ok)
                .positiveColorRes(R.color.color_text_button_teal)
                .negativeText(R.string.input_code_dialog_close)
                .negativeColorRes(R.color.color_text_dark_secondary)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // 초대 코드 입력 없이 건너 뛰기
                        finish();
                    }
                });
        materialDialog.show();
    }

    /**
     * Sends the field's text as friend_code with request id 1 and parses the reply as
     * InviteCodeBean. It is called from onClick and again from the timeout retry dialog.
     */
    private void sendInviteCode() {

        InviteCodeBean inviteCodeBean = new InviteCodeBean();
        inviteCodeBean.setFriend_code(codeLayout.getText());

        apiSender.sendApi(1, ApiManager.INVITE_CODE, new TypeToken<InviteCodeBean>(){}, inviteCodeBean);
    }

    @Override
    protected void setupToolbar() {
        // The back button shares clickListener, so its clicks go through onClick to the base
        // class.
        back.setOnClickListener(clickListener);
        back.setImageResource(R.drawable.ic_close);
        title.setText(R.string.input_friend_code);
    }

    @Override
    protected void onResultData(int requestCode, Object data) {
    }

    @Override
    protected void onApiResult(final ApiManager api, final int resultCode, boolean isModel, Object data, Exception e) {
        switch (api) {
            case INVITE_CODE:
            {
                // isModel marks a reply that was parsed into InviteCodeBean; any other reply takes
                // the error branch.
                if (isModel)
                {
                    final InviteCodeBean inviteCodeBean = ((InviteCodeBean) data);

                    if(isCompleteMove)
                    {
                        StringBuilder sb = new StringBuilder();

                        // The elite scheme is built only when the config has an elite status URL
                        // and the reply's benefit_type is "elite".
                        if(!CommonUtils.isEmpty(userData.config.getWebview_url().getElite_status()))
                        {
                            if (CommonUtils.isNotNull(inviteCodeBean.getData()) && inviteCodeBean.getData().benefit_type.equals("elite")) {
                                sb.append("yeogi://details?schemetype=webview");
                                sb.append("&");
                                sb.append("title=" + getResources().getString(R.string.elite_webview_title));
                                sb.append("&");
                                sb.append("anim=2");
                                sb.append("&");
                                sb.append("titletype=2");
                                sb.append("&");
                                sb.append("url=" + userData.config.getWebview_url().getElite_status());

                                // Marks the user as elite and persists it before broadcasting
                                // "refresh" and "menu", so receivers of those broadcasts can
                                // update their views.
                                userData.setIsElite("Y");
                                UserStore.save(getContext(),userData);
                                sendBroadcast(new Intent("refresh"));
                                sendBroadcast(new Intent("menu"));
                            }
                        }

                        Uri uri = Uri.parse(sb.toString());

                        scheme = new SchemeBean(uri);
                    }

                    // Shows the server's message and then leaves through finish, which opens the
                    // completion screen.
                    ToastUtil.show(getContext(), inviteCodeBean.getMsg());
                    finish();
                } else
                {
                    // A server message in the error reply is shown as a toast; without one, a
                    // dialog reports the failure.
                    if (CommonUtils.isNotNull(data) && !CommonUtils.isEmpty(((BaseBean) data).getMsg())) {
                        ToastUtil.show(getContext(), ((BaseBean) data).getMsg());
                    } else {
                        CommonUtils.DialogBuilder(getContext())
                                .content(resultCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // Only a 408 failure resends the same code when OK is
                                        // pressed; for other failures the button just closes the
                                        // dialog.
                                        if (resultCode == 408) {
                                            sendInviteCode();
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
