/*
 * Lets the user change their nickname. If nickstate is "unique", it pre-fills the current
 * nickname. Otherwise it fetches suggestions from the server, shuffles them into recommendedNicks
 * and shows one at a time; option_text_ shows the next one and fetches again once the queue is
 * empty. Each edit is validated, and the send bar is visible only while no validation message is
 * showing. Sending posts the field's text through MY_INFO_MODIFY, and handleApiResult either saves
 * the nickname, marks it unique and closes with RESULT_OK, or shows an error dialog that offers a
 * retry on status 408.
 */
package kr.solvavik.abouthere.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.GravityEnum;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.MyInfoResponse;
import kr.solvavik.abouthere.model.NickNameResponse;
import kr.solvavik.abouthere.model.UserBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.InputLayout;
import kr.solvavik.abouthere.widget.SendBar;

public class NewNickNameChangeActivity extends BaseActivity {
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

    @BindView(R.id.send_bar_)
    SendBar sendBar;

    /**
     * Queue of suggestions not yet shown. showRecommend takes from the front, and requestRecommend
     * calls the server only when the queue is empty.
     */
    private List<Object> recommendedNicks = new ArrayList<>();

    /**
     * Plain start with no extras and no request code, so this path asks for no result.
     */
    public static void startActivity(Context c) {
        c.startActivity(new Intent(c, NewNickNameChangeActivity.class));
    }

    @Override
    protected void setupTransition() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT);
    }

    @Override
    protected void initData() {
        super.initData();
        gaName = getString(R.string.ga_nick_name_change);
    }

    private String currentNick() {
        // Stored nickname, or "" when CommonUtils.isEmpty reports it empty.
        return CommonUtils.isEmpty(user.getUnick()) ? "" : user.getUnick();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_nick_change);
        trackScreen(gaName);

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
        });

        // Only a nickname in the "unique" state is pre-filled; any other state, including null,
        // loads a suggestion instead.
        if ("unique".equals(user.nickstate)) {
            nickLayout.setText(currentNick());
            nickLayout.setSelection(nickLayout.getText().length());
        } else {
            requestRecommend();
        }

        nickLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String s, int start, int before, int count) {
                validateNick(s);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });

        sendBar.setOnClickListener(clickListener);
        nickLayout.setOnClickListener(this::onClick);
        // The bar starts hidden, and only validateNick reveals it, after an edit passes every
        // check.
        sendBar.setVisibility(View.GONE);
    }

    @Override
    protected void onPostInit() {
    }

    private void requestRecommend() {
        // The server is called only when the queue is empty; otherwise the next shuffled
        // suggestion is shown at once.
        if (recommendedNicks.size() == 0) {
            api.sendApi(0, ApiManager.RECOMMEND_NICK_NAME, new TypeToken<NickNameResponse>() {
            }, new Object[0]);
        } else {
            showRecommend(recommendedNicks);
        }
    }

    private void showRecommend(List<Object> recommendedNicks) {
        // remove(0) consumes the suggestion, so each is shown once. With three queued, the fourth
        // request goes back to the server. Callers make sure the list is not empty.
        nickLayout.setText(String.valueOf(recommendedNicks.remove(0)));
        nickLayout.setSelection(nickLayout.length());
        nickLayout.showMassage(true, R.string.recommend_nick_name);
    }

    private void handleRecommendResponse(Object data) {
        NickNameResponse response = (NickNameResponse) data;
        // An empty suggestion list clears the message and leaves the field's text as it is.
        if (CommonUtils.isEmpty(response.getData().getNicknames())) {
            nickLayout.showMassage(false, 0);
        } else {
            // Arrays.asList gives a fixed-size view; shuffle works on it, and copying into the
            // ArrayList is what lets showRecommend call remove(0) later.
            List recommendations = Arrays.asList(response.getData().getNicknames());
            Collections.shuffle(recommendations);

            recommendedNicks.addAll(recommendations);
            showRecommend(recommendedNicks);
        }
    }

    /**
     * The first matching rule wins. The rules are checked in this order: the current nickname
     * itself, a length outside 2 to 14 (15 characters fail, 14 pass), spaces or special
     * characters, and then CommonUtils.hasStringText.
     */
    private void validateNick(String key) {
        if (currentNick().equals(key)) {
            nickLayout.showMassage(true, R.string.already_using_nick_name);

        } else if (key.length() < 2 || key.length() > 14) {
            nickLayout.showMassage(true, R.string.nick_name_valid);

        } else if (CommonUtils.hasSpace(key) || CommonUtils.hasSpecialText(key)) {
            nickLayout.showMassage(true, R.string.ugly_nick_name);

        } else if (!CommonUtils.hasStringText(key)) {
            nickLayout.showMassage(true, R.string.wrong_nick_consonont);

        } else {
            nickLayout.showMassage(false, 0);
        }

        // The bar is shown only when the final branch cleared the message.
        sendBar.setVisibility(nickLayout.isShowMessage() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            // There is no break here: a visible send bar makes a click on edit_ fall through to
            // submit.
            case R.id.edit_: {
                // Submitting from the field needs the send bar to be visible, which means the text
                // last passed validateNick.
                if (sendBar.getVisibility() != View.VISIBLE) {
                    return;
                }
            }
            case R.id.send_: {
                submitNick();
            }
            break;

            case R.id.option_text_: {
                requestRecommend();
            }
            break;


        }
        // Runs for every id after any submit or suggestion request, so BaseActivity still sees the
        // click.
        super.onClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 3300 with RESULT_OK is passed on to this screen's caller before
        // closing; every other result is ignored.
        if (requestCode == 3300 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
            return;
        }
    }

    private void submitNick() {
        UserBean userBean = new UserBean();
        // The text is read when the request is sent, so a 408 retry sends whatever the field holds
        // at that moment.
        userBean.setUnick(nickLayout.getText());

        TypeToken<MyInfoResponse> type = new TypeToken<MyInfoResponse>() {
        };

        api.sendApi(2, ApiManager.MY_INFO_MODIFY, type, userBean, new Object[0]);
    }


    @Override
    protected void updateView(Object data) {
        // 유저정보 업데이트
        user.setUnick(nickLayout.getText());
        // Marking the nickname unique makes the next visit pre-fill it instead of loading
        // suggestions.
        user.nickstate = "unique";
        // The local copy is written only after the server has accepted the change.
        UserStore.save(getContext(), user);

        // 성공 토스트
        ToastUtil.show(getContext(), R.string.nick_modify_ok);

        onUserInfoSaved();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void setupToolbar() {
        back.setOnClickListener(clickListener);
        back.setImageResource(R.drawable.ic_close);
        title.setVisibility(View.GONE);
    }

    @Override
    protected void handleEvent(int eventCode, Object o) {
    }

    @Override
    protected void handleApiResult(ApiManager manager, int statusCode, boolean isSuccess, Object result, Exception e) {
        switch (manager) {
            case RECOMMEND_NICK_NAME: {
                if (isSuccess) {
                    // A failed suggestion request is dropped without a dialog, and the field keeps
                    // its text.
                    handleRecommendResponse(result);
                }
            }
            break;

            case MY_INFO_MODIFY: {
                if (isSuccess) {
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
                                        submitNick();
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
