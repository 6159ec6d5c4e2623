/*
 * Packs the flag and a possibly null toolbar into a pair, both unchanged.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.widget.gnb.ListToolbar

internal suspend fun initToolbarPair(
    fromList: Boolean,
    toolbar: ListToolbar?,
): Pair<Boolean, ListToolbar?> {
    return Pair(fromList, toolbar)
}
