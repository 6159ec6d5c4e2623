/*
 * Maps a domain rating item to its presentation form, converting the type code into a
 * ReviewWriteRatingItemType and copying the title, the required flag and the min, max and step
 * values unchanged.
 */
package kr.solvavik.abouthere.review.presentation.mapper.write

import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteRatingItemDto
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItem
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemType

internal object ReviewWriteRatingItemMapper {
    fun toPresentation(data: ReviewWriteRatingItemDto): ReviewWriteRatingItem {
        // When getType returns null for the code, DEFAULT is used, so an unknown type never fails
        // the mapping.
        return ReviewWriteRatingItem(
            type = ReviewWriteRatingItemType.getType(data.type) ?: ReviewWriteRatingItemType.DEFAULT,
            title = data.title,
            required = data.required,
            minValue = data.minValue,
            maxValue = data.maxValue,
            stepValue = data.stepValue,
        )
    }
}
