/*
 * Wraps loadSpaceFilter in a cold flow that emits one value: null when no idx is given, otherwise
 * the loaded filter.
 */
package kr.solvavik.abouthere.space.presentation.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.space.presentation.list.filter.SpaceFilter

internal fun spaceFilterFlow(
    largeObjectManager: LargeObjectManager,
    idx: Long?,
): Flow<SpaceFilter?> = flow {
    emit(
        if (idx == null) {
            null
        } else {
            // The database read and decryption run on the IO dispatcher, off the collector's
            // thread.
            withContext(Dispatchers.IO) {
                loadSpaceFilter(largeObjectManager, idx)
            }
        }
    )
}
