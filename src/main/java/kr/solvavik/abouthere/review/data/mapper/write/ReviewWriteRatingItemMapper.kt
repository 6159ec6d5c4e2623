package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRatingItemData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteRatingItemDto

object ReviewWriteRatingItemMapper {
    /**
     * Copies the fields one to one; range and step values pass through without
     * checks.
     */
    fun toDomain(data: ReviewWriteRatingItemData) = ReviewWriteRatingItemDto(
        type = data.type,
        title = data.title,
        required = data.required,
        minValue = data.minValue,
        maxValue = data.maxValue,
        stepValue = data.stepValue,
    )
}
