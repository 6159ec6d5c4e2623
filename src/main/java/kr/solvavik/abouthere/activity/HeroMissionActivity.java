/*
 * Collects a name, address and phone number for a hero mission request, plus a consent toggle, and
 * submits them to the server. Tapping a field opens a separate input screen. The edited text comes
 * back as a broadcast, and inputChangeReceiver writes it into the matching field. Returning from
 * that screen runs refreshConfirmState, which slides the confirm bar in only when all three fields
 * are non-empty and consent is selected. Confirming calls sendMission, and onApiResponse then
 * either opens the completion screen or shows an error dialog that can resend on a 408 state.
 */
package kr.solvavik.abouthere.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.HeroBean;
import kr.solvavik.abouthere.model.InputTextBean;
import kr.solvavik.abouthere.model.SchemeBean;
import kr.solvavik.abouthere.module.image.ImageUtils;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.widget.EditLayout;
import kr.solvavik.abouthere.widget.InputLayout;

public class HeroMissionActivity extends BaseActivity<BaseBean> implements View.OnClickListener {

    @BindView(R.id.name_)
    InputLayout mName;
    @BindView(R.id.address_)
    InputLayout mAddress;
    @BindView(R.id.phone_)
    InputLayout mPhone;
    @BindView(R.id.confirm_)
    LinearLayout mConfirm;
    /**
     * Bar that holds the confirm button. Its tag is non-null while the bar is shown or sliding in,
     * and animateConfirmLayout reads the tag to avoid starting the same animation twice.
     */
    @BindView(R.id.confirm_layout_)
    LinearLayout mConfirmLayout;

    /**
     * Consent toggle. Its selected state is the consent flag that refreshConfirmState checks.
     */
    @BindView(R.id.use_agree_layout_)
    ViewGroup useAgreeLayout;

    @BindView(R.id.use_agree_text_)
    TextView useAgreeText;

    @Override
    protected void initScreenName() {
        super.initScreenName();

        screenName = getString(R.string.ga_hero_message_mission);
    }

    @Override
    protected void setupContent(Bundle savedInstanceState) {
        super.setupContent(savedInstanceState);

        setContentView(R.layout.activity_hero_message_input);

        trackScreen(screenName);

        // Every clickable view routes to this activity's onClick, which switches on the view id.
        mConfirm.setOnClickListener(this);
        mName.setonViewClickListener(this);
        mAddress.setonViewClickListener(this);
        mPhone.setonViewClickListener(this);

        useAgreeLayout.setOnClickListener(this);
        useAgreeText.setOnClickListener(this);
    }

    @Override
    protected void setupViews() {
        // Registered here and unregistered in onDestroy, so the two calls must stay paired or the
        // receiver leaks or the unregister throws.
        registerReceiver(inputChangeReceiver, new IntentFilter("Action.InputTextChanged"));

        findViewById(R.id.back_).setOnClickListener(this);
        // The option image is shown and tinted here as an info button that opens the hero web
        // page.
        findViewById(R.id.option_image_).setVisibility(View.VISIBLE);
        findViewById(R.id.option_image_).setOnClickListener(this);

        ImageUtils.setVectorImage(this, (ImageView) findViewById(R.id.option_image_), R.drawable.ic_img_heroz_info, R.color.nd48);
    }

