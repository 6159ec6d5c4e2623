/*
 * Shows the screen after sign-up finishes: it logs a Firebase SIGN_UP event with ids from string
 * resources, and if the launching intent's data URI parses into a SchemeBean, a tap first moves on
 * to that target. Any tap then closes the screen, and it always returns RESULT_OK to the caller.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;

public class NewSignUpCompleteActivity extends BaseActivity<SchemeBean> {

    @BindView(R.id.back_)
    ImageView back;

    @BindView(R.id.send_)
    TextView send;

    private FirebaseAnalytics firebaseAnalytics;

    @Override
    protected void setupTransition() {
        // Fade in and out replaces the default transition.
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT);
    }

    @Override
    protected void refreshData() {

    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initData() {
        super.initData();
        try {
            // If the intent data fails to parse, the bean stays unset and a tap only closes the
            // screen.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), SchemeBean.class));
        }catch(Exception e) {

        }

        // Stored here and applied in initView once the layout is set.
        screenName = getString(R.string.ga_sign_up_complete);

        firebaseAnalytics = com.google.firebase.analytics.FirebaseAnalytics.getInstance(this);
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, getString(R.string.google_conversion_id));
        params.putString(FirebaseAnalytics.Param.ITEM_ID, getString(R.string.google_sign_up));
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_sign_up_complete);

        setScreenName(screenName);

        send.setOnClickListener(onClickListener);
    }

    @Override
    protected void onApiResponse(ApiManager apiManager, int statusCode, boolean isSuccess, Object response, Exception e) {

    }

    @Override
    protected void onEventReceived(int event, Object bean) {

    }

    @Override
    protected void updateView(Object response) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5000) {
            refreshData();
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Every click, including the close button wired in initToolbar, takes the default branch.
        switch (id) {

            default:
                if (CommonUtils.isNotNull(getBean())) {
                    try {
                        getBean().move(this);
                    } catch (Exception ex) {
                        // A failing move is only logged; the event is still sent and the screen
                        // still closes.
                        Logger2.e(ex);
                    }
                }
                sendEvent("confirm");
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        // Any finish, from the close button, the send button or otherwise, reports RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    protected void initToolbar() {
        back.setOnClickListener(onClickListener);
        // The back slot shows a close icon, since the screen ends the sign-up flow.
        back.setImageResource(R.drawable.ic_close);
    }
}
