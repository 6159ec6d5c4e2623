/*
 * Runs the account deletion screen. It reads a LeaveBean from the intent's data URI, shows the
 * leave terms with highlighted phrases and the user's points and coupons, and asks for the
 * agreement checkbox before a confirmation dialog. Confirming sends the bean through the
 * ACCOUNT_DELETE call. onApiResponse then either ends the social-login sessions and shows a
 * completion dialog, or shows the server's message or a network or server error. onResume closes
 * the screen whenever the shared user is no longer logged in.
 */
package kr.solvavik.abouthere.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.login.LoginManager;
import com.google.gson.reflect.TypeToken;
import com.kakao.auth.Session;
import com.nhn.android.naverlogin.OAuthLogin;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.BaseBean;
import kr.solvavik.abouthere.model.LeaveBean;
import kr.solvavik.abouthere.model.MyInfoResponse;
import kr.solvavik.abouthere.provider.DataProvider;
import kr.solvavik.abouthere.util.CommonUtils;
import kr.solvavik.abouthere.util.HtmlUtils;
import kr.solvavik.abouthere.util.ToastUtil;
import kr.solvavik.abouthere.util.typekit.Typekit;

public class AccountDeleteActivity extends BaseActivity<LeaveBean> {

    // UI
    @BindView(R.id.back_)
    ImageView back;
    @BindView(R.id.title_)
    TextView title;
    @BindView(R.id.title_divider_)
    View titleDivider;

    @BindView(R.id.scroll_view_)
    NestedScrollView scrollView;

    /**
     * Both count views show their value in bold when it is above zero, and the minus string
     * otherwise; initView fills them from the user.
     */
    @BindView(R.id.coupon_cnt_)
    TextView mCouponTv;
    @BindView(R.id.point_)
    TextView mPointTv;

    /**
     * Must be checked before the confirmation dialog can open; while it is unchecked, the delete
     * button only shows a toast.
     */
    @BindView(R.id.check_)
    CheckBox mAgreeCkb;
    @BindView(R.id.btn_select)
    TextView select;