    @Override
    protected void onViewReady() {

    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.confirm_:
                sendMission();
                break;

            case R.id.option_image_:
                // A failure to read the configured URL, parse it or move to it is logged, and the
                // tap does nothing.
                try {
                    new SchemeBean(Uri.parse(appData.config.getWebview_url().getHero())).move(this);
                } catch (Exception e) {
                    Logger2.e(e);
                }
                break;

            // All three fields open the same input screen, configured per field by
            // createInputBean.
            case R.id.name_:
            case R.id.address_:
            case R.id.phone_:
                openInputScreen(v);
                break;

            case R.id.use_agree_layout_:
                // Toggling consent can show or hide the confirm bar at once, without waiting for a
                // field edit.
                useAgreeLayout.setSelected(!useAgreeLayout.isSelected());
                refreshConfirmState();
                break;
            case R.id.use_agree_text_:
                BaseBean bean = new BaseBean();
                bean.setName(getString(R.string.hero_privacy_terms));
                // Opens the terms page in WebActivity, passing the bean through a DataProvider URI
                // rather than through extras.
                bean.setUrl(appData.config.getWebview_url().getTermsofuse() + "?view_type=4");
                bean.setTemp(getString(R.string.ga_hero_privacy_terms));

                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.setData(DataProvider.putData(getContext(), bean));
                startActivity(intent);
                break;

        }
    }

    @Override
    protected void onResult(int requestCode, Object extras) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any request and result code, so the confirm bar also reflects text that arrived
        // through the broadcast while the input screen was open.
        refreshConfirmState();
    }


    /**
     * Sends request id 1 with the hero group from appData, and passes that group again as a string
     * argument to sendApi.
     */
    private void sendMission() {

        HeroBean bean = new HeroBean();
        bean.group = appData.hero.group;
        bean.setName(mName.getText());
        bean.address = mAddress.getText();
        // The field shows a dash-formatted number, so dashes are stripped before sending, for
        // example 123-4567-8901 becomes 12345678901.
        bean.mobile = mPhone.getText().toString().trim().replace("-", "");

        api.sendApi(1, ApiManager.HERO_MISSION, new TypeToken<BaseBean>() {
        }, bean, String.valueOf(appData.hero.group));
    }


    /**
     * Builds the settings for the input screen. The field's view id is stored as the type, and
     * that same id is the value the receiver expects back in extra_input_type.
     */
    private InputTextBean createInputBean(EditLayout editText) {
        InputTextBean bean = new InputTextBean();
        bean.setType(editText.getId());
        bean.setLabel(editText.getLabelText());
        bean.setHint(editText.getHintText());

        // Per-field limits: the address allows 3 lines and 100 characters and shows an extra
        // message, the name allows 1 line and 10 characters, and the phone allows 1 line and 11
        // characters.
        switch (editText.getId()) {
            case R.id.address_:
                bean.setText(editText.getText());
                bean.setInputType(InputType.TYPE_CLASS_TEXT);
                bean.setMessage(getString(R.string.receive_message));
                bean.setMaxLine(3);
                bean.setMaxLength(100);
                break;
            case R.id.name_:
                bean.setText(editText.getText());
                bean.setInputType(InputType.TYPE_CLASS_TEXT);
                bean.setMaxLine(1);
                bean.setMaxLength(10);
                break;
            case R.id.phone_:
                String text = editText.getText();
                // The phone is edited as digits only, so 11 characters fit a number such as
                // 12345678901 with its dashes removed.
                text = text.trim().replace("-", "");

                bean.setText(text);
                bean.setInputType(InputType.TYPE_CLASS_PHONE);
                bean.setMaxLine(1);
                bean.setMaxLength(11);
                break;
        }

        Logger2.d("style:" + bean.toString());

        return bean;
    }

    @SuppressLint("RestrictedApi")
    private void openInputScreen(View view) {
        // The clicked view must be an EditLayout, or this cast throws.
        EditLayout editText = (EditLayout) view;
        Intent intent = new Intent(getContext(), HeroMessageInputActivity.class);
        intent.putExtra(MyConstants.PARAM_DEFAULT_, createInputBean(editText));
// Build version check for Transition Animations
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

            // On Lollipop and later, the tapped field becomes a shared element named
            // "text_transition" for the transition into the input screen.
            Bundle extras = ActivityOptions.makeSceneTransitionAnimation(HeroMissionActivity.this, view, "text_transition").toBundle();
            startActivityForResult(intent, 1999, extras);


        } else {
            startActivityForResult(intent, 1999);
        }
    }

    /**
     * Applies edited text from the input screen. The int extra selects the field, and any unknown
     * id, including the default 0, is ignored.
     */
    private BroadcastReceiver inputChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() == "Action.InputTextChanged") {
                try {
                    String text = intent.getStringExtra("extra_input_text");
                    int type = intent.getIntExtra("extra_input_type", 0);

                    // Views of a finishing activity are no longer updated.
                    if (isFinishing()) return;

                    switch (type) {
                        case R.id.name_: {
                            mName.setText(text);
                            break;
                        }
                        case R.id.address_: {
                            mAddress.setText(text);
                            break;
                        }
                        case R.id.phone_: {
                            // Digits come back plain and are reformatted with dashes for display.
                            mPhone.setText(CommonUtils.getPhoneNumberFormat3(text));
                            break;
                        }

                    }

                } catch (NullPointerException e) {
                    Logger2.e(e);
                }
            }
        }
    };


    /**
     * Any value other than VISIBLE hides the bar. Showing starts only from GONE with no tag. The
     * bar is made INVISIBLE, tagged and enabled, then set VISIBLE when the slide-up ends.
     */
    private void animateConfirmLayout(int visibility) {

        if (visibility == View.VISIBLE) {
            if (mConfirmLayout.getTag() == null && mConfirmLayout.getVisibility() == View.GONE) {

                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.up_from_bottom_200);

                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mConfirmLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });


                mConfirm.setEnabled(true);
                mConfirmLayout.setVisibility(View.INVISIBLE);
                mConfirmLayout.setTag(0);
                mConfirmLayout.startAnimation(anim);

            }

        } else {
            // Hides a bar that is fully shown, or one still INVISIBLE in the middle of sliding up.
            // The button is disabled at once, and the bar becomes GONE when the slide-down ends.
            if ((mConfirmLayout.getTag() != null && mConfirmLayout.getVisibility() == View.VISIBLE) || mConfirmLayout.getVisibility() == View.INVISIBLE) {

                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.down_from_up_200);

                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        mConfirmLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

                mConfirm.setEnabled(false);
                mConfirmLayout.setTag(null);
                mConfirmLayout.startAnimation(anim);
            }
        }
    }

    /**
     * Uses the field lengths and the consent selection only. There is no format check, so a single
     * character in each field is enough to show the bar.
     */
    private void refreshConfirmState() {
        if (mName.length() > 0 && mAddress.length() > 0 && mPhone.length() > 0 && useAgreeLayout.isSelected()) {
            animateConfirmLayout(View.VISIBLE);
        } else {
            animateConfirmLayout(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(inputChangeReceiver);
    }

    @Override
    protected void updateView(Object object) {
        // Opens the completion screen and reports RESULT_OK to this screen's caller before
        // finishing.
        startActivity(new Intent(this, HeroMissionCompleteActivity.class));
        setResult(Activity.RESULT_OK);
        finish();

    }

    @Override
    protected void onApiResponse(ApiManager api, int state, boolean isSuccess, Object data, Exception error) {
        switch (api) {
            case HERO_MISSION: {
                if (isSuccess) {
                    updateView(data);
                } else {
                    // A non-empty server message is shown as it is. Otherwise the dialog
                    // distinguishes a 408 state, no network, from a missing server response.
                    if (CommonUtils.isNotNull(data) && !CommonUtils.isEmpty(((BaseBean) data).getMsg())) {
                        CommonUtils.DialogBuilder(getContext())
                                .content(((BaseBean) data).getMsg())
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_).show();
                    } else {
                        CommonUtils.DialogBuilder(getContext())
                                .content(state == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                                .buttonsGravity(GravityEnum.CENTER)
                                .neutralText(R.string.ok_)
                                .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(MaterialDialog dialog, DialogAction which) {
                                        // Only the 408 case resends. Pressing OK on a no-response
                                        // error just closes the dialog.
                                        if (state == 408) {
                                            sendMission();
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
