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

    /** The client, stored user, service and loading view under the names the web, event, calendar and notice screens use. */
    protected ApiClient apiSender;

    protected MyBean userStore;

    /** The stored user under the name the elite, calendar and review-edit screens use. */
    protected MyBean app;

    /** The stored user under the names the reservation, point, history and review screens use. */
    protected MyBean appInfo;

    protected MyBean userInfo;

    /** The stored user and the client under the names the sign-up, code and recent-stay screens use. */
    protected MyBean userData;

    protected MyBean myBean;

    protected ApiClient apiHelper;

    protected ApiClient apiRequester;

    protected MyBean appState;

    /** The service the screen belongs to ("activity" for the leisure screens), tagged on its reports. */
    protected String serviceType;

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /** The screen's loading indicator, when its layout has one (R.id.progress_). */
    protected View progressView;

    protected View loadingView;

    /** The analytics page name of the place detail screens. */
    protected String gaPageName;

    /** The view whose click is replayed once sign-in (started for a result) comes back OK. */
    protected View pendingClickView;

    /** A main-thread handler for the screens' delayed steps (the rotate screen's time-out). */
    protected final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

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
                BaseActivity.this.onApiEvent(requestCode, apiName);
            }
        });
        apiClient = apiCaller = apiManager = apiSender = apiHelper = apiRequester = api;
        setStoredUser(UserStore.load(this));
        ActivityTransOptions given = transitionOptions;
        setupTransition();
        initTransition();
        initTransOptions();
        setupTransitionOptions();
        if (transitionOptions != given) transOptions = transitionOptions;
        if (transOptions != null) transOptions.startEnterAnimation(this);
        initScreenName();
        readScreenInfo();
        initScreen();
        initData();
        loadBean();
        loadIntentData();
        readIntentExtras();
        readIntent();
        prepareScreen();
        initArguments();
        loadArguments();
        onInit();
        initView(savedInstanceState);
        setupContent(savedInstanceState);
        initContent(savedInstanceState);
        onCreated(savedInstanceState);
        initLayout(savedInstanceState);
        initViews(savedInstanceState);
        setupViews(savedInstanceState);
        setupView(savedInstanceState);
        onViewsBound();
        onPrepareData();
        initViews(true);
        onLoadStateChanged(true);
        initToolbar();
        initTitleBar();
        initTitle();
        setupTitleView();
        setupToolbar();
        initBackButton();
        initHeader();
        bindEvents();
        initEvent();
        bindListeners();
        initListener();
        initListeners();
        setupViews();
        loadData();
        requestData();
        onLoadData();
        onLoaded();
        onDataLoaded();
        onLoadFinished();
        onReady();
        onUpdateFinished();
        onViewReady();
        onPostInit();
        onActivityReady();
        onAfterInit();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        progressView = loadingView = findViewById(R.id.progress_);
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
            onResultReceived(requestCode, data != null ? data.getExtras() : null);
            onResultData(requestCode, data != null ? data.getExtras() : null);
            if (pendingClickView != null) {
                View view = pendingClickView;
                pendingClickView = null;
                view.performClick();
            }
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

    /** The same context under the name the history, notice and reservation screens use. */
    public Context getActivityContext() {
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

    /** The video picker's and VR screen's name for initToolbar, called after it. */
    protected void initTitleBar() {
    }

    /** The reservation and review screens' name for it: fills the title bar, after initTitleBar. */
    protected void initTitle() {
    }

    protected void bindEvents() {
    }

    protected void loadData() {
    }

    protected void updateView(Object result) {
    }

    protected void onResult(int requestCode, Object extras) {
    }

    /** The web, notice and image screens' names: loadIntentData and readIntentExtras after initData,
     * setupTitleView after initToolbar, onResultReceived with onResult. */
    protected void loadIntentData() {
    }

    protected void readIntent() {
    }

    protected void initEvent() {
    }

    protected void onAfterInit() {
    }

    protected void readIntentExtras() {
    }

    protected void setupTitleView() {
    }

    protected void onResultReceived(int requestCode, Object extras) {
    }

    /** The sign-up, nickname, notice and like screens' names: readScreenInfo after initScreenName; setupViews(Bundle),
     * setupView(Bundle) and onViewsBound after initViews(Bundle); onResultData with onResult; onDataEvent as onEvent. */
    protected void readScreenInfo() {
    }

    protected void setupViews(Bundle savedInstanceState) {
    }

    protected void setupView(Bundle savedInstanceState) {
    }

    protected void onViewsBound() {
    }

    /** The place detail and bridge screens' name: prepares the bound views before the data comes, after onViewsBound. */
    protected void onPrepareData() {
    }

    protected void onResultData(int requestCode, Object extras) {
    }

    protected void onDataEvent(int id, Object data) {
    }

    protected void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
        onApiResponse(api, statusCode, success, result, error);
        handleApiResult(api, statusCode, success, result, error);
    }

    /** The stored user was saved anew: the screen's copies follow it. */
    protected void onUserInfoSaved() {
        setStoredUser(UserStore.load(this));
    }

    /** The stored user under each name the screens read it by. */
    private void setStoredUser(MyBean bean) {
        appData = user = session = appPreferences = userStore = app = appInfo = userInfo = appState = userData = myBean = bean;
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

    /** The picker screens' name: reads the intent's extras, after initArguments and before the layout. */
    protected void loadArguments() {
    }

    protected void bindListeners() {
    }

    /** The reservation, history and scan screens' names for bindListeners, run right after it. */
    protected void initListener() {
    }

    protected void initListeners() {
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

    /** The QR and push screens' name: sets transitionOptions, after initTransOptions. */
    protected void setupTransitionOptions() {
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

    /** The event, promotion and QR screens' name of onEvent. */
    protected void onCustomEvent(int id, Object data) {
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

    /** The benefit and QR screens' name: onLoadFinished after onLoaded. */
    protected void onLoadFinished() {
    }

    /** The earned-cards screen's name of initViews(boolean). */
    protected void onLoadStateChanged(boolean loaded) {
    }

    protected void onApiStart(int requestCode, Object api) {
    }

    /** The cancel, notice and image screens' names: loadBean after initData, onDataLoaded after onLoaded,
     * onApiEvent with onApiStart. */
    protected void loadBean() {
    }

    protected void onDataLoaded() {
    }

    protected void onApiEvent(int requestCode, Object api) {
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

    /** Tells the screens that follow "refresh" to load again; the sender skips its own (class_name). */
    protected void sendRefreshBroadcast(String className) {
        sendBroadcast(new Intent("refresh").putExtra("class_name", className));
    }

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

    protected void sendScreen(String name) {
        setScreenName(name);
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

    protected void logEvent(String event) {
        trackEvent(event);
    }

    protected void logEvent(String event, int value, Object data) {
        trackEvent(event + " " + value);
    }

    protected void sendAction(String action) {
        trackEvent(action);
    }

    protected void sendClickInfoToGa(String action) {
        trackEvent(action);
    }

    protected void sendClickEvent(String event) {
        trackEvent(event);
    }

    protected void sendGaPage(String name) {
        setScreenName(name);
    }

    protected void setPendingClickView(View view) {
        pendingClickView = view;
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
