/*
 * Sits between a QuickCouponsResponseData result stream and a QuickCouponsDto consumer,
 * translating one item per emit call. Success payloads are mapped with QuickCouponsMapper, while
 * Error and Loading pass through unchanged.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.mapper.remote.QuickCouponsMapper
import kr.solvavik.abouthere.domestic.data.model.remote.QuickCouponsResponseData
import kr.solvavik.abouthere.domestic.domain.model.QuickCouponsDto

internal class GetQuickCouponsAffiliateTitleFlowCollector(
    private val collector: FlowCollector<GCResult<QuickCouponsDto>>
) : FlowCollector<GCResult<QuickCouponsResponseData>> {
    override suspend fun emit(value: GCResult<QuickCouponsResponseData>) {
        val result = when (value) {
            is GCResult.Success -> {
                // Both a missing payload and a null mapper result end up as null here.
                val data = value.data?.let { QuickCouponsMapper.toDomain(it) }

                if (data != null) {
                    GCResult.Success(data)
                } else {
                    // A successful response without usable data is reported downstream as an
                    // unknown error that wraps this exception, rather than as a Success.
                    val exception = NullPointerException()
                    GCResult.Error(
                        ErrorEntity.Unknown(
                            Exception(exception)
                        )
                    )
                }
            }

            is GCResult.Error -> GCResult.Error(value.error)

            is GCResult.Loading -> GCResult.Loading(value.value)
        }

        // Items are forwarded in the order they arrive, exactly one output per input.
        collector.emit(result)
    }
}
