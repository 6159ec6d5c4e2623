/*
 * Models the rows of a review list as one sealed type, so one list can hold a rating summary, a
 * filter-and-sort bar and review entries, each giving a key through ListKey and an appear value
 * through IComposeGtmOnAppear.
 */
package kr.solvavik.abouthere.review.presentation.model.ui

import androidx.annotation.Keep
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.base.gtm.IComposeGtmOnAppear
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.common.yds.model.ListKey
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType

/**
 * Subclasses pass only key to this constructor, so every row keeps the default
 * ComposeGtmOnAppear() as its appear value.
 */
@Keep
sealed class ReviewListUiData(
    open override val key: AnyValue,
    open override val appear: ComposeGtmOnAppear = ComposeGtmOnAppear()
) : ListKey, IComposeGtmOnAppear {

    @Keep
    @Immutable
    data class PlaceRatingInfo(
        override val key: AnyValue,
        val rating: Float = 0f,
        val ratingCount: Int = 0,
        val categoryId: Int = 0,
    ) : ReviewListUiData(key)

    /**
     * A row built with only a key shows zero counts, an unchecked image filter and
     * ReviewListSortType.Recommend() ordering.
     */
    @Keep
    @Immutable
    data class FilterAndSorting(
        override val key: AnyValue,
        val reviewCount: Int = 0,
        val imageReviewCount: Int = 0,
        val isImageFilterChecked: Boolean = false,
        val sortType: ReviewListSortType = ReviewListSortType.Recommend(),
    ) : ReviewListUiData(key)

    @Keep
    @Stable
    data class ReviewItem(
        override val key: AnyValue,
        val reviewItem: ReviewItemUiData = ReviewItemUiData(),
    ) : ReviewListUiData(key)

}
