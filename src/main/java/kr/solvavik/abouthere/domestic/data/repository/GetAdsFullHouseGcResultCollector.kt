/*
 * Turns each GCResult from an untyped upstream flow into a GCResult holding a FullhouseDto. Errors
 * and loading states pass through unchanged, and success payloads are mapped with FullhouseMapper.
 * GetAdsFullHouseGcResultFlow creates one instance for each collection and sends every upstream
 * value through emit.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.mapper.remote.FullhouseMapper
import kr.solvavik.abouthere.domestic.data.model.remote.FullhouseResponseData
import kr.solvavik.abouthere.domestic.domain.model.FullhouseDto

class GetAdsFullHouseGcResultCollector<T>(private val collector: FlowCollector<GCResult<out FullhouseDto>>) : FlowCollector<T> {
    /**
     * Each value must be a GCResult, or the cast throws ClassCastException. A Success whose data
     * is null or not a FullhouseResponseData is not dropped; it is emitted as an Unknown error.
     */
    override suspend fun emit(value: T) {
        collector.emit(
            when (val result = value as GCResult<*>) {
                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
                is GCResult.Success -> {
                    (result.data as? FullhouseResponseData)?.let {
                        FullhouseMapper.toDomain(it)
                    }?.let {
                        GCResult.Success(it)
                    } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }
            }
        )
    }
}
