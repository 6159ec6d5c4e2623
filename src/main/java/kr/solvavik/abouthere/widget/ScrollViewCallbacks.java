package kr.solvavik.abouthere.widget;

/** Listener of an {@link ObservableScrollView}'s scrolls and touches. */
public interface ScrollViewCallbacks {

    /**
     * @param scrollY     the new vertical scroll position
     * @param firstScroll true for the first scroll after the finger went down
     * @param dragging    true while the finger is on the view
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);

    /** The view stopped scrolling (no further move after a scroll). */
    void onScrollEnded(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);

    /** Does nothing on each event; a listener overrides only what it needs. */
    class SimpleCallbacks implements ScrollViewCallbacks {
        @Override
        public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        }

        @Override
        public void onDownMotionEvent() {
        }

        @Override
        public void onUpOrCancelMotionEvent(ScrollState scrollState) {
        }

        @Override
        public void onScrollEnded(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
        }
    }
}