    // BUSINESS

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        try {
            // Any failure while reading the LeaveBean toasts the exception message and finishes
            // the screen; the bean is later the body of the delete request.
            setBean(DataProvider.getData(getContext(), getIntent().getData(), LeaveBean.class));
        } catch (Exception e) {
            ToastUtil.show(getContext(), e.getMessage());
            finish();
        }
        screenName = getString(R.string.ga_withdrawal_guidance2);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_account_delete);
        trackScreen(screenName);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The divider appears once the content is scrolled more than 1 pixel down and
                // hides again at 0 or 1.
                titleDivider.setVisibility(scrollY > 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        select.setOnClickListener(clickListener);

        // Each terms view first gets its text from getCUnitText, then its bold phrases are colored
        // r500; the coloring call is given only the view and the phrases, so it must run second.
        HtmlUtils.getCUnitText(getString(R.string.leave_terms_1), (TextView) findViewById(R.id.terms1_));
        HtmlUtils.setSpannableColorText((TextView) findViewById(R.id.terms1_), getResources().getColor(R.color.r500), getString(R.string.leave_terms_1_bold_1));

        HtmlUtils.getCUnitText(getString(R.string.leave_terms_2), (TextView) findViewById(R.id.terms2_));
        HtmlUtils.setSpannableColorText((TextView) findViewById(R.id.terms2_), getResources().getColor(R.color.r500), getString(R.string.leave_terms_2_bold_1), getString(R.string.leave_terms_2_bold_2));

        HtmlUtils.getCUnitText(getString(R.string.leave_terms_4), (TextView) findViewById(R.id.terms4_));
        HtmlUtils.setSpannableColorText((TextView) findViewById(R.id.terms4_), getResources().getColor(R.color.r500), getString(R.string.leave_terms_4_bold_1), getString(R.string.leave_terms_4_bold_2));

        // Example: a balance of 1500 fills point_format with 1500 and bolds the substring "1500";
        // a balance of 0 shows the minus string.
        if (user.getPoint() > 0) {
            String pointStr = String.valueOf(user.getPoint());
            HtmlUtils.setBoldText(mPointTv, getString(R.string.point_format, user.getPoint()), pointStr);
        } else {
            mPointTv.setText(getString(R.string.minus));
        }

        if (user.getOwner_coupon_cnt() > 0) {
            String couponStr = String.valueOf(user.getOwner_coupon_cnt());
            HtmlUtils.setBoldText(mCouponTv, getString(R.string.coupon_format, user.getOwner_coupon_cnt()), couponStr);
        } else {
            mCouponTv.setText(getString(R.string.minus));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first included, so the screen does not stay open for a
        // logged-out user.
        if (!user.isLogin) {
            finish();
        }
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void setupViews() {
        back.setOnClickListener(clickListener);
        title.setText(getString(R.string.account_delete_title));
    }

    @Override
    protected void updateView(Object bean) {

    }

    /**
     * Request id 1 sends the LeaveBean and expects a MyInfoResponse, which comes back through
     * onApiResponse; the timeout dialog also calls this to retry.
     */
    private void requestDeleteAccount() {
        api.sendApi(1, ApiManager.ACCOUNT_DELETE, new TypeToken<MyInfoResponse>() {
        }, getBean());
    }

    // EVENT
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_select) {
            // Without the agreement nothing is tracked or sent.
            if (!mAgreeCkb.isChecked()) {
                ToastUtil.show(getContext(), getString(R.string.leave_membership_ckb_valid));
                return;
            }

            // The confirm screen is tracked before the dialog opens, so it is counted even when
            // the user cancels.
            trackScreen("p/withdrawal/confirm");
            new MaterialDialog.Builder(getContext())
                    .typeface(Typekit.getInstance().get(Typekit.Style.Medium),
                            Typekit.getInstance().get(Typekit.Style.Regular))
                    .content(R.string.do_you_want_leave)
                    .contentColorRes(R.color.color_text_dark_primary)
                    .positiveText(R.string.leave)
                    .positiveColorRes(R.color.color_text_button_teal)
                    .negativeText(R.string.cancel)
                    .negativeColorRes(R.color.color_text_dark_secondary)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // Only the positive button sends the delete; the negative button just
                            // closes the dialog.
                            trackEvent("delete_user");
                            requestDeleteAccount();
                        }
                    }).show();
        } else {
            super.onClick(v);
        }
    }

    @Override
    protected void onApiResponse(ApiManager apiName, final int statusCode, boolean success, Object response, Exception error) {
        // Only ACCOUNT_DELETE is handled; any other API name leaves the switch with no effect.
        switch (apiName) {
            case ACCOUNT_DELETE:

                if (success) {
                    // 계정 삭제 처리
                    Session.getCurrentSession().close();
                    OAuthLogin.getInstance().logoutAndDeleteToken(getContext());
                    LoginManager.getInstance().logOut();

                    sendBroadcast(new Intent("refresh_menu_new"));
                    String message = getString(R.string.leave_membership_complete);
                    // The default completion text is replaced by the server's msg only when the
                    // response is non-null and its msg is non-empty.
                    if (CommonUtils.isNotNull(response)) {
                        BaseBean baseBean = (BaseBean) response;
                        if (!CommonUtils.isEmpty(baseBean.getMsg())) {
                            message = baseBean.getMsg();
                        }
                    }
                    trackScreen("p/withdrawal/complete");
                    // Back and outside touches cannot dismiss this dialog, so the home button is
                    // its only exit; it sets RESULT_OK and finishes.
                    CommonUtils.DialogBuilder(getContext()).content(message)
                            .buttonsGravity(GravityEnum.CENTER)
                            .neutralText(R.string.go_home)
                            .cancelable(false)
                            .canceledOnTouchOutside(false)
                            .onNeutral(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(MaterialDialog dialog, DialogAction which) {
                                            setResult(Activity.RESULT_OK);
                                            finish();
                                        }
                                    }
                            ).show();
                } else {
                    // A non-empty server msg is shown in a plain OK dialog, and the break skips
                    // the generic error dialog below.
                    if (CommonUtils.isNotNull(response)) {
                        BaseBean baseBean = (BaseBean) response;
                        if (!CommonUtils.isEmpty(baseBean.getMsg())) {
                            CommonUtils.DialogBuilder(getContext()).content(baseBean.getMsg())
                                    .buttonsGravity(GravityEnum.CENTER)
                                    .neutralText(R.string.ok_)
                                    .show();
                            break;
                        }
                    }
                    // Status 408 (client timeout) shows the no-network text, and its button
                    // resends the delete; any other status shows the no-response text, and its
                    // button finishes the screen. Example: a 500 with an empty msg finishes, while
                    // a 408 with an empty msg retries.
                    CommonUtils.DialogBuilder(getContext()).content(statusCode == 408 ? R.string.no_connect_network : R.string.no_response_from_server_)
                            .buttonsGravity(GravityEnum.CENTER).neutralText(R.string.ok_).onNeutral(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            if (statusCode == 408) {
                                requestDeleteAccount();
                            } else {
                                finish();
                            }
                        }
                    }).show();
                }
                break;
        }
    }

    @Override
    protected void onEvent(int what, Object object) {

    }
}
