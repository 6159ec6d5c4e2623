/*
 * Wraps decodeFilterPage in a cold Flow that emits one FilterPage or null per collection.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.filter.FilterPage

internal fun filterPageFlow(
    manager: LargeObjectManager,
    idx : Long?,
) : Flow<FilterPage?> {
    return flow {
        val data = Ref.ObjectRef<FilterPage?>()

        if(idx != null) {
            // The read and decryption run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                decodeFilterPage(manager, idx, data)
            }
        }

        // A null idx or failed lookup emits null.
        emit(data.element)
    }
}
