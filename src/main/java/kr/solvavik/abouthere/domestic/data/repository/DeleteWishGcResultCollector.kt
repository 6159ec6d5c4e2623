/*
 * Turns each GCResult from an untyped upstream flow into a GCResult holding a WishStatusDto.
 * Errors and loading states pass through unchanged, and success payloads are mapped with
 * WishStatusMapper. DeleteWishGcResultFlow creates one instance for each collection and sends
 * every upstream value through emit.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.mapper.remote.WishStatusMapper
import kr.solvavik.abouthere.domestic.data.model.remote.WishStatusResponseData
import kr.solvavik.abouthere.domestic.domain.model.WishStatusDto

class DeleteWishGcResultCollector<T>(private val collector: FlowCollector<GCResult<out WishStatusDto>>) : FlowCollector<T> {
    /**
     * Each value must be a GCResult, or the cast throws ClassCastException. A Success whose data
     * is null or not a WishStatusResponseData is not dropped; it is emitted as an Unknown error.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            when (val result = value as GCResult<*>) {
                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
                is GCResult.Success -> {
                    (result.data as? WishStatusResponseData)?.let {
                        WishStatusMapper.toDomain(it)
                    }?.let {
                        GCResult.Success(it)
                    } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }
            }
        )
    }
}
