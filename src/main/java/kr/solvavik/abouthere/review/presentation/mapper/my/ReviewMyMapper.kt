/*
 * Maps each row of the user's own review list, either a total count or a review, from ReviewMyDto
 * to the matching ReviewMyUiData row. Every row has its key wrapped in AnyValue.
 */
package kr.solvavik.abouthere.review.presentation.mapper.my

import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.review.domain.model.my.ReviewMyDto
import kr.solvavik.abouthere.review.presentation.mapper.item.ReviewItemMapper
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData

internal object ReviewMyMapper {

    /**
     * Review rows reuse ReviewItemMapper, but unlike the list mapper, no GTM appear event is
     * attached here.
     */
    private fun ReviewMyDto.ReviewItem.toPresentation(): ReviewMyUiData.ReviewItem {
        return ReviewMyUiData.ReviewItem(
            key = AnyValue(key),
            reviewItem = ReviewItemUiData(
                review = ReviewItemMapper.toPresentation(reviewItem),
            ),
        )
    }

    private fun ReviewMyDto.TotalCount.toPresentation(): ReviewMyUiData.TotalCount {
        return ReviewMyUiData.TotalCount(
            key = AnyValue(key),
            count = count,
        )
    }

    /**
     * The when is exhaustive with no else, so a new ReviewMyDto subtype needs a case here before
     * it compiles.
     */
    fun toPresentation(data: ReviewMyDto): ReviewMyUiData {
        return when (data) {
            is ReviewMyDto.TotalCount ->
                data.toPresentation()

            is ReviewMyDto.ReviewItem ->
                data.toPresentation()
        }
    }
}
