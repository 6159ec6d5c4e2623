/*
 * Passes a throwable raised while collecting block-review entity lists to Logger.e, and is
 * callable only on such a collector.
 */
package kr.solvavik.abouthere.ui.building.detail

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.base.data.db.entity.BlockReviewEntity
import kr.solvavik.abouthere.base.util.Logger

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun FlowCollector<List<BlockReviewEntity>>.logBlockReviewError(e: Throwable) =
    Logger.e(e)
