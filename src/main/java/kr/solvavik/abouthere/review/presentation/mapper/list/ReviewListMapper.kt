/*
 * Maps each row of the review list into the matching ReviewListUiData row. A row is a place rating
 * header, a filter and sorting bar, or a review. The public toPresentation dispatches on the row
 * type to one private extension per case. Each extension wraps the row key in AnyValue, and review
 * rows reuse ReviewItemMapper.
 */
package kr.solvavik.abouthere.review.presentation.mapper.list

import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.presentation.mapper.item.ReviewItemMapper
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData

internal object ReviewListMapper {

    /**
     * When getType returns null for the raw sort type, a new Recommend sort is used, so the bar is
     * never left without a sort type.
     */
    private fun ReviewListDto.FilterAndSorting.toPresentation(): ReviewListUiData.FilterAndSorting {
        return ReviewListUiData.FilterAndSorting(
            key = AnyValue(key),
            reviewCount = reviewCount,
            imageReviewCount = imageReviewCount,
            isImageFilterChecked = isImageFilterChecked,
            sortType = ReviewListSortType.getType(sortType) ?: ReviewListSortType.Recommend(),
        )
    }

    private fun ReviewListDto.PlaceRatingInfo.toPresentation(): ReviewListUiData.PlaceRatingInfo {
        return ReviewListUiData.PlaceRatingInfo(
            key = AnyValue(key),
            rating = rating,
            ratingCount = ratingCount,
            categoryId = categoryId,
        )
    }

    /**
     * The GTM event is set through also after the row is built, so it lands on this instance's
     * appear holder before the row is returned.
     */
    private fun ReviewListDto.ReviewItem.toPresentation(): ReviewListUiData.ReviewItem {
        return ReviewListUiData.ReviewItem(
            key = AnyValue(key),
            reviewItem = ReviewItemUiData(
                review = ReviewItemMapper.toPresentation(reviewItem),
            ),
        ).also {

            /**
             * GTM Event. 리스트의 리뷰 목록이 appear 될 때 전송되도록
             */
            it.appear.gtmEvent = appearGtmEvent
        }
    }

    /**
     * The when has no else branch, so a new ReviewListDto subtype will not compile until a case
     * for it is added here.
     */
    fun toPresentation(data: ReviewListDto): ReviewListUiData {
        return when (data) {
            is ReviewListDto.PlaceRatingInfo ->
                data.toPresentation()

            is ReviewListDto.FilterAndSorting ->
                data.toPresentation()

            is ReviewListDto.ReviewItem ->
                data.toPresentation()
        }
    }
}
