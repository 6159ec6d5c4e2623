package kr.solvavik.abouthere.fragment;

import java.util.List;

/**
 * A tab page of the like screen that shows a list: its rows, which the edit screen takes over.
 */
public interface ListFragment {

    List<?> getData();
}
