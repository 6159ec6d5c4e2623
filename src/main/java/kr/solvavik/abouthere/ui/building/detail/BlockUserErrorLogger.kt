/*
 * Passes a throwable raised while collecting blocked-user entity lists to Logger.e, and is
 * callable only on such a collector.
 */
package kr.solvavik.abouthere.ui.building.detail

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.base.data.db.entity.BlockUserEntity
import kr.solvavik.abouthere.base.util.Logger

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun FlowCollector<List<BlockUserEntity>>.logBlockUserError(e: Throwable) =
    Logger.e(e)
