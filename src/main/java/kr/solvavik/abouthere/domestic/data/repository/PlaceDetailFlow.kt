/*
 * Turns a flow of raw place-detail results into a flow of PlaceDetailDto results by handing the
 * downstream collector to Collector. Collector converts each upstream item in order and emits
 * exactly one result for it. A Success payload must cast to PlaceDetailResponseData and map to a
 * non-null DTO through PlaceDetailMapper. Otherwise it becomes an Error with an Unknown wrapping a
 * NullPointerException.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.mapper.remote.PlaceDetailMapper
import kr.solvavik.abouthere.domestic.data.model.remote.PlaceDetailResponseData
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto

class PlaceDetailFlow(
    private val flow: Flow<GCResult<PlaceDetailResponseData>>
) : Flow<GCResult<PlaceDetailDto>> {

    override suspend fun collect(collector: FlowCollector<GCResult<PlaceDetailDto>>) =
        flow.collect(Collector(collector))

    class Collector<T: Any>(
        private val collector: FlowCollector<GCResult<PlaceDetailDto>>
    ) : FlowCollector<GCResult<T>> {

        override suspend fun emit(value: GCResult<T>) {
            val result: GCResult<PlaceDetailDto> = when(value){
                is GCResult.Success ->{
                    val responseData = value.data as? PlaceDetailResponseData
                    responseData?.let { data ->

                        PlaceDetailMapper.toDomain(data)?.let { dto ->
                            GCResult.Success(dto)
                        } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }

                is GCResult.Error -> GCResult.Error(error = value.error)
                is GCResult.Loading -> GCResult.Loading(value.value)
            }

            // Emitting one result per input keeps the downstream stream the same length as the
            // upstream one, so a bad Success never silently disappears.
            collector.emit(result)
        }
    }
}
