package kr.solvavik.abouthere.listener;

import android.widget.AbsListView;

/**
 * A list page tells its holder how its list scrolls: a drag starts, the list comes to rest, or it scrolled.
 */
public interface ScrollTabListener {

    void idle();

    void dragging();

    void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState);
}
