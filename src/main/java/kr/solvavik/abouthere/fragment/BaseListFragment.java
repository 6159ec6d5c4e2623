package kr.solvavik.abouthere.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kr.solvavik.abouthere.extreme.widget.InfinityRecyclerView;
import kr.solvavik.abouthere.listener.ScrollTabListener;
import kr.solvavik.abouthere.model.filter.FilterDataSet;

/**
 * Base of the older list pages of a category pager: the page's list, its filter, whether another page of the
 * list is to come, and the retry button's listener (it hands the tap to onClick). The page sends its own
 * request in sendApi.
 *
 * @param <T> the page's data (bean)
 */
public abstract class BaseListFragment<T> extends BaseFragment<T> {

    protected InfinityRecyclerView recyclerView;

    protected FilterDataSet filter;

    /** False once the last page of the list has come. */
    protected boolean hasNext = true;

    protected View.OnClickListener retryListener = clickListener;

    /** The holder that follows the list's scrolling (drag and rest). */
    protected ScrollTabListener scrollController;

    /** Inflates the page's layout and binds its fields (inflateView under the list pages' name). */
    protected View createView(LayoutInflater inflater, ViewGroup container, int layoutResID) {
        return inflateView(inflater, container, layoutResID);
    }

    public InfinityRecyclerView getInfinityRecyclerView() {
        return recyclerView;
    }

    public FilterDataSet getFilter() {
        return filter;
    }

    public void setFilter(FilterDataSet filter) {
        this.filter = filter;
    }

    public void setScrollTabListener(ScrollTabListener listener) {
        this.scrollController = listener;
    }

    /** Sends the request of the list's next page. */
    public abstract void sendApi();

    // The list pages' own steps: onInit, a request's start and its answer, which the pages call themselves.
    protected void onInit() {
    }

    protected void onLoadingStart(int requestCode, Object data) {
    }

    protected void onSuccess(Object result) {
    }
}
