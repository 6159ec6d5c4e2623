package kr.solvavik.abouthere.listener;

/**
 * Deleting recent search words from their list: all of them, or the one of a row (its index in the list's data).
 */
public interface OnClearListener {

    void clearAll();

    void onClearClick(int position);
}
