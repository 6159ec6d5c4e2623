package kr.solvavik.abouthere.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import kr.solvavik.abouthere.module.anim.ActivityTransOptions;
import kr.solvavik.abouthere.util.Logger2;

/**
 * Base of the activity (extreme) screens, written from what ExtrmBaseActivity and its screens call
 * and override. onCreate runs: initTransOptions (then initTransitionOptions), initData,
 * loadArguments, then the screen's content step under the names its screens use (initActivity,
 * initViews, initLayout, initContent, initView, setupViews). Clicks
 * handed to {@link #mOnClickListener} come to {@link #onClick(View)}.
 *
 * @param <T> the screen's data (bean)
 */
public abstract class BaseActivity3<T> extends FragmentActivity {

    /** Animation of this screen's start and finish; null for none. */
    protected ActivityTransOptions transOptions;

    /** The service the screen belongs to, tagged on its reports. */
    protected String serviceType;

    protected View.OnClickListener mOnClickListener = v -> onClick(v);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTransOptions();
        initTransitionOptions();
        if (transOptions != null) transOptions.startEnterAnimation(this);
        initData();
        loadArguments();
        initActivity(savedInstanceState);
        initViews(savedInstanceState);
        initLayout(savedInstanceState);
        initContent(savedInstanceState);
        initView(savedInstanceState);
        setupViews(savedInstanceState);
    }

    @Override
    public void finish() {
        super.finish();
        if (transOptions != null) transOptions.startExitAnimation(this);
    }

    private T bean;

    /** The screen's data, as its caller handed it in or it was loaded. */
    public T getBean() {
        return bean;
    }

    public void setBean(T bean) {
        this.bean = bean;
    }

    public Context getContext() {
        return this;
    }

    public BaseActivity3<T> getActivity() {
        return this;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    /** Screen-view report of the older screens; here it goes to the log. */
    protected void sendGaScreen(String screenName) {
        Logger2.d("screen " + screenName + " (" + serviceType + ")");
    }

    /**
     * Back to the old main screen, on the tab given (MyConstants.TAB_TYPE_*), closing the screens
     * above it.
     */
    protected void moveHome(int tabType) {
        ActivityLauncher.showHome(this, tabType);
    }

    protected void onClick(View v) {
    }

    protected void initTransOptions() {
        transOptions = new ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT);
    }

    /** initTransOptions' step under the names some screens use. */
    protected void initTransitionOptions() {
    }

    protected void initData() {
    }

    /** Reads the screen's extras, after initData. */
    protected void loadArguments() {
    }

    protected void initViews(Bundle savedInstanceState) {
    }

    protected void initActivity(Bundle savedInstanceState) {
    }

    protected void initLayout(Bundle savedInstanceState) {
    }

    protected void initContent(Bundle savedInstanceState) {
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void setupViews(Bundle savedInstanceState) {
    }
}
