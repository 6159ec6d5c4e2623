/*
 * Splits uploaded images into succeeded and failed lists, each empty unless given.
 */
package kr.solvavik.abouthere.review.domain.model.write

import androidx.annotation.Keep

@Keep
data class ReviewWriteImageUploadDto(
	val successUploadedImages: List<ReviewWriteUploadImageDto> = emptyList(),
	val failureUploadedImages: List<ReviewWriteUploadImageDto> = emptyList(),
)
