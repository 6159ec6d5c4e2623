/*
 * Pairs the list's backward-scroll ability with the current toolbar state as one value.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

fun pairToolbarState(
    canScrollBackward: Boolean,
    currentListState: ListToolbar
): Pair<Boolean, ListToolbar> {
    return canScrollBackward to currentListState
}
