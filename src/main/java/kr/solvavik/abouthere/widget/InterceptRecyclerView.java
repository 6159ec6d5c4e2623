/*
 * Lets a touch that lands during a fling stop the list, rather than being intercepted by it.
 */
package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class InterceptRecyclerView extends EmptyRecyclerView {
    public InterceptRecyclerView(Context context) {
        super(context);
    }

    public InterceptRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The state is read before super runs, since super may change a settling list's state on a
        // down event.
        boolean isScrolling = getScrollState() == SCROLL_STATE_SETTLING;

        boolean superValue = super.onInterceptTouchEvent(event);

        // A down during settling stops the fling, gives the parent back its right to intercept,
        // and is not intercepted, so child views receive it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && isScrolling) {
            getParent().requestDisallowInterceptTouchEvent(false);
            stopScroll();
            return false;
        }

        return superValue;
    }



}
