/*
 * Abstract base for the Extreme screens, built on BaseActivity3. initData loads the stored user
 * and initialises ExtrmApi, and the setContentView override binds the annotated views so
 * subclasses can use them as soon as it returns. Taps go through clickListener, a
 * SingleClickListener that forwards to onClick. Several fields and methods are second names for
 * the same listener, user, progress bar, screen report and click log, so screens written against
 * different names share one implementation. Static helpers show the login prompt, check the login
 * state and open a product detail screen.
 */
package kr.solvavik.abouthere.extreme.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.BaseActivity3;
import kr.solvavik.abouthere.activity.NewLoginEdgeActivity;
import kr.solvavik.abouthere.extreme.net.ExtrmApi;
import kr.solvavik.abouthere.listener.SingleClickListener;
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.report.aws.AwsReporter;
import kr.solvavik.abouthere.report.aws.model.AwsEvent;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.util.typekit.Typekit;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

public abstract class ExtrmBaseActivity<T> extends BaseActivity3<T> {

    /**
     * Bound as optional, so it stays null when the layout has no progress_ view.
     */
    @BindView(R.id.progress_)
    protected LoadingProgressBar mLoadingProgress;

    protected MyBean myBean;

    /**
     * On any broadcast it reloads the stored user into both myBean and mUserInfo, then calls
     * onRefresh, which does nothing unless a subclass overrides it.
     */
    protected BroadcastReceiver userReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            myBean = UserStore.load(context);
            mUserInfo = myBean;
            onRefresh();
        }
    };

    /**
     * Click handlers set from this class's listeners all end in onClick(View), so subclasses
     * handle taps by overriding that one method.
     */
    protected SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            ExtrmBaseActivity.this.onClick(v);
        }
    };

    /** myBean and clickListener under the names some screens use. */
    protected MyBean mUserInfo;
    /**
     * These initializers copy clickListener and must stay declared after it: fields initialise in
     * source order, so if they were moved above it they would hold null.
     */
    protected SingleClickListener onClickListener = clickListener;
    protected SingleClickListener mClickListener = clickListener;

    /** mLoadingProgress under the name some screens use; set when the views are bound. */
    protected LoadingProgressBar loadingBar;

    public void onRefresh() {}

    // View whose click is replayed later, e.g. after logging in
    protected View pendingClickView;

    protected void setPendingClickView(View v) {
        pendingClickView = v;
    }

    protected void setPendingView(View v) {
        setPendingClickView(v);
    }

    protected void goToLogin() {
        startLoginActivity();
    }

    /** The screen that owns the API requests it sends (their error popups show on it). */
    protected Activity getApiOwner() {
        return this;
    }

    /** The screen-view report under the names the screens use. */
    protected void setScreenName(String screenName) {
        // setScreenName, sendScreenName and trackScreen all pass their argument unchanged to
        // sendGaScreen.
        sendGaScreen(screenName);
    }

    protected void sendScreenName(String screenName) {
        sendGaScreen(screenName);
    }

    /** The screen's GA name, reported by trackScreen. */
    protected String gaScreenName;

    protected void trackScreen(String screenName) {
        sendGaScreen(screenName);
    }

    /** The page (and its category) the screen's actions are reported from; null for none. */
    protected String pageName;
    protected String pageCategory;

    protected void setPageName(String pageName) {
        // The category is joined in when this is called, so setPageCategory must come first:
        // category "list" followed by name "bundle" gives "list/bundle", while the reverse order
        // gives just "bundle".
        this.pageName = pageCategory == null ? pageName : pageCategory + "/" + pageName;
    }

    protected void setPageCategory(String pageCategory) {
        this.pageCategory = pageCategory;
    }

    /** A user action on the screen, logged as a click of the named control (on its page, if set). */
    protected void trackAction(String name) {
        // Each call builds and sends a new event; the click-from field is added only when pageName
        // is non-null. sendActionClick, trackEvent and sendClickLog all end here.
        AwsEvent.ActionEventBuilder event = new AwsEvent.ActionEventBuilder(getContext()).addActionClick(name);
        if (pageName != null) event.addClickFrom(pageName);
        AwsReporter.sendExtremInfoToAws(event.build());
    }

    protected void sendActionClick(String name) {
        trackAction(name);
    }

    protected void trackEvent(String name) {
        trackAction(name);
    }

    protected void sendClickLog(String name) {
        trackAction(name);
    }

    protected void performPendingClick() {
        if (pendingClickView != null) {
            // The pending view is cleared after the click, so a later call does not replay the
            // same click again; with no pending view the call only clears the field.
            pendingClickView.performClick();
        }
        setPendingClickView(null);
    }

    @Override
    protected void initData() {
        // mUserInfo mirrors myBean, and both are set together here and in userReceiver.
        // serviceType is fixed to "activity".
        myBean = UserStore.load(getContext());
        mUserInfo = myBean;
        serviceType = "activity";
        ExtrmApi.init(this);
    }

    @Override
    protected void initTransOptions() {
        // A caller can pass an ActivityTransOptions under "activity_anim" to choose the
        // transition; without one the screen pushes in from the right.
        if (getIntent() != null && getIntent().getSerializableExtra("activity_anim") != null) {
            transOptions = (ActivityTransOptions) getIntent().getSerializableExtra("activity_anim");
        } else {
            transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding happens right after the layout is set, so annotated fields are usable as soon as
        // setContentView returns. loadingBar is copied only after bind, or it would hold null.
        ButterKnife.bind(this);
        loadingBar = mLoadingProgress;
    }

    /**
     * Uses the window token of the focused view, so a view must have focus when this is called.
     */
    protected void hideKeyboard() {
        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void showKeyboard(View v) {
        // Focus is requested first so the input method attaches to v before it is asked to show.
        v.requestFocus();
        ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void startLoginActivity() {
        Intent loginIntent = new Intent(getContext(), NewLoginEdgeActivity.class);
        // Unlike the login dialog's default action, this starts login for a result, which comes
        // back through onActivityResult with request code 1235.
        startActivityForResult(loginIntent, 1235);
    }

    protected void showLoginDialog(MaterialDialog.SingleButtonCallback onPositiveClick) {
        showLoginDialogWithActions(-1, onPositiveClick, null);
    }

    protected void showLoginDialogWithMessage(int rid, MaterialDialog.SingleButtonCallback onPositiveClick) {
        showLoginDialogWithActions(rid, onPositiveClick, null);
    }

    protected void showLoginDialogWithActions(int rid, MaterialDialog.SingleButtonCallback onPositiveClick, MaterialDialog.SingleButtonCallback onNegativeClick) {
        buildLoginDialog(getContext(), rid, onPositiveClick, onNegativeClick);
    }

    protected static void showDefaultLoginDialog(Context context) {
        buildLoginDialog(context, -1, null, null);
    }

    private static void buildLoginDialog(final Context context, int rid, final MaterialDialog.SingleButtonCallback onPositiveClick, final MaterialDialog.SingleButtonCallback onNegativeClick) {
        // An rid of 0 or below, such as the -1 passed by showLoginDialog, selects the default
        // i_want_login_for_menu message.
        int content = rid > 0 ? rid : R.string.i_want_login_for_menu;

        final MaterialDialog.SingleButtonCallback positiveClick = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                // With no positive callback the button opens the login screen with a plain
                // startActivity, so no result comes back; a callback that is given replaces that
                // action entirely.
                if (onPositiveClick == null) {
                    Intent loginIntent = new Intent(context, NewLoginEdgeActivity.class);
                    context.startActivity(loginIntent);
                } else {
                    onPositiveClick.onClick(materialDialog, dialogAction);
                }
            }
        };

        final MaterialDialog.SingleButtonCallback negativeClick = new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                // With a null negative callback, Cancel runs no extra action.
                if (onNegativeClick != null) {
                    onNegativeClick.onClick(materialDialog, dialogAction);
                }
            }
        };

        new MaterialDialog.Builder(context)
                .typeface(Typekit.getInstance().get(Typekit.Style.Medium), Typekit.getInstance().get(Typekit.Style.Regular))
                .content(content)
                .contentColorRes(R.color.color_text_dark_primary)
                .positiveText(R.string.login_join)
                .positiveColorRes(R.color.color_text_button_teal)
                .negativeText(R.string.cancel)
                .negativeColorRes(R.color.color_text_dark_secondary)
                .onPositive(positiveClick)
                .onNegative(negativeClick)
                .show();
    }

    public static void showProduct(Context context, int productId) {
        // The product detail stack is cleared first; then a new detail screen opens with the
        // product id under "extra_long_product_id".
        ExtrmProductDetailActivity.clearStack();
        Intent productIntent = new Intent(context, ExtrmProductDetailActivity.class);
        productIntent.putExtra("extra_long_product_id", productId);
        context.startActivity(productIntent);
    }

    public static boolean checkLogin(Context context) {
        MyBean myBean = UserStore.load(context);
        // Reads the stored user on every call; when logged out it shows the default prompt and
        // returns false, so callers can stop their action.
        if (!myBean.isLogin) {
            showDefaultLoginDialog(context);
        }
        return myBean.isLogin;
    }
}
