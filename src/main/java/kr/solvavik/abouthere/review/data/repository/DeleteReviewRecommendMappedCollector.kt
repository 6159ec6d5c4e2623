/*
 * Turns each GCResult from an upstream flow into a GCResult of ReviewItemRecommendDto and emits it
 * downstream, one output per input. Success data goes through ReviewItemRecommendMapper. Error and
 * Loading keep their payloads.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.item.ReviewItemRecommendMapper
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemRecommendResponseData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemRecommendDto

class DeleteReviewRecommendMappedCollector<T>(
    private val downstream: FlowCollector<GCResult<ReviewItemRecommendDto>>,
) : FlowCollector<T> {
    /**
     * Every value must be a GCResult, or the cast throws ClassCastException before anything is
     * emitted.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            when (val result = value as GCResult<*>) {
                is GCResult.Success -> {
                    (result.data as? ReviewItemRecommendResponseData)?.let { data ->
                        ReviewItemRecommendMapper.toDomain(data)?.let {
                            // Success comes out only when the data is a
                            // ReviewItemRecommendResponseData and the mapper returns non-null.
                            // Either miss becomes the same Unknown error.
                            GCResult.Success(it)
                        } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    } ?: GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }

                is GCResult.Error -> GCResult.Error(result.error)
                is GCResult.Loading -> GCResult.Loading(result.value)
            }
        )
    }

}
