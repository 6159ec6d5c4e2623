/*
 * Builds a cold flow that emits one value per collection: the FilterPage that largeObjectManager
 * returns for idx, looked up on the IO dispatcher, or null when idx is null.
 */
package kr.solvavik.abouthere.search.presentation.result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.filter.FilterPage

internal fun filterPageFlow(
    largeObjectManager: LargeObjectManager,
    idx: Long?
) = flow {
    if(idx != null) {
        var filterPage: FilterPage? = null
        withContext(Dispatchers.IO) {
            filterPage = largeObjectManager.getDataOrNull<FilterPage>(idx)
        }
        // Emitting after withContext returns keeps emission in the collector's context, as flow
        // context preservation requires.
        emit(filterPage)
    } else {
        // idx 가 존재하지 않을 때
        emit(null)
    }
}
