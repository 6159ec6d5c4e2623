/*
 * Maps each refresh-place-detail response result to the domain type as it arrives and emits it to
 * the wrapped collector. Success passes through RefreshPlaceDetailMapper. Failures and loading
 * signals keep their original payloads.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.mapper.remote.RefreshPlaceDetailMapper
import kr.solvavik.abouthere.domestic.data.model.remote.RefreshPlaceDetailResponseData
import kr.solvavik.abouthere.domestic.domain.model.RefreshPlaceDetailDto

internal class RefreshPlaceDetailFlowCollector(
    private val collector: FlowCollector<GCResult<RefreshPlaceDetailDto>>
) : FlowCollector<GCResult<RefreshPlaceDetailResponseData>> {
    override suspend fun emit(value: GCResult<RefreshPlaceDetailResponseData>) {
        val result = when (value) {
            is GCResult.Success -> {
                // This is null when the response had no data or when the mapper returned null.
                val data = value.data?.let { RefreshPlaceDetailMapper.toDomain(it) }

                if(data != null){
                    GCResult.Success(data)
                } else {
                    val exception = NullPointerException()
                    // A missing payload is reported as ErrorEntity.Unknown wrapping a
                    // NullPointerException, so consumers handle it like any other error.
                    GCResult.Error(ErrorEntity.Unknown(Exception(exception)))
                }
            }
            is GCResult.Error -> GCResult.Error(value.error)

            is GCResult.Loading -> GCResult.Loading(value.value)
        }

        // Exceptions from the mapper or from downstream are not caught here and stop the upstream
        // collection.
        collector.emit(result)
    }
}
