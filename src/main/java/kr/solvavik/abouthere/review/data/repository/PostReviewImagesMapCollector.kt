/*
 * Maps each upstream GCResult carrying an image-upload response into a GCResult carrying
 * ReviewWriteImageUploadDto, forwarding one result per upstream value in the same order. Success
 * data goes through ReviewWriteImageUploadMapper, while Error and Loading keep their payloads. A
 * missing, mistyped or unmappable Success payload becomes GCResult.Error with ErrorEntity.Unknown
 * rather than an exception.
 */
package kr.solvavik.abouthere.review.data.repository

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.review.data.mapper.write.ReviewWriteImageUploadMapper
import kr.solvavik.abouthere.review.data.model.remote.response.write.ReviewWriteImageUploadResponseData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteImageUploadDto

/** Maps each upstream GCResult to its domain model and forwards it to [collector]. */
class PostReviewImagesMapCollector<T>(
    private val collector: FlowCollector<GCResult<out ReviewWriteImageUploadDto>>
) :
    FlowCollector<T> {

    override suspend fun emit(value: T) {
        // A non-GCResult upstream value throws ClassCastException here.
        val flowResult = (value as GCResult<*>)
        val resultEmit: GCResult<out ReviewWriteImageUploadDto> = when (flowResult) {
            is GCResult.Success -> {
                // Null data also fails this cast and takes the else branch.
                val usable = flowResult.data as? ReviewWriteImageUploadResponseData
                if (usable != null) {
                    val domain = ReviewWriteImageUploadMapper.toDomain(usable)

                    if (domain != null) {
                        GCResult.Success(domain)
                    } else {
                        GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                    }
                } else {
                    GCResult.Error(ErrorEntity.Unknown(Exception(NullPointerException())))
                }
            }

            is GCResult.Error -> GCResult.Error(flowResult.error)
            is GCResult.Loading -> GCResult.Loading(flowResult.value)
        }

        // The upstream stays suspended until this downstream emit returns.
        collector.emit(resultEmit)
    }
}
