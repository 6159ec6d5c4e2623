/*
 * Lets a user enter an elite invitation code, checks it against an expected code carried in the
 * starting intent, then submits it to the server. initData loads the expected code. onClick runs
 * getCheck and, if that passes, sendInvite posts an ELITE_INVITE request. onApiResult shows the
 * server's message. On code 200, the OK button records the user's number in the
 * "elite_code_cancel" preference, marks the stored user as elite, broadcasts "refresh" and "menu",
 * opens the elite status web page when a URL is configured, and finishes. Validation failures show
 * a one-button dialog through CheckDialog.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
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
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.PrefUtil;
import kr.solvavik.abouthere.util.UserStore;

public class EliteActivity extends BaseActivity implements  View.OnClickListener {

    @BindView(R.id.ed_elite_)
    EditText mEditText;
    @BindView(R.id.image_)
    ImageView mImage;
    @BindView(R.id.tv_right_)
    TextView RightText;
    @BindView(R.id.back_)
    ImageView back;
    private final ApiManager inviteApi = ApiManager.ELITE_INVITE;
    /**
     * Appended after each user number in the "elite_code_cancel" preference, so a stored "12,"
     * with user 34 becomes "12,34,".
     */
    private final String separator = ",";

    @Override
    protected void initData() {
        super.initData();

        try {
            // The passed-in bean holds the expected code in its msg; if loading fails, the bean
            // stays unset and a submit click shows the mismatch dialog from its catch block.
            setBean(DataProvider.getData(getContext(), this.getIntent().getData(), BaseBean.class));
        } catch (Exception e) {
            Logger2.e(e);
        }

    }

    @Override
    protected void initLayout(Bundle savedInstanceState) {
        setContentView(R.layout.activity_elite);
        // Both toolbar controls route to this class's onClick.
        RightText.setOnClickListener(this);
        back.setOnClickListener(this);
    }

    //서버로 전송
    private void sendInvite(ApiManager apiManager) {
        // Only ELITE_INVITE is handled; the code is sent exactly as typed, without trimming, with
        // event id 1.
        switch (apiManager) {
            case ELITE_INVITE:
                BaseBean codeBean = new BaseBean();
                codeBean.setElite_code(mEditText.getText().toString());
                apiClient.sendApi(1, apiManager, new TypeToken<BaseBean>() {
                }, codeBean);
                break;
        }
    }

    //eliteactivity 에서 버튼을 눌렀을때 동작 설정
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_right_:
                try {
                    // Compares the typed code with the msg of the bean set in initData, passing an
                    // empty string as the expected code when that msg is empty.
                    if (CommonUtils.isEmpty(((BaseBean) getBean()).getMsg())) {
                        if (getCheck(mEditText.getText().toString(), "")) {
                            sendInvite(ApiManager.ELITE_INVITE);
                        }
                    }
                    else {
                        if (getCheck(mEditText.getText().toString(), ((BaseBean) getBean()).getMsg())) {
                            sendInvite(ApiManager.ELITE_INVITE);
                        }
                    }
                } catch (Exception e) {
                    Logger2.e(e);
                    CheckDialog(getResources().getString(R.string.invite_elite_false4));
                }
                break;
            case R.id.back_:
                finish();
                break;
        }
        // Clicks are also passed on to the base handler after the local cases.
        super.onClick(v);
    }

    /**
     * Returns true only for non-empty input equal to the expected code ignoring case. For example,
     * "abc12" matches "ABC12", while " abc12" with a leading space does not. Each failure shows
     * its own dialog before returning false.
     */
    public boolean getCheck(String userInputCode, String getCode) {
        if (userInputCode.length() <= 0) {
            String message = getResources().getString(R.string.invite_elite_false3);
            CheckDialog(message);
            return false;
        }

        if (userInputCode.equalsIgnoreCase(getCode) == false) {   // 입력한 코드가 전달받은 코드와 다르다면...
            String message = getResources().getString(R.string.invite_elite_false4);
            CheckDialog(message);
            return false;
        }
        return true;
    }

    /**
     * Shows a centered dialog with the given text and a single OK button that only dismisses it.
     */
    public void CheckDialog(String message) {
        CommonUtils.DialogBuilder(this)
                .content(message)
                .buttonsGravity(GravityEnum.CENTER)
                .neutralText(R.string.ok_)
                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    //유저 엘리트 코드 확인하는 부분
    @Override
    protected void onApiResult(ApiManager api, int notify, boolean result, Object response, Exception e) {
        switch (api) {
            case ELITE_INVITE:
                // Success is decided by the response code 200, not by the result flag.
                final BaseBean eliteInvitation = (BaseBean) response;
                if (eliteInvitation.getCode() == 200) {

                    try {
                    // Any exception while building or showing this dialog is swallowed by the
                    // empty catch that follows.
                    CommonUtils.DialogBuilder(this)
                            .title(((BaseBean) response).getMsg())
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {

                                    //Pref 클릭한 사용자 Uno 담기 (null 일경우 대비해서 기본값 "")
                                    PrefUtil.addParameter("elite_code_cancel", PrefUtil.getString("elite_code_cancel", "") + String.valueOf(app.getUno()) + separator);

                                    //리프레쉬 날려주기
                                    MyBean myBean = UserStore.load(getContext());
                                    // Updates the cached user so screens that read UserStore see
                                    // the elite state.
                                    myBean.setIsElite("Y");
                                    UserStore.save(getContext(), myBean);

                                    // This is the same "refresh" action CouponBoxActivity
                                    // registers its receiver for.
                                    sendBroadcast(new Intent("refresh"));

                                    sendBroadcast(new Intent("menu"));

                                    //null 일경우 처리
                                    if (!CommonUtils.isEmpty(app.config.getWebview_url().getElite_status())) {
                                        // The bean carries the title and URL to WebActivity
                                        // through the intent data that DataProvider produces.
                                        BaseBean bean = new BaseBean();
                                        bean.setName(getResources().getString(R.string.elite_webview_title));
                                        bean.setUrl(app.config.getWebview_url().getElite_status());

                                        //웹뷰 띄우기
                                        Intent intent = new Intent(getContext(), WebActivity.class);
                                        intent.setData(DataProvider.putData(getContext(), bean));

                                        startActivity(intent);
                                    }
                                    // The screen finishes after the dialog closes, whether or not
                                    // the web page was opened.
                                    dialog.dismiss();

                                    //엘리트 액티비티 종료
                                    finish();
                                }
                            }).show();
                    } catch (Exception exception) {}
                } else {
                    // Any other code shows the server's message in a dialog whose button only
                    // dismisses it.
                    CommonUtils.DialogBuilder(this)
                            .title(eliteInvitation.getMsg())
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.ok_)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
        }

    }
    @Override
    protected void updateView(Object o) {

    }

    @Override
    protected void release() {

    }

    @Override
    protected void initToolbar() {

    }

    @Override
    protected void onApiStart(int eventId, Object args) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
