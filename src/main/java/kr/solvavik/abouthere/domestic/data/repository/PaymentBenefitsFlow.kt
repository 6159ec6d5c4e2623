/*
 * Adapts a flow of raw payment-benefit results into a flow of domain results. collect wraps the
 * downstream collector in Collector, which maps each upstream item and re-emits it. Success data
 * is cast to PaymentBenefitsResponseData and run through PaymentBenefitsMapper. A failed cast or a
 * null mapper result becomes an Error holding an Unknown that wraps a NullPointerException. Error
 * and Loading pass through with their error or value carried over.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.mapper.remote.PaymentBenefitsMapper
import kr.solvavik.abouthere.domestic.data.model.remote.PaymentBenefitsResponseData
import kr.solvavik.abouthere.domestic.domain.model.PaymentBenefitsDto

class PaymentBenefitsFlow(
    private val flow: Flow<GCResult<PaymentBenefitsResponseData>>
) : Flow<GCResult<PaymentBenefitsDto>> {

    override suspend fun collect(collector: FlowCollector<GCResult<PaymentBenefitsDto>>) =
        flow.collect(Collector(collector))

    /**
     * T is left open, so the cast in emit, not the type system, decides whether a Success payload
     * is usable.
     */
    class Collector<T: Any>(
        private val collector: FlowCollector<GCResult<PaymentBenefitsDto>>
    ) : FlowCollector<GCResult<T>> {

        override suspend fun emit(value: GCResult<T>) {
            val result: GCResult<PaymentBenefitsDto> = when(value){
                is GCResult.Success ->{
                    val responseData = value.data as? PaymentBenefitsResponseData
                    responseData?.let { data ->

                        PaymentBenefitsMapper.toDomain(data)?.let { dto ->
                            GCResult.Success(dto)
                        } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }

                is GCResult.Error -> GCResult.Error(error = value.error)
                is GCResult.Loading -> GCResult.Loading(value.value)
            }

            collector.emit(result)
        }
    }
}
