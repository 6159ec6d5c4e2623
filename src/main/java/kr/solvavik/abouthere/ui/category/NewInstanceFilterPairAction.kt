/*
 * A callback for a pair of FilterItem lists; it ignores both and does nothing.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.model.internal.FilterItem

internal object NewInstanceFilterPairAction : (Pair<List<FilterItem>, List<FilterItem>>) -> Unit {
    override fun invoke(p1: Pair<List<FilterItem>, List<FilterItem>>) {}
}
