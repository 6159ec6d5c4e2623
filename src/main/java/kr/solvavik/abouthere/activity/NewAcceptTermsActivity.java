/*
 * Runs the sign-up terms agreement screen, where each agreement row's checked state is its View
 * selected flag. Row clicks flip those flags, and updateAgreeState recomputes both the next
 * button's enabled state and the "all agree" row. On next, a nextType of 1 or higher opens the
 * identification screen for result 2003 and passes an OK result back to the caller. Otherwise it
 * sends the ACCEPT API call, and a successful reply marks the user as agreed and finishes with
 * RESULT_OK. On Android M and above, the location row is hidden once location permission is held,
 * and its selection survives instance-state save and restore.
 */
package kr.solvavik.abouthere.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.app.MyConstants;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.location.LocationConstants;
import kr.solvavik.abouthere.module.location.LocationPermissions;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.widget.SendBar;

public class NewAcceptTermsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Values of nextType; any value at or above NEXT_SNS_SIGN_UP takes the identification path,
     * while 0 accepts the terms directly.
     */
    public static final int NEXT_SNS_SIGN_UP = 1;
    public static final int NEXT_EMAIL_SIGN_UP = 2;

    @BindView(R.id.back_)
    ImageView back;

    @BindView(R.id.title_)
    TextView title;

    @BindView(R.id.use_agree_text_)
    View useAgreeText;
    @BindView(R.id.privacy_agree_text_)
    View privacyAgreeText;
    @BindView(R.id.location_agree_text_)
    View locationAgreeText;

    @BindView(R.id.all_agree_layout_)
    ViewGroup allAgreeLayout;
    @BindView(R.id.use_agree_layout_)
    ViewGroup useAgreeLayout;
    @BindView(R.id.privacy_agree_layout_)
    ViewGroup privacyAgreeLayout;
    @BindView(R.id.up14_agree_layout_)
    ViewGroup up14AgreeLayout;
    @BindView(R.id.location_agree_layout_)
    ViewGroup locationAgreeLayout;

    @BindView(R.id.send_bar_)
    SendBar sendBar;

    /**
     * Read from the launching intent and only passed on to the identification screen.
     */
    private boolean isCompleteMove = false;

    /**
     * Starts false and is only ever set to true in onResume when location permissions are held;
     * once true, the all-agree toggle leaves the location row alone.
     */
    private boolean locationPermissionGranted = false;

    //저장/복원되는 위치 동의 선택 상태
    private boolean savedLocationAgreed = false;

    /**
     * 0 when the extra is absent, which selects the direct accept path in onClick.
     */
    private int nextType;

    @Override
    protected void initTransition() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();

        screenTitle = getString(R.string.ga_term_agree);

        isCompleteMove = getIntent().getBooleanExtra("extra_is_complete_move", false);

        //0 or 1(SNS 회원가입) or 2(이메일 회원가입)
        nextType = getIntent().getIntExtra(MyConstants.PARAM_DEFAULT_, 0);

        Logger2.d("nextType = " + nextType);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_accept_terms);

        setToolbarTitle(screenTitle);

        // Rows and link texts all share this listener, and onClick dispatches on the clicked
        // view's id.
        allAgreeLayout.setOnClickListener(this);
        useAgreeLayout.setOnClickListener(this);
        privacyAgreeLayout.setOnClickListener(this);
        up14AgreeLayout.setOnClickListener(this);
        locationAgreeLayout.setOnClickListener(this);

        useAgreeText.setOnClickListener(this);
        privacyAgreeText.setOnClickListener(this);
        locationAgreeText.setOnClickListener(this);

        sendBar.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.all_agree_layout_:
                sendGaEvent("check_agree_all");
                // Every row is set to the negation of the all row's current state, so an
                // unselected all row selects everything and a selected one clears everything; the
                // return value of updateAgreeState is unused here because the all row was already
                // set directly.
                boolean allState = allAgreeLayout.isSelected();
                Logger2.d("sendClickInfoToGa " + allState);

                allAgreeLayout.setSelected(!allState);
                useAgreeLayout.setSelected(!allState);
                privacyAgreeLayout.setSelected(!allState);
                up14AgreeLayout.setSelected(!allState);
                // With permission granted the location row is invisible on M and above, so it is
                // left as it is.
                if (!locationPermissionGranted) {
                    locationAgreeLayout.setSelected(!allState);
                }
                updateAgreeState();

                break;
            case R.id.use_agree_layout_:
            case R.id.use_agree_:
                sendGaEvent("check_agree_service_term");
                // Each single-row case flips its own row and then takes the all row's state from
                // updateAgreeState, so the all row follows the individual rows.
                boolean useState = useAgreeLayout.isSelected();
                useAgreeLayout.setSelected(!useState);
                allAgreeLayout.setSelected(updateAgreeState());

                break;
            case R.id.privacy_agree_layout_:
            case R.id.privacy_agree_:
                sendGaEvent("check_agree_information");
                boolean privacyState = privacyAgreeLayout.isSelected();
                privacyAgreeLayout.setSelected(!privacyState);
                allAgreeLayout.setSelected(updateAgreeState());

                break;
            case R.id.up14_agree_layout_:
            case R.id.up14_agree_:
                sendGaEvent("check_agree_age");
                boolean up14State = up14AgreeLayout.isSelected();
                up14AgreeLayout.setSelected(!up14State);
                allAgreeLayout.setSelected(updateAgreeState());

                break;
            case R.id.location_agree_layout_:
            case R.id.location_agree_:
                sendGaEvent("check_agree_location");
                boolean locationState = locationAgreeLayout.isSelected();
                locationAgreeLayout.setSelected(!locationState);
                allAgreeLayout.setSelected(updateAgreeState());

                break;
            case R.id.use_agree_text_:
            case R.id.privacy_agree_text_:
            case R.id.location_agree_text_:
                // One bean feeds the web screen for all three link texts; the view_type query
                // picks the section (privacy 2, location 1-2, otherwise 1), and the URL set just
                // below is always replaced by one of the branches.
                BaseBean bean = new BaseBean();
                bean.setName(getString(R.string.privacy));
                bean.setUrl(user.config.getWebview_url().getTermsofuse());
                if (v.getId() == R.id.privacy_agree_text_) {
                    bean.setUrl(user.config.getWebview_url().getTermsofuse() + "?view_type=2");
                } else if(v.getId() == R.id.location_agree_text_) {
                    bean.setUrl(user.config.getWebview_url().getTermsofuse() + "?view_type=1-2");
                }else {
                    bean.setUrl(user.config.getWebview_url().getTermsofuse() + "?view_type=1");
                }
                bean.setTemp(getString(R.string.ga_terms_of_use));

                Intent intent = new Intent(getContext(), WebActivity.class);
                intent.putExtra("activity_anim", new ActivityTransOptions(ActivityTransOptions.AnimationType.FADE_IN_OUT));
                // The bean travels to WebActivity as a data URI produced by DataProvider rather
                // than as extras.
                intent.setData(DataProvider.putData(getContext(), bean));
                startActivity(intent);
                break;
            case R.id.send_:
                sendGaEvent("next");

                // nextType 1 (SNS) or 2 (email) goes through identification; the default 0 accepts
                // immediately.
                if (nextType >= NEXT_SNS_SIGN_UP) {
                    Intent intentIdentify = new Intent(getContext(), NewIdentificationActivity.class);
                    intentIdentify.putExtra("extra_is_complete_move", isCompleteMove);

                    intentIdentify.putExtra(MyConstants.PARAM_DEFAULT_, nextType);
                    // If copying the incoming "position" extra fails, the error is only logged and
                    // the identification screen still starts.
                    try {
                        //진입 시 받은 position을 그대로 전달
                        intentIdentify.putExtra("position", getIntent().getSerializableExtra("position"));
                    }catch (Exception e){
                        Logger2.e(e);
                    }
                    Logger2.d("isCompleteMoveAction:" + isCompleteMove);
                    // Request code 2003 is the one handled in onActivityResult.
                    startActivityForResult(intentIdentify, 2003);
                } else {
                    requestAccept();
                }

                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Sends ACCEPT with a BaseBean type token and no parameters; the reply comes back through
     * onApiResult.
     */
    private void requestAccept() {
        apiManager.sendApi(2,
                ApiManager.ACCEPT,
                new TypeToken<BaseBean>() {
                }, new Object[0]);
    }

    @Override
    protected void onResume() {
        super.onResume();

        //6.0보다 낮은 환경에서 살아있는 경우에도 감지
        if (LocationPermissions.hasPermissions(getContext(), LocationConstants.LOCATION_PERMISSIONS)) {
            locationPermissionGranted = true;
        }

        // INVISIBLE keeps the row's space in the layout, and because updateAgreeState only counts
        // a VISIBLE location row, a hidden one never keeps the all row unselected; below M the
        // visibility is not changed here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (locationPermissionGranted) {
                locationAgreeLayout.setVisibility(View.INVISIBLE);
                locationAgreeLayout.setOnClickListener(this);
            } else {
                locationAgreeLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The saved value is the row's selected state at save time. onRestoreInstanceState
            // reads it back into the field and reapplies it to the row.
            savedLocationAgreed = locationAgreeLayout.isSelected();
            outState.putBoolean(MyConstants.PARAM_DEFAULT_, savedLocationAgreed);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // getBoolean returns false when the key is absent.
            savedLocationAgreed = savedInstanceState.getBoolean(MyConstants.PARAM_DEFAULT_);
            locationAgreeLayout.setSelected(savedLocationAgreed);
        }
    }

    //필수 약관이 모두 선택되면 다음 버튼 활성화, 반환값은 전체 동의 여부
    private boolean updateAgreeState() {
        // Only the terms, privacy and age rows are required to enable next; the location row is
        // optional.
        sendBar.setEnabled(useAgreeLayout.isSelected() && privacyAgreeLayout.isSelected() && up14AgreeLayout.isSelected());

        // Example: terms, privacy and age selected with a visible, unselected location row gives
        // an enabled next button but returns false, so the all row stays unselected.
        return sendBar.isEnabled() && (locationAgreeLayout.getVisibility() != View.VISIBLE || locationAgreeLayout.isSelected());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger2.d("onActivityResult "+requestCode+" / "+resultCode);
        // Only 2003 is handled; an OK result is forwarded with its data and this screen closes,
        // while any other result leaves it open.
        switch (requestCode) {
            case 2003:
                if (resultCode == RESULT_OK) {
                    setResult(resultCode, data);
                    finish();
                }

                break;
        }
    }

    @Override
    protected void updateView(Object result) {
        // Reached only from a successful ACCEPT reply; stores the agreement flag on the user and
        // persists it before reporting RESULT_OK.
        user.setSns_agree("Y");
        UserStore.save(getContext(), user);

        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void initBackButton() {
        back.setOnClickListener(clickListener);
        // Uses a close icon on the back button; the click handler is the inherited clickListener.
        back.setImageResource(R.drawable.ic_close);
    }

    @Override
    protected void onApiResult(ApiManager apiManager, int reqResultType, boolean success,
                               Object result, Exception e) {
        switch (apiManager) {
            case ACCEPT:
                //약관동의 처리
                if (result instanceof BaseBean) {
                    // The server message is shown whenever the reply is a BaseBean, even when
                    // success is false.
                    ToastUtil.show(getContext(), ((BaseBean) result).getMsg());
                }
                if (success) {
                    updateView(result);
                }

                break;
        }
    }

    /**
     * No data events are handled on this screen.
     */
    @Override
    protected void onDataEvent(int reqResultType, Object resObj) {
    }

    /**
     * No extra work after initialization.
     */
    @Override
    protected void onPostInit() {
    }
}
