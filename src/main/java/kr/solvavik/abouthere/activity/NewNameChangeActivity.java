/*
 * Lets the user change their name. It pre-fills an input with the stored name, checks each edit
 * against length, character and sameness rules, and shows the send bar only while the text passes.
 * A click on send, or on edit_ while the bar is enabled, posts newName through MY_INFO_MODIFY.
 * handleApiResult then either saves the name locally and closes with RESULT_OK, or shows the
 * server's message or a network dialog. updateView saves whatever newName holds when the reply
 * arrives.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.GravityEnum;
import com.google.gson.reflect.TypeToken;

import java.util.regex.Pattern;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.MyInfoResponse;
import kr.solvavik.abouthere.model.UserBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewNameChangeActivity extends BaseActivity {
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;

    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;
    @BindView(R.id.edit_layout_)
    InputLayout editLayout;
    @BindView(R.id.send_bar_)
    SendBar sendBar;

    /**
     * Latest text from the input; it starts as the stored name, or as an empty string when
     * CommonUtils.isEmpty reports that name empty.
     */
    private String newName;

    @Override
    protected void initData() {
        super.initData();
        gaName = getString(R.string.ga_subscriber_name_change);
        newName = CommonUtils.isEmpty(user.getUname()) ? "" : user.getUname();
    }

    @Override
    protected void setupTransition() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_name_change);
        trackScreen(gaName);

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The divider appears only once the content has scrolled more than one pixel: scrollY
            // 2 shows it, and 0 or 1 hides it.
            titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
        });

        // The text is set before the edit listener is attached, so the pre-filled name is not run
        // through validateName at start.
        editLayout.setText(newName);
        editLayout.setSelection(editLayout.length());
        editLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String key, int start, int before, int count) {
                // The assignment happens before validation, so newName follows every edit, valid
                // or not.
                validateName(newName = key);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        editLayout.setOnClickListener(clickListener);
        sendBar.setOnClickListener(clickListener);
    }

    @Override
    protected void onPostInit() {
    }

    /**
     * Checks run in order and the first failure sets the message. For example, "a" fails the
     * minimum, any 20-character name fails the maximum (19 is the longest allowed), "Kim Lee"
     * fails on the space, and the unchanged stored name fails last.
     */
    private void validateName(String key) {
        boolean isInvalid = false;

        if (key.length() < 2) {
            isInvalid = true;
            editLayout.showMassage(true, R.string.wrong_name_length_min);

        } else if (key.length() >= 20) {
            isInvalid = true;
            editLayout.showMassage(true, R.string.wrong_name_length_max);

        } else if (CommonUtils.hasSpace(key) || CommonUtils.hasSpecialText(key)) {
            isInvalid = true;
            editLayout.showMassage(true, R.string.ugly_nick_name);

        } else if (!Pattern.matches("^[가-힣a-zA-Z0-9]+$", key)) {
            isInvalid = true;
            editLayout.showMassage(true, R.string.wrong_name);

        } else if (key.equals(user.getUname())) {
            isInvalid = true;
            editLayout.showMassage(true, R.string.the_same_name);

        } else {
            editLayout.showMassage(false, 0);
        }

        // GONE rather than INVISIBLE, so the bar takes no space while the name is invalid.
        sendBar.setVisibility(isInvalid ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            // There is no break here: when the send bar is enabled, a click on edit_ falls through
            // to the send_ case and submits.
            case R.id.edit_: {
                if (!sendBar.isEnabled()) {
                    return;
                }
            }
            case R.id.send_: {
                submitName();
            }
            break;

        }
        // Runs for every id, including after a submit, so BaseActivity still sees each click.
        super.onClick(v);
    }


    private void submitName() {
        UserBean userBean = new UserBean();
        userBean.setUname(newName);

        TypeToken<MyInfoResponse> type = new TypeToken<MyInfoResponse>() {
        };
        // The reply arrives through handleApiResult under MY_INFO_MODIFY and is parsed as
        // MyInfoResponse.
        api.sendApi(2, ApiManager.MY_INFO_MODIFY, type, userBean, new Object[0]);
    }


    @Override
    protected void updateView(Object data) {
        // 유저정보 업데이트
        user.setUname(newName);
        // The local copy is written only after the server has accepted the change.
        UserStore.save(getContext(), user);

        // 성공 토스트
        ToastUtil.show(getContext(), R.string.name_modify_ok);

        // RESULT_OK tells a caller that started this screen for a result that the name changed.
        onUserInfoSaved();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void setupToolbar() {
        back.setOnClickListener(clickListener);
        // Shows a close icon in place of the back arrow and hides the title.
        back.setImageResource(R.drawable.ic_close);
        title.setVisibility(View.GONE);
    }


    @Override
    protected void handleEvent(int eventCode, Object o) {
    }

    @Override
    protected void handleApiResult(ApiManager manager, int statusCode, boolean isSuccess, Object result, Exception e) {
        switch (manager) {
            case MY_INFO_MODIFY: {
                if (isSuccess) {
                    // updateView does not read result; the saved name comes from newName.
                    updateView(result);
                } else {
                    // A failure that carries a server message shows that message as is; otherwise
                    // a generic dialog is chosen by status code.
                    if (CommonUtils.isNotNull(result) && !CommonUtils.isEmpty(((BaseBean) result).getMsg())) {
                        CommonUtils
                                .DialogBuilder(getContext())
                                .content(((BaseBean) result).getMsg())
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .show();
                    } else {
                        // 408(타임아웃)일 때만 확인 버튼으로 재시도
                        CommonUtils.DialogBuilder(getContext())
                                .content(statusCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral((dialog, which) -> {
                                    if (statusCode == 408) {
                                        submitName();
                                    }
                                })
                                .show();
                    }
                }
            }
            break;
        }
    }
}
