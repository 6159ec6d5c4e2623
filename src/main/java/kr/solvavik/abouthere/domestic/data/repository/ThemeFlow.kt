package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.mapper.remote.ThemeMapper
import kr.solvavik.abouthere.domestic.data.model.remote.ThemeResponseData
import kr.solvavik.abouthere.domestic.domain.model.ThemeDto

class ThemeFlow(
    private val flow: Flow<GCResult<ThemeResponseData>>
) : Flow<GCResult<ThemeDto>> {

    override suspend fun collect(collector: FlowCollector<GCResult<ThemeDto>>) =
        flow.collect(Collector(collector))

    class Collector<T: Any>(
        private val collector: FlowCollector<GCResult<ThemeDto>>
    ) : FlowCollector<GCResult<T>> {

        override suspend fun emit(value: GCResult<T>) {
            // A null from the cast or from ThemeMapper gives Error(Unknown(NullPointerException)).
            // Error and Loading pass through with their payload unchanged.
            val result: GCResult<ThemeDto> = when(value){
                is GCResult.Success ->{
                    // Safe cast: data of another type becomes null and then an Error, never an
                    // exception.
                    val responseData = value.data as? ThemeResponseData
                    responseData?.let { data ->

                        with(ThemeMapper) { data.toDomain() }?.let { dto ->
                            GCResult.Success(dto)
                        } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }

                is GCResult.Error -> GCResult.Error(error = value.error)
                is GCResult.Loading -> GCResult.Loading(value.value)
            }

            // Forwards exactly one result for every upstream value.
            collector.emit(result)
        }
    }
}
