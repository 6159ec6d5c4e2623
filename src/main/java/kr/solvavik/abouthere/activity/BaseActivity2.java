package kr.solvavik.abouthere.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.http.ApiClient;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.module.location.LocationCallback;
import kr.solvavik.abouthere.module.location.LocationRequestBuilder;
import kr.solvavik.abouthere.module.location.LocationTracker;
import kr.solvavik.abouthere.module.tedpermission.PermissionListener;
import kr.solvavik.abouthere.module.tedpermission.TedPermission;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

/**
 * Base of the older list and map screens (the main screen, the map screens, the event and bundle
 * lists), written from what its screens call and override. onCreate runs: setupTransition,
 * initTransOptions, initData, initLayout, initViews, initView, initToolbar, setupToolbar, setupViews,
 * onReady. setContentView binds the screen's ButterKnife fields; answers to calls sent through
 * {@link #apiClient} come back in onApiResult, a result of a screen started for one in onActionResult.
 * The screens share the last position that one of them got ({@link #getMyLocation()}).
 *
 * @param <T> the screen's data (bean)
 */
public abstract class BaseActivity2<T> extends FragmentActivity implements LocationCallback {

    /** The last position a screen got; (0, 0) until one comes. */
    private static final Location myLocation = new Location("abouthere");

    protected String screenName;

    /** Animation of this screen's start and finish; null for none. */
    protected ActivityTransOptions transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT);

    protected ApiClient apiClient;

    /** The screen's loading indicator, when its layout has one (R.id.progress_). */
    protected LoadingProgressBar loadingBar;

    /** True while a page of the screen's list is on its way. */
    protected boolean isLoading;

    protected View.OnClickListener clickListener = v -> onClick(v);

    /** The signed-in user's stored data, loaded before the steps run (the main screen's name). */
    protected MyBean myInfo;

    /** The screen's title bar and its title, as the main screen sets them (it has neither). */
    protected View headerView;

    protected String headerTitle;

    private T bean;

    private Unbinder unbinder;

    private LocationTracker locationManager;
    private LocationTracker gpsLocationManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiClient = new ApiClient(this, (api, statusCode, success, result, error) -> {
            isLoading = false;
            if (!isFinishing()) onApiResult(api, statusCode, success, result, error);
        });
        myInfo = UserStore.load(this);
        setupTransition();
        initTransOptions();
        if (transOptions != null) transOptions.startEnterAnimation(this);
        initData();
        initLayout(savedInstanceState);
        initViews(savedInstanceState);
        initView(savedInstanceState);
        initToolbar();
        setupToolbar();
        setupViews();
        initHeader();
        initListeners();
        initObservers();
        onReady();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        View progress = findViewById(R.id.progress_);
        if (progress instanceof LoadingProgressBar) loadingBar = (LoadingProgressBar) progress;
    }

    @Override
    public void finish() {
        super.finish();
        if (transOptions != null) transOptions.startExitAnimation(this);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        if (locationManager != null) locationManager.cancel();
        if (gpsLocationManager != null) gpsLocationManager.cancel();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (gpsLocationManager != null) gpsLocationManager.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            onActionResult(requestCode, data != null ? data.getExtras() : null);
        }
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity2<T> getActivity() {
        return this;
    }

    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    /** The last position one of the screens got. */
    public Location getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(Location location) {
        if (location != null) myLocation.set(location);
    }

    /** Analytics of the older screens; here they go to the log. */
    protected void trackEvent(String event) {
        Logger2.d("event " + event + " (" + screenName + ")");
    }

    protected void trackScreen(String name) {
        Logger2.d("screen " + name);
    }

    protected void logEvent(String event) {
        trackEvent(event);
    }

    protected void setPageName(String pageName) {
        screenName = pageName;
    }

    /** The back button of every title bar closes the screen. */
    protected void onClick(View v) {
        if (v.getId() == R.id.back_) {
            onBackPressed();
        }
    }

    protected void setupTransition() {
    }

    protected void initTransOptions() {
    }

    protected void initData() {
    }

    protected void initLayout(Bundle savedInstanceState) {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void initToolbar() {
    }

    protected void setupToolbar() {
    }

    protected void setupViews() {
    }

    protected void onReady() {
    }

    // The main screen's names: initHeader, initListeners and initObservers run after setupViews; updateView
    // draws what an intent or answer brings; onMessage is an event from one of its tabs.
    protected void initHeader() {
    }

    protected void initListeners() {
    }

    protected void initObservers() {
    }

    protected void updateView(Object data) {
    }

    protected void onMessage(int type, Object data) {
    }

    protected void sendTrackingEvent(String event) {
        trackEvent(event);
    }

    /** Asks for the permissions; when they are refused, the message given tells the user why they are needed. */
    protected void requestPermission(int deniedMessage, PermissionListener listener, String... permissions) {
        new TedPermission(this).setPermissionListener(listener).setDeniedMessage(deniedMessage).setPermissions(permissions).check();
    }

    /** Finds a position without asking the user anything: a recent one, else the first fix. */
    public LocationTracker getLocationManager() {
        if (locationManager == null) {
            locationManager = new LocationTracker(new LocationRequestBuilder()).on(this);
        }
        return locationManager;
    }

    /**
     * Finds a fresh position, through Google Play services where they are, else GPS first; sends
     * the user to the location settings when no provider is on.
     */
    public LocationTracker getGpsLocationManager() {
        if (gpsLocationManager == null) {
            gpsLocationManager = new LocationTracker(new LocationRequestBuilder()
                    .askForGooglePlayServices(true)
                    .askForSettingsApi(true)
                    .setTimeInterval(60 * 1000L)).on(this);
        }
        return gpsLocationManager;
    }

    /** Asks for a fresh position (after the location settings were turned on); it comes to onLocationChanged. */
    protected void getLocation() {
        getGpsLocationManager().notify(this).get();
    }

    /** A position has come: kept for all screens, then handed to the screen. */
    public void onLocationChanged(Location location) {
        setMyLocation(location);
    }

    public void onLocationFailed(int type) {
    }

    protected void onActionResult(int requestCode, Object data) {
    }

    /** The map screens' steps: set the map up (again), and show a position or data that came. */
    protected void configureMap() {
    }

    protected void onDataResult(Object data) {
    }

    protected void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
    }
}
