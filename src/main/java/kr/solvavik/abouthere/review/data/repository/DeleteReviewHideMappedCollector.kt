/*
 * Turns each GCResult from an upstream flow into a GCResult of ReviewItemDeleteHideDto and emits
 * it downstream, one output per input. Success data goes through ReviewItemDeleteHideMapper. Error
 * and Loading keep their payloads.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.item.ReviewItemDeleteHideMapper
import kr.solvavik.abouthere.review.data.model.remote.response.item.ReviewItemDeleteHideResponseData
import kr.solvavik.abouthere.review.domain.model.item.ReviewItemDeleteHideDto

class DeleteReviewHideMappedCollector<T>(
    private val downstream: FlowCollector<GCResult<ReviewItemDeleteHideDto>>,
) : FlowCollector<T> {
    /**
     * Every value must be a GCResult, or the cast throws ClassCastException before anything is
     * emitted.
     */
    override suspend fun emit(value: T) {
        downstream.emit(
            when (val result = value as GCResult<*>) {
                is GCResult.Success -> {
                    (result.data as? ReviewItemDeleteHideResponseData)?.let { data ->
                        ReviewItemDeleteHideMapper.toDomain(data)?.let {
                            // Success comes out only when the data is a
                            // ReviewItemDeleteHideResponseData and the mapper returns non-null.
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
