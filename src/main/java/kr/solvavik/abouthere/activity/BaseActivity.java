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

    private T bean;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = new ApiClient(this, (apiName, statusCode, success, result, error) -> {
            if (!isFinishing()) onApiResult(apiName, statusCode, success, result, error);
        });
        apiClient = apiCaller = api;
        appData = UserStore.load(this);
        user = appData;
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
        initView(savedInstanceState);
        setupContent(savedInstanceState);
        initContent(savedInstanceState);
        initToolbar();
        setupToolbar();
        initBackButton();
        bindEvents();
        bindListeners();
        setupViews();
        loadData();
        onLoaded();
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
        appData = user = UserStore.load(this);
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
}
