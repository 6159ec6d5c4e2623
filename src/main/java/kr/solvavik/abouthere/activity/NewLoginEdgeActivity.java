/*
 * Binds the two inputs in initView and routes taps on the back and send views through the
 * inherited clickListener to onClick. onClick checks the inputs and sends the LOGIN request
 * through the inherited api. The answer comes back in onApiResult, which either stores the member
 * and closes the screen or shows a message.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiClient;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.model.MyInfoResponse;
import kr.solvavik.abouthere.model.UserBean;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;

/**
 * The older screens' sign-in (missing; written from its callers, which start it, for a result or not, when a
 * menu needs a signed-in member): the e-mail and password go to ApiManager.LOGIN; the member it answers is
 * stored signed in (UserStore), keeping the settings and address of the stored one, and the screen closes
 * with RESULT_OK.
 */
public class NewLoginEdgeActivity extends BaseActivity<MyBean> {

    private EditText uid;

    private EditText upw;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_login_edge);
        uid = findViewById(R.id.uid_);
        upw = findViewById(R.id.upw_);
    }

    @Override
    protected void bindEvents() {
        findViewById(R.id.back_).setOnClickListener(clickListener);
        findViewById(R.id.send_).setOnClickListener(clickListener);
    }

    @Override
    public void onClick(View v) {
        // Only the send view is handled here; any other tap, such as back_, goes on to
        // super.onClick.
        if (v.getId() == R.id.send_) {
            String email = uid.getText().toString().trim();
            String password = upw.getText().toString();
            if (CommonUtils.isEmpty(email) || CommonUtils.isEmpty(password)) {
                ToastUtil.show(getContext(), R.string.login_input_empty);
                return;
            }
            UserBean bean = new UserBean();
            bean.setUid(email);
            bean.setUpw(password);
            // The anonymous TypeToken subclass keeps MyInfoResponse's full type at run time, so
            // Gson can parse the answer into it.
            api.sendApi(ApiManager.LOGIN, new TypeToken<MyInfoResponse>() {
            }, bean);
            // Returning here keeps the send tap from also reaching super.onClick.
            return;
        }
        super.onClick(v);
    }

    @Override
    protected void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
        // Answers to any other API are ignored.
        if (api != ApiManager.LOGIN) return;
        // result is cast only on success; on failure it may still be a BaseBean carrying a server
        // message, which the branches below read.
        MyInfoResponse response = success ? (MyInfoResponse) result : null;
        if (response != null && response.getData() != null) {
            MyBean member = response.getData();
            member.isLogin = true;
            // config and addr are copied from appData before the save, so storing the new member
            // keeps them.
            member.config = appData.config;
            member.addr = appData.addr;
            UserStore.save(getContext(), member);
            setResult(RESULT_OK);
            finish();
        } else if (result instanceof BaseBean && !CommonUtils.isEmpty(((BaseBean) result).getMsg())) {
            ToastUtil.show(getContext(), ((BaseBean) result).getMsg());
        } else {
            // With no message, a timeout status shows the network message and any other failure
            // shows the no-response message.
            ToastUtil.show(getContext(), statusCode == ApiClient.STATUS_TIMEOUT ? R.string.no_connect_network : R.string.no_response_from_server_);
        }
    }
}
