/*
 * A callback for a pair of FilterItem lists that discards both lists without any effect.
 */
package kr.solvavik.abouthere.ui.category

import kr.solvavik.abouthere.base.model.internal.FilterItem

internal object ObserveFilterAndTasteAction : (Pair<List<FilterItem>, List<FilterItem>>) -> Unit {
    override fun invoke(p1: Pair<List<FilterItem>, List<FilterItem>>) {}
}
