package kr.solvavik.abouthere.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import kr.solvavik.abouthere.R;
import kr.solvavik.abouthere.activity.NewLoginEdgeActivity;
import kr.solvavik.abouthere.http.ApiClient;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;
import kr.solvavik.abouthere.model.AreaBean;
import kr.solvavik.abouthere.model.MyBean;
import kr.solvavik.abouthere.util.Logger2;
import kr.solvavik.abouthere.util.UserStore;
import kr.solvavik.abouthere.widget.LoadingProgressBar;

/**
 * Base of the older screens' tabs and pages. onCreateView returns {@link #inflateView}, which binds the page's
 * ButterKnife fields; answers to calls sent through {@link #apiClient} come back in onApiResult while the page
 * is attached; {@link #clickListener} hands clicks to onClick; the screen that holds the page reaches it through
 * setCallBack, reSet, setStartType and onRefresh.
 *
 * @param <T> the page's data (bean)
 */
public abstract class BaseFragment<T> extends Fragment {

    protected ApiClient apiClient;

    /** The page's loading indicator, when it has one. */
    protected View progressView;

    /** False once the last page of a list has come. */
    protected boolean canLoadMore = true;

    /** The holding screen's listener of what is picked on this page. */
    protected OnItemClickListener mCallBack;

    protected View.OnClickListener clickListener = v -> onClick(v);

    /** The same click handler under the name some pages use. */
    protected View.OnClickListener mOnClickListener = clickListener;

    /** How the holding screen asked the page to start (a menu's start type), or null. */
    protected String startType;

    // The names the tab pages use: the API client (api, apiManager, apiHelper, apiSender), the stored member
    // (user, userInfo, userStore, loaded when the page is made), the click listener, the page's tag, a main
    // thread handler and the layout's loading indicator (R.id.progress_).
    protected ApiClient api;

    protected ApiClient apiManager;

    protected ApiClient apiHelper;

    protected ApiClient apiSender;

    protected MyBean user;

    protected MyBean userInfo;

    protected MyBean userStore;

    protected View.OnClickListener onClickListener = clickListener;

    protected String fragmentTag = getClass().getSimpleName();

    protected final Handler handler = new Handler(Looper.getMainLooper());

    protected View loadingView;

    protected LoadingProgressBar loadingBar;

