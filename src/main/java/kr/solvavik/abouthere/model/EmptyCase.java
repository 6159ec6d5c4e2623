package kr.solvavik.abouthere.model;

/**
 * What a list page shows in place of its list: nothing (the list), the empty note, the network error with its
 * retry button, or the note of the elite filter.
 */
public enum EmptyCase {
    NONE, NORMAL, NO_NETWORK, ELITE
}
