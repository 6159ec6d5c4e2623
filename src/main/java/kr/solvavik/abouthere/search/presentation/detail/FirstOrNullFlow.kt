/*
 * Reduces an upstream flow of recent-search lists to their first entries by routing collection
 * through FirstOrNullCollector; an empty list yields null.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.base.model.foreign.ForeignRecentSearch
import kotlinx.coroutines.flow.Flow

private class FirstOrNullFlow(private val upstream: Flow<List<ForeignRecentSearch>>) : Flow<ForeignRecentSearch?> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<ForeignRecentSearch?>) {
        upstream.collect(FirstOrNullCollector(collector))
    }
}