    /** Loads the page again when a screen broadcasts that the data changed ("refresh", "refresh_menu_new"). */
    protected final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onRefresh();
            onReload();
        }
    };

    private T bean;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiClient = new ApiClient(getContext(), new ApiClient.ApiListener() {
            @Override
            public void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
                if (isAdded()) BaseFragment.this.onApiResult(api, statusCode, success, result, error);
            }

            @Override
            public void onApiStart(ApiManager api, int requestCode) {
                if (isAdded()) onLoadStart(requestCode, api);
            }
        });
        api = apiManager = apiHelper = apiSender = apiClient;
        user = userInfo = userStore = UserStore.load(getContext());
    }

    /** Inflates the page's layout and binds its ButterKnife fields. */
    protected View inflateView(LayoutInflater inflater, ViewGroup container, int layoutResID) {
        View view = inflater.inflate(layoutResID, container, false);
        unbinder = ButterKnife.bind(this, view);
        loadingView = view.findViewById(R.id.progress_);
        if (loadingView instanceof LoadingProgressBar) loadingBar = (LoadingProgressBar) loadingView;
        return view;
    }

    /** inflateView under the name the search tab uses. */
    protected View inflateLayout(LayoutInflater inflater, ViewGroup container, int layoutResID) {
        return inflateView(inflater, container, layoutResID);
    }

    /** Inflates the page's layout with the fragment's own inflater (no parent) and binds its fields. */
    protected View inflateView(int layoutResID) {
        return inflateView(getLayoutInflater(), null, layoutResID);
    }

    /** A view of the page's layout, once it is created. */
    protected View findView(int id) {
        return getView() != null ? getView().findViewById(id) : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        initView();
        initToolbar();
        initListeners();
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public void setCallBack(OnItemClickListener callBack) {
        mCallBack = callBack;
    }

    public void setStartType(String startType) {
        this.startType = startType;
    }

    /** The tag the page is kept under. */
    protected String getFragmentTag() {
        return getClass().getSimpleName();
    }

    /** The holding screen asks the page to load its data again. */
    public void onRefresh() {
    }

    /** The holding screen shows the page anew (its menu was picked again): back to the page's first state. */
    public void reSet() {
    }

    protected void onClick(View v) {
    }

    protected void updateView(Object data) {
        render(data);
    }

    /** Draws the page from the data given (updateView's step under the name some pages use). */
    protected void render(Object data) {
    }

    /** Looks the page's views up and sets their listeners, once the layout is created. */
    protected void setupViews() {
    }

    /** An event from the holding screen or another page. */
    protected void onDataEvent(int eventType, Object data) {
        onOtherEvent(eventType, data);
    }

    /** onDataEvent's step under the name the activity (extreme) pages use. */
    protected void onOtherEvent(int eventType, Object data) {
    }

    protected void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
        if (!success) onApiError(api, statusCode, true, result, error);
        onApiResponse(api, statusCode, success, result, error);
        handleApiResponse(api, statusCode, success, result, error);
    }

    /** A view of the page's layout (findView under the name the more tab uses). */
    protected View findViewById(int id) {
        return findView(id);
    }

    /** Shows the title in the page's title bar (R.id.title_), when it has one. */
    protected void setScreenTitle(String title) {
        View view = findView(R.id.title_);
        if (view instanceof TextView) ((TextView) view).setText(title);
    }

    /** True when a member is signed in; reload reads the stored member again first. */
    protected boolean checkLogin(boolean reload) {
        if (reload) user = userInfo = userStore = UserStore.load(getContext());
        return user != null && user.isLogin;
    }

    /** A menu that needs a member was tapped while signed out: the sign-in screen opens. */
    protected void setMove(View view) {
        startActivity(new Intent(getContext(), NewLoginEdgeActivity.class));
    }

    // Analytics of the older pages under the names each uses; here they go to the log.
    protected void trackEvent(String event) {
        Logger2.d("event " + event + " (" + getFragmentTag() + ")");
    }

    protected void trackScreen(String name) {
        Logger2.d("screen " + name);
    }

    protected void trackScreenTitle(String title) {
        trackScreen(title);
    }

    protected void trackPage(String name) {
        trackScreen(name);
    }

    protected void sendGaScreen(String name) {
        trackScreen(name);
    }

    protected void sendAction(String action) {
        trackEvent(action);
    }

    protected void sendClickLog(String action) {
        trackEvent(action);
    }

    protected void sendGaEvent(String event) {
        trackEvent(event);
    }

    protected void sendGaLabel(String label) {
        trackEvent(label);
    }

    protected void sendScreenLog(String label, int position, AreaBean area) {
        trackScreen(label + (position >= 0 ? " " + position : "") + (area != null ? " " + area.getName() : ""));
    }

    protected void logPage(String label, int position, AreaBean area) {
        sendScreenLog(label, position, area);
    }

    protected void trackPage(String label, int position, AreaBean area) {
        sendScreenLog(label, position, area);
    }

    protected void trackEvent(String action, int position, AreaBean area) {
        logCategoryTab(action, position, area);
    }

    /** A call was sent (the pages show their progress from here). */
    protected void onLoadStart(int requestCode, Object api) {
    }

    /** The data changed elsewhere (the "refresh" broadcast), after onRefresh. */
    protected void onReload() {
    }

    /** A tap on the position-th (1-based) tab of an area list. */
    protected void logCategoryTab(String action, int position, AreaBean area) {
        trackEvent(action + " " + position + (area != null ? " " + area.getName() : ""));
    }

    // The steps the tab pages override under their own names: initView, initToolbar and initListeners run
    // once the layout is created, after setupViews; every API answer goes to onApiResponse and
    // handleApiResponse too; the others the pages call themselves.
    protected void initView() {
    }

    /** The page loads its data (the pages that load override it). */
    protected void loadData() {
    }

    protected void initToolbar() {
    }

    protected void initListeners() {
    }

    protected void onApiResponse(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
    }

    protected void handleApiResponse(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
    }

    protected void onApiError(int statusCode, Object result) {
    }

    protected void onApiEmpty(int requestCode, Object result) {
    }

    protected void onPrepare() {
    }

    protected void onResponse(Object result) {
    }

    protected void onResult(Object result) {
    }

    protected void onResult(int key, Object result) {
    }

    protected void onDataLoaded(Object result) {
    }

    protected void onDataReceived(Object data) {
    }

    protected void onResultReceived(int key, Object data) {
    }

    protected void onProductsLoaded(Object response) {
    }

    protected void onAreaReceived(Object result) {
    }

    protected void onEvent(int id, Object data) {
    }

    protected void updateTitle() {
    }

    protected void onHookEmpty() {
    }

    protected void onHookEmptyWithData(int code, Object result) {
    }

    /** A failed request of the page's API client. */
    protected void onApiError(ApiManager api, int statusCode, boolean isError, Object result, Exception error) {
    }

    /** The action of the page's empty state. */
    protected void onEmptyAction() {
    }
}
