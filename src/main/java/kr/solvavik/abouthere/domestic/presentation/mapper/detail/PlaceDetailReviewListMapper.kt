package kr.solvavik.abouthere.domestic.presentation.mapper.detail

import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.review.domain.model.list.ReviewListDto
import kr.solvavik.abouthere.review.presentation.mapper.item.ReviewItemMapper
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

/**
 * object: mapping custom function
 */
@StabilityInferred(parameters = 0)
object PlaceDetailReviewListMapper {

    /**
     * function : Presentation 모델로 변경 {@link PlaceDetailUiData.ReviewItem}
     * return : {@link PersistentList<PlaceDetailUiData.ReviewItem>}
     */
    fun toPresentation(userId: Int?, reviewListDto: List<ReviewListDto>): ImmutableList<PlaceDetailUiData.ReviewItem> = reviewListDto
        .filterIsInstance<ReviewListDto.ReviewItem>()
        .mapIndexed { index, reviewItem ->
            PlaceDetailUiData.ReviewItem(
                key = AnyValue("ReviewItem_${reviewItem.reviewItem.reviewId}_$index"),
                userId = userId,
                uiData = ReviewItemUiData(ReviewItemMapper.toPresentation(reviewItem.reviewItem)),
            )
        }.toPersistentList()
}
