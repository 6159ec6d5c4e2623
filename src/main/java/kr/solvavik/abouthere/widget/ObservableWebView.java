package kr.solvavik.abouthere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that tells its {@link ScrollViewCallbacks} of every scroll (with whether it is the first
 * one of a drag and whether a finger is down) and of the finger going down and up, as
 * {@link ObservableScrollView} does; the web screen fades its title bar with it.
 */
public class ObservableWebView extends WebView {

    private ScrollViewCallbacks callbacks;
    private boolean dragging;
    private boolean firstScroll;
    private int downScrollY;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewCallbacks(ScrollViewCallbacks listener) {
        callbacks = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (callbacks != null) callbacks.onScrollChanged(t, firstScroll, dragging);
        firstScroll = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                firstScroll = true;
                downScrollY = getScrollY();
                if (callbacks != null) callbacks.onDownMotionEvent();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                firstScroll = false;
                int y = getScrollY();
                if (callbacks != null) {
                    callbacks.onUpOrCancelMotionEvent(y > downScrollY ? ScrollState.UP : y < downScrollY ? ScrollState.DOWN : ScrollState.STOP);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
