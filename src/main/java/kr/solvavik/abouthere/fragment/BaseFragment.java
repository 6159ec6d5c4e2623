package kr.solvavik.abouthere.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import kr.solvavik.abouthere.http.ApiClient;
import kr.solvavik.abouthere.http.ApiManager;
import kr.solvavik.abouthere.listener.OnItemClickListener;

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

    private T bean;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apiClient = new ApiClient(getContext(), (api, statusCode, success, result, error) -> {
            if (isAdded()) onApiResult(api, statusCode, success, result, error);
        });
    }

    /** Inflates the page's layout and binds its ButterKnife fields. */
    protected View inflateView(LayoutInflater inflater, ViewGroup container, int layoutResID) {
        View view = inflater.inflate(layoutResID, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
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
    }

    protected void onApiResult(ApiManager api, int statusCode, boolean success, Object result, Exception error) {
    }
}
