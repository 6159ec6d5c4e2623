/*
 * Narrows an untyped result stream to ReviewReportabilityDto results. Success payloads of type
 * ReviewReportabilityResponseData are mapped with ReviewReportabilityMapper. A missing or
 * mismatched payload, or a null mapping, becomes an Unknown error. Error and Loading pass through.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.report.ReviewReportabilityMapper
import kr.solvavik.abouthere.review.data.model.remote.response.report.ReviewReportabilityResponseData
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportabilityDto

internal class ReviewReportabilityCollector(
    private val collector: FlowCollector<GCResult<ReviewReportabilityDto>>
) : FlowCollector<GCResult<*>> {

    override suspend fun emit(value: GCResult<*>) {
        // Error and Loading are rebuilt to match the typed downstream collector, and their
        // contents are carried over unchanged.
        val newResponse = when(value) {
            is GCResult.Success -> {
                // The as? cast returns null for a null payload and for a payload of another type.
                val data = value.data as? ReviewReportabilityResponseData
                if(data != null) {
                    val domainModel = ReviewReportabilityMapper.toDomain(data)
                    // Only a non-null domain model becomes a Success, and any other result falls
                    // through to an Unknown error.
                    if(domainModel != null) {
                        GCResult.Success(domainModel)
                    } else {
                        // domain null 에러 새로 생성
                        GCResult.Error(ErrorEntity.Unknown(originalException = Exception(NullPointerException())))
                    }
                } else {
                    GCResult.Error(ErrorEntity.Unknown(originalException = Exception(NullPointerException())))
                }
            }
            is GCResult.Error -> GCResult.Error(value.error)
            is GCResult.Loading -> GCResult.Loading(value.value)
        }

        // One downstream emit per upstream value keeps the order of results.
        collector.emit(newResponse)
    }
}
