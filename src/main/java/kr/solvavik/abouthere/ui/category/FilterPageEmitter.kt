/*
 * Emits null into the FilterPage flow when no index is given, or else the page that loadFilterPage
 * reads for that index.
 */
package kr.solvavik.abouthere.ui.category

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.filter.FilterPage

/**
 * Internal function which emits the [FilterPage].
 * [index] may be null.
 */
internal suspend fun FlowCollector<FilterPage?>.emitFilterPage(largeObjectManager: LargeObjectManager, index: Long?) {
    emit(
        if (index == null)
            null
        else withContext(Dispatchers.IO) {
            // Only the load runs on the IO dispatcher; emit happens back in the collector's
            // context.
            loadFilterPage(largeObjectManager, index)
        }
    )
}
