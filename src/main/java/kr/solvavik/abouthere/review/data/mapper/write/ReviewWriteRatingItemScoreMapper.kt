/*
 * Copies a rating score, its item type and score value, into the domain model; used for the saved
 * scores of a review being modified.
 */
package kr.solvavik.abouthere.review.data.mapper.write

import kr.solvavik.abouthere.review.data.model.remote.data.write.ReviewWriteRatingItemScoreData
import kr.solvavik.abouthere.review.domain.model.write.ReviewWriteRatingItemScoreDto

object ReviewWriteRatingItemScoreMapper {
    fun toDomain(data: ReviewWriteRatingItemScoreData) = ReviewWriteRatingItemScoreDto(
        type = data.type,
        score = data.score,
    )
}
