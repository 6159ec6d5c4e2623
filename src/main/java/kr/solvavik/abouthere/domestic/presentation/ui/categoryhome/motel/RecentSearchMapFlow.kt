/*
 * Exposes an untyped upstream flow as a flow of recent-search UI lists by collecting upstream
 * through RecentSearchMapCollector.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.motel

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.domestic.presentation.model.ui.search.DomesticCategoryRecentUiData

class RecentSearchMapFlow(
    private val upstream: Flow<Any>,
) : Flow<ImmutableList<DomesticCategoryRecentUiData>>{
    /**
     * Each collect call builds a new wrapper around the given collector, so every subscriber
     * receives mapped values.
     */
    override suspend fun collect(collector: FlowCollector<ImmutableList<DomesticCategoryRecentUiData>>) {
        upstream.collect(
            RecentSearchMapCollector(
                collector = collector
            )
        )
    }
}
