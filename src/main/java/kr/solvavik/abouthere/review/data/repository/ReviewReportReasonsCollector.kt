/*
 * Maps an untyped result stream to ReviewReportReasonsDto results. A Success payload is cast and
 * passed to ReviewReportReasonsMapper, a failed cast or mapping becomes an Unknown error, and
 * Error and Loading values go through as they are.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.report.ReviewReportReasonsMapper
import kr.solvavik.abouthere.review.data.model.remote.response.report.ReviewReportReasonsResponseData
import kr.solvavik.abouthere.review.domain.model.report.ReviewReportReasonsDto

internal class ReviewReportReasonsCollector(
    private val collector: FlowCollector<GCResult<ReviewReportReasonsDto>>
) : FlowCollector<GCResult<*>> {

    override suspend fun emit(value: GCResult<*>) {
        // The when covers Success, Error and Loading. Error and Loading are rebuilt only to give
        // them the downstream type, and they keep their error or loading value unchanged.
        val newResponse = when(value) {
            is GCResult.Success -> {
                // A null payload or one of another type both give null here.
                val data = value.data as? ReviewReportReasonsResponseData
                if(data != null) {
                    val domainModel = ReviewReportReasonsMapper.toDomain(data)
                    // A null from the mapper is turned into an Unknown error wrapping a
                    // NullPointerException.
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

        // Every upstream value produces exactly one downstream emit.
        collector.emit(newResponse)
    }
}
