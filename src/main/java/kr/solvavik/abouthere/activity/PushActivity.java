/*
 * Handles a tapped push notification. It clears every notification, reports the payload to the
 * server and turns the payload's scheme into the SchemeBean. When the app is not idle, it either
 * relaunches the app's launch activity with that scheme or moves straight to it, and then
 * finishes. When idle, it only puts the scheme on its own intent as data.
 */
package kr.solvavik.abouthere.activity;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.app.MyApplication;
import kr.solvavik.abouthere.app.MyConfig;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.PushBean;
import kr.solvavik.abouthere.model.PushPayloadBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.JsonUtil;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;

public class PushActivity extends BaseActivity<SchemeBean> {


    @Override
    protected void setupTransitionOptions() {
        // No transition animation is set for this screen.
        transitionOptions = null;
    }

    @Override
    protected void onCustomEvent(int mode, Object custom) {

    }

    @Override
    protected void onApiResult(ApiManager manager, int resultCode, boolean isSuccess, Object bean, Exception e) {

    }

    @Override
    protected void initData() {
        super.initData();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
    }

    @Override
    protected void updateView(Object object) {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void onLoadFinished() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Logger2.d("PushActivity ");
        super.initViews(savedInstanceState);
        // This must run before the branch below, which reads the scheme from the bean that this
        // call sets.
        handlePushIntent();
        Logger2.d("MyConfig.isIdle() = " + MyConfig.isIdle());
        if (!MyConfig.isIdle()) {
            Logger2.d("MyApplication.isAppAlive() = " + MyApplication.isAppAlive());
            if (!MyApplication.isAppAlive()) {
                Intent i = getPackageManager().getLaunchIntentForPackage(getPackageName());
                // NEW_TASK together with CLEAR_TASK starts the launch activity in a fresh task
                // without animation.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.setAction(Intent.ACTION_VIEW);
                i.setData(Uri.parse(getBean().getsUri()));
                // Request code 1999 is the value matched in onActivityResult.
                startActivityForResult(i, 1999);
            } else {
                try {
                    getBean().move(this);
                } catch (Exception e) {
                    ToastUtil.show(getContext(), e.getMessage());
                }
            }
            // Both non-idle branches close this screen.
            finish();
        } else {
            // When idle, the scheme stays on this activity's own intent as its data.
            getIntent().setData(Uri.parse(getBean().getsUri()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger2.d("onActivityResult" + getBean().toString());
        // Only result code OK for request 1999 saves the user info and follows the scheme. Every
        // result ends by finishing.
        if (requestCode == 1999 && resultCode == RESULT_OK) {
            onUserInfoSaved();
            try {
                getBean().move(this);
            } catch (Exception e) {
                ToastUtil.show(getContext(), e.getMessage());
            }
        }
        finish();
    }

    private void handlePushIntent() {
        try {
            Bundle extras = getIntent().getExtras();
            if (CommonUtils.isNotNull(extras)) {
                // The payload is JSON in the "msg" extra. When that extra is missing or empty,
                // nothing here runs.
                String msg = extras.getString("msg", "");
                if (!CommonUtils.isEmpty(msg)) {
                    Logger2.d(msg);
                    // Sends the message with the current time to PUSH_ENTRANCE before parsing it.
                    // The empty onApiResult ignores the reply.
                    apiHelper.sendApi(1, ApiManager.PUSH_ENTRANCE, new TypeToken<BaseBean>() {
                    }, new PushPayloadBean(System.currentTimeMillis(), msg), new Object[]{});

                    PushBean pushBean = JsonUtil.getInstance().fromJson(msg, PushBean.class);
                    trackScreen("receive_push");

                    String scheme = pushBean.getOptions().getSchema();
                    // An empty schema leaves the bean as it was.
                    if (!CommonUtils.isEmpty(scheme))
                        setBean(new SchemeBean(Uri.parse(scheme)));
                }
            }
        } catch (Exception e) {
            // Any failure while reading or parsing the payload shows its message and closes the
            // screen.
            ToastUtil.show(getContext(), e.getMessage());
            finish();
        }
    }
}
