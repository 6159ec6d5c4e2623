/*
 * Converts each incoming affiliate quick-coupon result to its domain form and forwards it to the
 * wrapped collector. Success data goes through AffiliatesQuickCouponsMapper. Error and Loading
 * states are rebuilt around their unchanged payloads.
 */
package kr.solvavik.abouthere.domestic.data.repository

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.mapper.remote.AffiliatesQuickCouponsMapper
import kr.solvavik.abouthere.domestic.data.model.remote.AffiliatesQuickCouponsResponseData
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesQuickCouponsDto

internal class GetQuickCouponsAffiliateQuickCouponsFlowCollector(
    private val collector: FlowCollector<GCResult<AffiliatesQuickCouponsDto>>
) : FlowCollector<GCResult<AffiliatesQuickCouponsResponseData>> {
    override suspend fun emit(value: GCResult<AffiliatesQuickCouponsResponseData>) {
        val result = when (value) {
            is GCResult.Success -> {
                // This is null either when the response carries no data or when the mapper yields
                // null; both cases take the error branch below.
                val data = value.data?.let { AffiliatesQuickCouponsMapper.toDomain(it) }

                if (data != null) {
                    GCResult.Success(data)
                } else {
                    // The exception is only created and wrapped inside ErrorEntity.Unknown; it is
                    // never thrown, so collection continues.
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

        // This suspends until downstream handles the item, and any exception thrown by the mapper
        // or the collector propagates out of the upstream collect.
        collector.emit(result)
    }
}
