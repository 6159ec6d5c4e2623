/*
 * Screen shown after a hero mission has been sent, opening with a push-from-bottom transition.
 * Tapping the accept image marks the user's hero status as accepted, saves the app data through
 * UserStore and closes the screen. It sends no requests of its own, so the API and result
 * callbacks are left empty.
 */
package kr.solvavik.abouthere.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.HeroBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.util.UserStore;

public class HeroMissionCompleteActivity extends BaseActivity<BaseBean> {


    @BindView(R.id.content_body_)
    LinearLayout mContentBody;

    @BindView(R.id.scroll_view_)
    ScrollView mScrollView;

    @BindView(R.id.accept_)
    ImageView mAccept;

    @Override
    protected void initScreenName() {
        super.initScreenName();
        screenName = getString(R.string.ga_hero_message_complete);
    }

    @Override
    protected void setupTransition() {
        // Replaces the default transition with a push from the bottom.
        transitionOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);

        trackScreen(screenName);

        setContentView(R.layout.activity_hero_message_complete);

        mAccept.setOnClickListener(clickListener);
    }

    @Override
    protected void setupViews() {

    }

    @Override
    protected void onViewReady() {

    }





    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.accept_:
                // Stores the ordinal of STATUS.ACCEPT, so the stored value depends on that enum's
                // declaration order.
                appData.hero.accept = HeroBean.STATUS.ACCEPT.ordinal();
                // Saves all of appData, so the change to hero status persists after the screen
                // finishes.
                UserStore.save(this, appData);
                finish();
                break;
        }
    }

    @Override
    protected void onResult(int requestCode, Object extras) {

    }


    @Override
    protected void onApiResponse(ApiManager api, int state, boolean isSuccess, Object data, Exception error) {

    }

    @Override
    protected void updateView(Object object) {

    }

}
