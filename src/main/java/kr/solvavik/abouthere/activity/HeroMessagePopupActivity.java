/*
 * Shows a popup with the user's nickname and three exits. Accepting opens HeroMissionActivity for
 * a result, cancelling asks through a dialog, and the option icon opens a web page taken from the
 * app config. In that dialog the positive button closes the screen, and the negative one sends a
 * HERO_MISSION request for the current hero group. onApiResponse closes the screen on success;
 * otherwise it shows the server message or a network error dialog, and retries on status 408.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.typekit.Typekit;

/**
 * HeroMessagePopupActivity
 * <p>
 * 히어로 메세지전송 팝업.
 */
public class HeroMessagePopupActivity extends BaseActivity<BaseBean> {

    @BindView(R.id.nick_)
    TextView mNick;

    @BindView(R.id.content_body_)
    LinearLayout mContentBody;

    @BindView(R.id.scroll_view_)
    ScrollView mScrollView;

    @Override
    protected void initScreenName() {
        super.initScreenName();
        screenName = getString(R.string.ga_hero_message_popup);
    }

    @Override
    protected void setupTransition() {
        transitionOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_BOTTOM);
    }

    @Override
    protected void setupContent(final Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);
        setScreenName(screenName);
        setContentView(R.layout.activity_hero_message);
        findViewById(R.id.accept_).setOnClickListener(clickListener);
        findViewById(R.id.cancel_).setOnClickListener(clickListener);

        mNick.setText(appState.getUnick());

        // Must follow setContentView, because it measures views from that layout.
        resizeScrollView();
    }

    private void resizeScrollView() {
        // Measures the content at the screen width with an unbounded height to get its
        // natural height before the first layout pass.
        mContentBody.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // Example: a 1920px display with a 72px status bar, where 56dp resolves to 168px, gives
        // 1680px. Content measured at 1200px is shorter, so fillViewport is turned on and the
        // content stretches to the viewport. Content at 2000px leaves it off, and the content
        // scrolls.
        int scrollViewMaxHeight = CommonUtils.getDisplayHeight(this) - ImageUtils.getStatusBarHeight(this) - getResources().getDimensionPixelOffset(R.dimen._56dp);
        mScrollView.setFillViewport(mContentBody.getMeasuredHeight() < scrollViewMaxHeight);

        Logger2.d("resizeScrollView[" + mContentBody.getMeasuredHeight() + "][" + scrollViewMaxHeight + "]");
    }

    @Override
    protected void setupToolbar() {
        findViewById(R.id.back_).setVisibility(View.GONE);
        findViewById(R.id.option_image_).setVisibility(View.VISIBLE);
        findViewById(R.id.option_image_).setOnClickListener(clickListener);
        ImageUtils.setVectorImage(this, (ImageView) findViewById(R.id.option_image_), R.drawable.ic_img_heroz_info, R.color.nd48);
    }

    @Override
    public void onClick(final View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.cancel_: {
                showGiveUpDialog();
            }
            break;

            case R.id.accept_: {
                Intent i = new Intent(getContext(), HeroMissionActivity.class);
                startActivityForResult(i, 1999);
            }
            break;

            case R.id.option_image_: {
                try {
                    // Any exception here, such as a null config value or a failed move, is logged,
                    // and the tap then does nothing further.
                    new SchemeBean(Uri.parse(appState.config.getWebview_url().getHero())).move(this);
                } catch (Exception e) {
                    Logger2.e(e);
                }
            }
            break;

        }
    }

    @Override
    protected void onViewReady() {

    }

    @Override
    protected void updateView(final Object data) {

    }

    private void showGiveUpDialog() {

        new MaterialDialog.Builder(getContext()).typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                .content(R.string.hero_giveup_notice)
                .contentGravity(GravityEnum.CENTER)
                .contentColorRes(R.color.color_text_dark_primary)
                .positiveText(R.string.hero_giveup_neutral)
                .positiveColorRes(R.color.color_text_button_teal)
                .negativeText(R.string.hero_giveup_negative)
                .negativeColorRes(R.color.color_text_dark_secondary)
                .onPositive(new MaterialDialog.SingleButtonCallback() {

                    @Override
                    public void onClick(final MaterialDialog dialog, final DialogAction which) {
                        // The positive button closes the popup without sending any request.
                        finish();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {

            @Override
            public void onClick(final MaterialDialog dialog, final DialogAction which) {
                // Only the negative button sends the HERO_MISSION request; its outcome arrives in
                // onApiResponse.
                requestMission();
            }
        }).show();
    }

    private void requestMission() {
        // Passes the current hero group as the request's string argument, with request id 0, and
        // parses the response as a BaseBean.
        apiRequester.sendApi(0, ApiManager.HERO_MISSION, new TypeToken<BaseBean>() {}, String.valueOf(appState.hero.group));
    }

    @Override
    protected void onResult(final int requestCode, final Object data) {
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child activity returning RESULT_OK closes this
        // popup.
        if (resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onApiResponse(final ApiManager requester, final int status, final boolean success, final Object body, final Exception e) {
        switch (requester) {
            case HERO_MISSION: {
                if (success) {
                    // Skips finish when the screen is already closing, for example after back was
                    // pressed while the request was pending.
                    if (!isFinishing()) {
                        finish();
                    }
                } else {
                    // A non-empty msg from the server takes priority over the generic error text.
                    if (CommonUtils.isNotNull(body) && !CommonUtils.isEmpty(((BaseBean) body).getMsg())) {
                        CommonUtils.DialogBuilder(getContext()).content(((BaseBean) body).getMsg()).buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).show();
                    } else {
                        // Status 408 is shown as no network connection; any other failure without
                        // a message is shown as no server response.
                        CommonUtils.DialogBuilder(getContext()).content(status == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(final MaterialDialog dialog, final DialogAction which) {
                                        // Pressing OK after a 408 sends the same request again, so
                                        // this dialog can repeat until the call succeeds or fails
                                        // in another way.
                                        if (status == 408) requestMission();
                                    }
                                }).show();
                    }
                }
            }
            default: {

            }
        }
    }

}
