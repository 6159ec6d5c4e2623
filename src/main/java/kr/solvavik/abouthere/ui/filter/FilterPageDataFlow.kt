/*
 * Wraps the one-shot load of a stored FilterPage in a cold Flow.
 */
package kr.solvavik.abouthere.ui.filter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.filter.FilterPage

internal fun filterPageDataFlow(
    largeObjectManager: LargeObjectManager,
    dbKey: Long?
): Flow<FilterPage?> = flow {
    // A null key emits null without touching the DAO. Otherwise the load runs on Dispatchers.IO
    // and its result, possibly null, is emitted once.
    val filterPage = dbKey?.let { key ->
        withContext(Dispatchers.IO) {
            loadFilterPage(largeObjectManager, key)
        }
    }
    emit(filterPage)
}
