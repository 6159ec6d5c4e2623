package kr.solvavik.abouthere.fragment;

/**
 * A tab of the main screen that handles the back press itself.
 */
public interface BackHandleFragment {

    /** True when the tab handled the press; false lets the main screen handle it. */
    boolean onBackPressed();
}
