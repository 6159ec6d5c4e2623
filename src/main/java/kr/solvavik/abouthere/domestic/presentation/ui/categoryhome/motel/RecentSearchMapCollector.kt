/*
 * Wraps a downstream collector so that each value it receives is mapped with
 * DomesticRecentSearchMapper before being forwarded.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.domestic.presentation.mapper.search.DomesticRecentSearchMapper
import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentUiData

// Maps each upstream list to recent-search UI data and passes it downstream
class RecentSearchMapCollector<T>(
    private val collector: FlowCollector<ImmutableList<DomesticCategoryRecentUiData>>,
) : FlowCollector<T> {

    /**
     * The cast is unchecked, so the element types are not verified at this point. A value that is
     * not a List fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        collector.emit(
            value = DomesticRecentSearchMapper.toPresentation(value as List<Nothing>)
        )
    }
}
