/*
 * Converts rating item scores in both directions between the domain and presentation models; only
 * the type is transformed, and the score passes through unchanged.
 */
package kr.solvavik.abouthere.review.presentation.mapper.write

import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteRatingItemScoreDto
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemScore
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemType

internal object ReviewWriteRatingItemScoreMapper {
    fun toDomain(data: ReviewWriteRatingItemScore): ReviewWriteRatingItemScoreDto {
        return ReviewWriteRatingItemScoreDto(
            type = when (data.type) {
                // DEFAULT is sent as its lowercase name, "default", while every other type is sent
                // with its enum name as it is.
                ReviewWriteRatingItemType.DEFAULT -> "DEFAULT".lowercase()
                else -> data.type.name
            },
            score = data.score,
        )
    }

    /**
     * A type code for which getType returns null falls back to DEFAULT.
     */
    fun toPresentation(data: ReviewWriteRatingItemScoreDto): ReviewWriteRatingItemScore {
        return ReviewWriteRatingItemScore(
            type = ReviewWriteRatingItemType.getType(data.type) ?: ReviewWriteRatingItemType.DEFAULT,
            score = data.score,
        )
    }
}
