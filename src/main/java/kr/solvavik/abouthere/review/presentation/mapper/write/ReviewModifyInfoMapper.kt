/*
 * Builds the presentation model for editing an existing review by handing each nested domain part
 * to its own mapper: the review item, the rating items and scores, the order's place, and the
 * screen text and images. Lists are turned into persistent lists, so the result is immutable.
 */
package kr.solvavik.abouthere.review.presentation.mapper.write

import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.review.domain.model.write.ReviewModifyInfoDto
import kr.solvavik.abouthere.review.presentation.mapper.item.ReviewItemMapper
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewModifyInfo

internal object ReviewModifyInfoMapper {
    fun toPresentation(data: ReviewModifyInfoDto): ReviewModifyInfo {
        // Rating items and scores are mapped separately, and each keeps its source order; the
        // order number is copied unchanged.
        return ReviewModifyInfo(
            review = ReviewItemMapper.toPresentation(data.review),
            ratingInfo = ReviewModifyInfo.RatingInfo(
                ratingItems = data.ratingInfo.ratingItems.map { ReviewWriteRatingItemMapper.toPresentation(it) }.toPersistentList(),
                ratingItemScores = data.ratingInfo.ratingItemScores.map { ReviewWriteRatingItemScoreMapper.toPresentation(it) }.toPersistentList()
            ),
            order = ReviewModifyInfo.Order(
                orderNumber = data.order.orderNumber,
                place = ReviewWritePlaceMapper.toPresentation(data.order.place)
            ),
            screenText = ReviewWriteScreenTextMapper.toPresentation(data.screenText),
            screenImage = ReviewWriteScreenImageMapper.toPresentation(data.screenImage)
        )
    }
}
