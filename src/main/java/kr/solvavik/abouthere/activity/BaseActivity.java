package kr.solvavik.abouthere.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiClient;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.UserStore;

/**
 * Base of the older screens. onCreate runs the steps in this order: setupTransition,
 * initScreenName, initData, initView(savedInstanceState), initToolbar, bindEvents, loadData.
 * setContentView binds the screen's ButterKnife fields; answers to calls sent through {@link #api}
 * come back in onApiResult, and a result of a screen started for one comes back in onResult.
 *
 * A FragmentActivity: no screen uses the support action bar, and AppCompat's own window layouts
 * come from androidx's resources here, which name androidx classes.
 *
 * @param <T> the screen's data (bean)
 */
public abstract class BaseActivity<T> extends FragmentActivity implements View.OnClickListener {

    protected String screenName;

    /** Animation of this screen's start and finish; null for none. */
    protected ActivityTransOptions transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT);

    /** The same animation under the name some screens set in setupTransition; a change wins. */
    protected ActivityTransOptions transitionOptions = transOptions;

    /** The signed-in user's stored data, loaded before the steps run. */
    protected MyBean appData;

    /** The same data under the name the my-info screens use. */
    protected MyBean user;

    /** The screen's analytics name, as the my-info screens set it. */
    protected String gaName;

    protected ApiClient api;

    /** The same client under the names some screens use. */
    protected ApiClient apiClient;

    protected ApiClient apiCaller;

    protected View.OnClickListener clickListener = this;

    /** The same listener under the name some screens use. */
    protected View.OnClickListener onClickListener = this;

    /** The stored user, analytics name and API client under the names the settings, lock and pager screens use. */
    protected MyBean session;

    protected MyBean appPreferences;

    protected String trackName;

    protected String gaScreenName;

    protected ApiClient apiManager;

    private T bean;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = new ApiClient(this, new ApiClient.ApiListener() {
            @Override
            public void onApiResult(ApiManager apiName, int statusCode, boolean success, Object result, Exception error) {
                if (!isFinishing()) BaseActivity.this.onApiResult(apiName, statusCode, success, result, error);
            }

            @Override
            public void onApiStart(ApiManager apiName, int requestCode) {
                BaseActivity.this.onApiStart(requestCode, apiName);
            }
        });
        apiClient = apiCaller = apiManager = api;
        appData = UserStore.load(this);
        user = session = appPreferences = appData;
        ActivityTransOptions given = transitionOptions;
        setupTransition();
        initTransition();
        initTransOptions();
        if (transitionOptions != given) transOptions = transitionOptions;
        if (transOptions != null) transOptions.startEnterAnimation(this);
        initScreenName();
        initScreen();
        initData();
        prepareScreen();
        initArguments();
        onInit();
        initView(savedInstanceState);
        setupContent(savedInstanceState);
        initContent(savedInstanceState);
        onCreated(savedInstanceState);
        initLayout(savedInstanceState);
        initViews(savedInstanceState);
        initViews(true);
        onLoadStateChanged(true);
        initToolbar();
        setupToolbar();
        initBackButton();
        initHeader();
        bindEvents();
        bindListeners();
        setupViews();
        loadData();
        requestData();
        onLoadData();
        onLoaded();
        onReady();
        onUpdateFinished();
        onViewReady();
        onPostInit();
        onActivityReady();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void finish() {
        super.finish();
        if (transOptions != null) transOptions.startExitAnimation(this);
    }

    @Override
    protected void onDestroy() {
        initViews(false);
        onLoadStateChanged(false);
        release();
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            onResult(requestCode, data != null ? data.getExtras() : null);
        }
    }

    /** The back button of every title bar closes the screen. */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_) {
            onBackPressed();
        }
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity<T> getActivity() {
        return this;
    }

    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    /** Screen-view report of the analytics of the older screens; here it goes to the log. */
    protected void trackScreen(String name) {
        Logger2.d("screen " + name);
    }

    /** Shows the title in the screen's title bar (R.id.title_), when it has one. */
    protected void setToolbarTitle(String title) {
        View view = findViewById(R.id.title_);
        if (view instanceof TextView) ((TextView) view).setText(title);
    }

    protected void setScreenName(String name) {
        screenName = name;
        trackScreen(name);
    }

    protected void trackEvent(String event) {
        Logger2.d("event " + event + " (" + screenName + ")");
    }

    protected void setupTransition() {
    }

    protected void initScreenName() {
        screenName = getClass().getSimpleName();
    }

    protected void initData() {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initToolbar() {
    }

    protected void bindEvents() {
    }

    protected void loadData() {
    }

    protected void updateView(Object result) {
    }

    protected void onResult(int requestCode, Object extras) {
    }

    protected void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
        onApiResponse(api, statusCode, success, result, error);
        handleApiResult(api, statusCode, success, result, error);
    }

    /** The stored user was saved anew: the screen's copies follow it. */
    protected void onUserInfoSaved() {
        appData = user = session = appPreferences = UserStore.load(this);
    }

    // The same steps under the names the hero and onboarding screens use, run right after their
    // counterparts above.
    protected void setupContent(Bundle savedInstanceState) {
    }

    protected void setupToolbar() {
    }

    protected void setupViews() {
    }

    protected void onViewReady() {
    }

    protected void onPostInit() {
    }

    // The my-info screens' names of the steps above: initTransition with setupTransition, prepareScreen
    // after initData, initContent with initView, initBackButton with the toolbar, onLoaded after loadData.
    protected void initTransition() {
    }

    protected void prepareScreen() {
    }

    protected void initContent(Bundle savedInstanceState) {
    }

    protected void initBackButton() {
    }

    protected void onLoaded() {
    }

    protected void onEventReceived(int type, Object data) {
    }

    // The theme and stamp screens' names: initArguments after prepareScreen, bindListeners after bindEvents,
    // onActivityReady last.
    protected void initArguments() {
    }

    protected void bindListeners() {
    }

    protected void onActivityReady() {
    }

    protected void handleEvent(int eventCode, Object data) {
    }

    protected void handleApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
    }

    protected void onApiResponse(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
    }

    // The phone change and password reset screens' names: initTransOptions with setupTransition,
    // initScreen after initScreenName; screenTitle is their title.
    protected String screenTitle;

    protected void initTransOptions() {
    }

    protected void initScreen() {
    }

    /** Hides the soft keyboard of the focused view, if any. */
    protected void hideKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    // The lock, settings, pager and dialog-host screens' names: onInit after initArguments, onCreated and
    // initViews after initContent, initHeader after initBackButton, requestData and onLoadData after
    // loadData, onReady and onUpdateFinished after onLoaded; refreshData runs on reload, with loadData.
    protected void onInit() {
    }

    protected void onCreated(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initHeader() {
    }

    protected void requestData() {
    }

    protected void onLoadData() {
    }

    protected void onReady() {
    }

    protected void onUpdateFinished() {
    }

    protected void refreshData() {
    }

    protected void onEvent(int id, Object data) {
    }

    protected void updateData(int api, Object data) {
    }

    // The coupon box's and door lock's names: initLayout with initView, initViews(true) after it and
    // initViews(false) with release when the screen goes; onApiStart as a call is sent.
    protected void initLayout(Bundle savedInstanceState) {
    }

    protected void initViews(boolean foreground) {
    }

    protected void release() {
    }

    /** The earned-cards screen's name of initViews(boolean). */
    protected void onLoadStateChanged(boolean loaded) {
    }

    protected void onApiStart(int requestCode, Object api) {
    }

    /** True while a network is connected; otherwise, when asked to, says so in a dialog. */
    protected boolean checkNetwork(boolean showDialog) {
        android.net.NetworkInfo info = ((android.net.ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isConnected()) return true;
        if (showDialog) {
            kr.solvavik.abouthere.util.CommonUtils.DialogBuilder(this).content(R.string.no_connect_network).neutralText(R.string.ok_).show();
        }
        return false;
    }

    protected void sendGaEvent(String event) {
        trackEvent(event);
    }

    protected void sendGaScreen(String name) {
        setScreenName(name);
    }

    /** Registered by the screens that follow the "refresh" broadcast: it loads their data again. */
    protected android.content.BroadcastReceiver refreshReceiver = new android.content.BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
        }
    };

    /** Loads the screen's data again (pull to refresh). */
    public void onRefresh() {
        reload();
    }

    protected void reload() {
        loadData();
        refreshData();
    }

    protected void setScreenTitle(String title) {
        screenTitle = title;
        setToolbarTitle(title);
    }

    protected void sendScreenName(String name) {
        setScreenName(name);
    }

    protected void sendScreenView(String name) {
        setScreenName(name);
    }

    protected void sendEvent(String event) {
        trackEvent(event);
    }

    protected void sendEvent(String event, int value, Object data) {
        trackEvent(event + " " + value);
    }

    protected void sendAction(String action) {
        trackEvent(action);
    }

    /** True when a member is signed in; otherwise, when asked to, opens the sign-in screen. */
    protected boolean checkLogin(boolean showLogin) {
        if (session != null && session.isLogin) return true;
        if (showLogin) requestLogin(null);
        return false;
    }

    protected void requestLogin(View view) {
        startActivity(new Intent(this, NewLoginEdgeActivity.class));
    }

    /** Opens this app's page in the store. */
    protected void moveMarket(android.app.Activity activity) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (android.content.ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
