/*
 * Lets the user choose a nickname, either to finish a phone-verified sign-in or to change the
 * nickname of the current account. On setup it asks the server for recommended nicknames, shuffles
 * them into a queue and puts one into the input; every edit is checked, and the send bar is
 * enabled only while no warning is shown. Sending takes one of two paths: if the intent carried a
 * verification object it posts LOGIN with the whole user, otherwise MY_INFO_MODIFY with just the
 * nickname. Every reply comes back through onApiResult; a successful login goes on to updateView,
 * which stores the user and opens the next screen.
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
 * 닉넴 변경
 */
public class NewNickNameSettingActivity extends BaseActivity {

    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.nick_layout_)
    InputLayout nickLayout;
    @BindView(R.id.send_bar_)
    SendBar sendBar;
    @BindView(R.id.title_divider_)
    View titleDivider;
    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;
    /**
     * Recommended nicknames still waiting to be shown. It is filled from a server response and
     * consumed from the front, so the server is asked again only once it is empty.
     */
    private List<Object> recommendedNicks = new ArrayList<>();
    /**
     * Present only when the intent carries it. Whether it is null decides if sending is a login or
     * a nickname change.
     */
    private DigitVerificationResponse verification;
    /**
     * Read from the intent and passed unchanged to the code-input screen after a login.
     */
    private boolean isCompleteMove = false;
    /**
     * Set only on the modify path in onClick and read back when MY_INFO_MODIFY succeeds.
     */
    private String sentNick;

    /**
     * Starts the screen with no extras, so verification is null, sending takes the modify path,
     * and isCompleteMove is false.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, NewNickNameSettingActivity.class));
    }

    @Override
    protected void readScreenInfo() {
        super.readScreenInfo();
        gaScreenName = getString(R.string.ga_nick_name_set);
        isCompleteMove = getIntent().getBooleanExtra("extra_is_complete_move", false);

        // Read from the serializable extra under the shared default key. It stays null when the
        // extra is absent.
        verification = (DigitVerificationResponse) getIntent().getSerializableExtra(MyConstants.PARAM_DEFAULT_);
    }

    @Override
    protected void setupViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_nick_setting);
        sendScreenView(gaScreenName);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The divider appears once the content has scrolled more than one pixel. At
                // scrollY 0 or 1 it stays hidden.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        nickLayout.setEditListener(new InputLayout.EditListener() {
            @Override
            public void onTextChanged(String s, int start, int before, int count) {
                // Every text change is checked, and the check also sets the enabled state of the
                // send bar.
                checkNickName(s);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });

        sendBar.setOnClickListener(clickListener);
        nickLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NewNickNameSettingActivity.this.onClick(view);
            }
        });

        // The queue is empty at this point, so this always sends a server request with request
        // code 0.
        requestRecommendedNicks();
    }

    private void requestRecommendedNicks() {
        // An empty queue triggers a server request. Otherwise the next queued nickname is shown
        // with no network call.
        if (recommendedNicks.size() == 0) {
            apiHelper.sendApi(0, ApiManager.RECOMMEND_NICK_NAME, new TypeToken<NickNameResponse>() {
            });
        } else {
            showNextRecommendedNick(recommendedNicks);
        }
    }

    private void showNextRecommendedNick(List<Object> recommendedNicks) {
        // remove(0) takes the head of the queue, so each recommendation is shown only once.
        // Callers must make sure the list is not empty.
        nickLayout.setText(String.valueOf(recommendedNicks.remove(0)));
        nickLayout.setSelection(nickLayout.length());
        nickLayout.showMassage(true, R.string.recommend_nick_name);
    }

    private void handleRecommendResponse(Object data) {
        NickNameResponse nicks = (NickNameResponse) data;
        // A missing or empty list clears the message and leaves the queue empty, so the next
        // request for a recommendation asks the server again.
        if (CommonUtils.isEmpty(nicks.getData().getNicknames())) {
            nickLayout.showMassage(false, 0);
        } else {
            // Arrays.asList gives a fixed-size view, which shuffle can reorder in place. The items
            // are then copied into the ArrayList because remove(0) would throw on the fixed-size
            // view.
            List _nicks = Arrays.asList(nicks.getData().getNicknames());
            Collections.shuffle(_nicks);
            recommendedNicks.addAll(_nicks);
            showNextRecommendedNick(recommendedNicks);
        }
    }

    private void checkNickName(String s) {
        // The rules are checked in order and the first failure sets the message. Length must be 2
        // to 14 inclusive, then no spaces or special characters, then hasStringText must pass. For
        // example, "a" fails on length and "ab cd" fails on the space check.
        if (s.length() < 2 || s.length() > 14) {
            nickLayout.showMassage(true, R.string.nick_name_valid);
        } else if (CommonUtils.hasSpace(s) || CommonUtils.hasSpecialText(s)) {
            nickLayout.showMassage(true, R.string.ugly_nick_name);
        } else {
            if (!CommonUtils.hasStringText(s)) {
                nickLayout.showMassage(true, R.string.wrong_nick_consonont);
            } else {
                nickLayout.showMassage(false, 0);
            }
        }
        // Send is enabled exactly when no validation message is showing.
        sendBar.setEnabled(!nickLayout.isShowMessage());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A click on the edit id goes on only while the send bar is enabled. With no break, it
            // falls through into the send case.
            case R.id.edit_:
                if (!sendBar.isEnabled())
                    return;
            case R.id.send_:
                // Login path: the nickname and the verified phone number are copied onto the
                // verification's user, and that user is sent with request code 1.
                if (CommonUtils.isNotNull(verification)) {
                    verification.getUser().setUnick(nickLayout.getText());
                    verification.getUser().setPhone_number(verification.getPhone_number());
                    apiHelper.sendApi(1, ApiManager.LOGIN, new TypeToken<MyInfoResponse>() {
                    }, verification.getUser());
                } else {
                    // Modify path: a fresh UserBean carrying only the nickname is sent with
                    // request code 2.
                    UserBean bean = new UserBean();
                    sentNick = nickLayout.getText();
                    bean.setUnick(sentNick);
                    apiHelper.sendApi(2, ApiManager.MY_INFO_MODIFY, new TypeToken<MyInfoResponse>() {
                    }, bean);
                }
                super.onClick(view);
                break;
            case R.id.option_text_:
                // Shows the next queued nickname or fetches more. With no break, the view also
                // goes on to super.onClick.
                requestRecommendedNicks();
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 3300 returning OK closes this screen with an OK result. Every other result
        // is ignored by this override.
        if (requestCode == 3300 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void updateView(Object data) {
        // Reached only for a successful LOGIN reply.
        MyInfoResponse user = (MyInfoResponse) data;
        if (user.getData() != null) {
            user.getData().isLogin = true;
            // config and addr are copied from the current userInfo onto the returned user before
            // saving. userInfo is then replaced by the value UserStore.save returns.
            user.getData().config = userInfo.config;
            user.getData().addr = userInfo.addr;
            userInfo = UserStore.save(getContext(), user.getData());
            // Sends the push token to the server now that the user is logged in.
            MyFirebaseInstanceIDService.sendRegistrationToServer(getContext(), FirebaseInstanceId.getInstance().getToken(), true);
            MyApplication._event = true;

            SettingBean s = new SettingBean();
            // Reports the locally stored notify preference to the server as "Y" or "N" under the
            // alarm mode.
            s.setState(PrefUtil.getBoolean("notify") ? "Y" : "N");
            s.setMode(NewSettingActivity.Mode.alarm.name());

            try {
                // The stored time is in milliseconds and is sent in seconds; for example,
                // 1,500,000 becomes 1500. The stored value is reset to 0 so it is sent only once.
                // If reading it throws, the current time in seconds is sent instead.
                long update = PrefUtil.getLong("set_notify_time");
                if (update > 0) {
                    s.setAgree_date(update / 1000);
                    PrefUtil.addParameter("set_notify_time", 0);
                }
            } catch (Exception e) {
                s.setAgree_date(System.currentTimeMillis() / 1000);
            }
            // This uses request code 2 with ALARM_STATE. onApiResult has no case for that API, so
            // its result is not acted on here.
            apiHelper.sendApi(2, ApiManager.ALARM_STATE, new TypeToken<BaseBean>() {
            }, s);

            PrefUtil.addParameter("is_first", false);
            sendBroadcast(new Intent("refresh"));
            sendBroadcast(new Intent("menu"));

            // Rejoining users go to the sign-up complete screen with request 5001, and everyone
            // else goes to code input with request 5000. In both cases this screen then finishes
            // at once with OK.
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
            // A successful reply that carries no user data is treated as a failed sign-up.
            ToastUtil.show(getContext(), getString(R.string.fail_sign_up));
        }
    }

    @Override
    protected void onViewsBound() {

    }

    @Override
    protected void setupToolbar() {
        back.setOnClickListener(clickListener);
        back.setImageResource(R.drawable.ic_back);
        title.setVisibility(View.GONE);
    }

    @Override
    protected void onDataEvent(int id, Object msg) {
    }

    @Override
    protected void onApiResult(final ApiManager api, final int code, boolean successful, final Object data, Exception e) {
        // APIs other than these three are ignored by the switch.
        switch (api) {
            case MY_INFO_MODIFY:
                if (successful) {
                    // The stored nickname is the one that was sent, not the field's current text.
                    userInfo.setUnick(sentNick);
                    // A successful change also marks the stored user's nickname state as "unique"
                    // before saving and refreshing.
                    userInfo.nickstate = "unique";
                    UserStore.save(getContext(), userInfo);

                    sendBroadcast(new Intent("refresh"));
                    ToastUtil.show(getContext(), R.string.nick_set_ok);
                    refreshData();

                    finish();
                } else {
                    // On failure, a server message is shown as a plain dialog if there is one.
                    // Without a message, a network or no-response dialog appears; for code 408,
                    // pressing OK resends through sendBar.performClick, which runs onClick again.
                    if (CommonUtils.isNotNull(data)) {
                        BaseBean bean = (BaseBean) data;
                        if (!CommonUtils.isEmpty(bean.getMsg())) {
                            CommonUtils.DialogBuilder(getContext()).content(bean.getMsg()).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).show();
                        } else {
                            CommonUtils.DialogBuilder(getContext()).content(code == 408 ? R.string.no_connect_network : R.string.no_response_from_server_).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    if (code == 408) {
                                        sendBar.performClick();
                                    }
                                }
                            }).show();
                        }
                    } else {
                        CommonUtils.DialogBuilder(getContext()).content(code == 408 ? R.string.no_connect_network : R.string.no_response_from_server_).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                if (code == 408) {
                                    sendBar.performClick();
                                }
                            }
                        }).show();
                    }
                }
                break;
            case LOGIN:
                if (successful) {
                    updateView(data);
                } else {
                    if (CommonUtils.isNotNull(data)) {
                        BaseBean bean = (BaseBean) data;
                        // Code 450 shows the message and closes the screen, and 451 shows it but
                        // stays. Any other failure shows a dialog whose OK only dismisses it, so
                        // login offers no retry.
                        if (bean.getCode() == 450) {
                            ToastUtil.show(getContext(), bean.getMsg());
                            finish();
                        } else if (bean.getCode() == 451) {
                            ToastUtil.show(getContext(), bean.getMsg());
                        } else {
                            if (!CommonUtils.isEmpty(bean.getMsg())) {
                                CommonUtils.DialogBuilder(getContext()).content(bean.getMsg()).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).show();
                            } else {
                                CommonUtils.DialogBuilder(getContext()).content(code == 408 ? R.string.no_connect_network : R.string.no_response_from_server_).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                    }
                                }).show();
                            }
                        }
                    } else {
                        CommonUtils.DialogBuilder(getContext()).content(code == 408 ? R.string.no_connect_network : R.string.no_response_from_server_).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                            }
                        }).show();
                    }
                }
                break;
            case RECOMMEND_NICK_NAME:
                if (successful) {
                    // A failed recommendation request is ignored and the queue stays empty.
                    handleRecommendResponse(data);
                }
                break;
        }
    }
}
