package kr.solvavik.abouthere.widget;

/** Direction of the last drag of an {@link ObservableScrollView}, given when the finger lifts. */
public enum ScrollState {
    /** No scroll since the finger went down. */
    STOP,
    /** Content moved up (the view scrolled down). */
    UP,
    /** Content moved down (the view scrolled up). */
    DOWN
}
