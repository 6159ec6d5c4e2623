package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A ScrollView that tells its {@link ScrollViewCallbacks} of every scroll (with whether it is the
 * first one of a drag and whether a finger is down), of the finger going down and up (with the
 * drag's direction), and of the scroll coming to rest.
 */
public class ObservableScrollView extends ScrollView {

    /** Time without a new scroll after which the scroll counts as ended. */
    private static final long SCROLL_END_DELAY_MS = 100;

    private final List<ScrollViewCallbacks> callbacks = new ArrayList<>();
    private boolean dragging;
    private boolean firstScroll;
    private int downScrollY;
    private int lastX, lastY, lastOldX, lastOldY;

    private final Runnable scrollEndCheck = () -> {
        for (ScrollViewCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onScrollEnded(this, lastX, lastY, lastOldX, lastOldY);
        }
    };

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Makes the given listener the only one. */
    public void setScrollViewCallbacks(ScrollViewCallbacks listener) {
        callbacks.clear();
        if (listener != null) callbacks.add(listener);
    }

    public void addScrollViewCallbacks(ScrollViewCallbacks listener) {
        if (listener != null && !callbacks.contains(listener)) callbacks.add(listener);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (ScrollViewCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onScrollChanged(t, firstScroll, dragging);
        }
        firstScroll = false;
        lastX = l;
        lastY = t;
        lastOldX = oldl;
        lastOldY = oldt;
        removeCallbacks(scrollEndCheck);
        postDelayed(scrollEndCheck, SCROLL_END_DELAY_MS);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) onDown();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!dragging) onDown();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                firstScroll = false;
                int y = getScrollY();
                ScrollState state = y > downScrollY ? ScrollState.UP : y < downScrollY ? ScrollState.DOWN : ScrollState.STOP;
                for (ScrollViewCallbacks cb : new ArrayList<>(callbacks)) {
                    cb.onUpOrCancelMotionEvent(state);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onDown() {
        dragging = true;
        firstScroll = true;
        downScrollY = getScrollY();
        for (ScrollViewCallbacks cb : new ArrayList<>(callbacks)) {
            cb.onDownMotionEvent();
        }
    }
}
