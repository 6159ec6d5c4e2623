package kr.solvavik.abouthere.listener;

/**
 * A list page tells its holder when a page of its list is on its way and when it has come.
 */
public interface ListListener {

    void listLoading();

    void listLoaded();
}
