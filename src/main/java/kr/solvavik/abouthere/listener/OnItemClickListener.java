package kr.solvavik.abouthere.listener;

/**
 * A tap on a list row of the older screens: the row's item (or view) and its position.
 */
public interface OnItemClickListener {
    void onItemClick(Object item, int position);
}
