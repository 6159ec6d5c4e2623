/*
 * Holds mutable, nullable callback slots that a screen fills in and its composables invoke.
 * Handlers are assigned after construction instead of being passed one by one as parameters. Every
 * slot starts as null, so callers need a safe call or a null check.
 */
package kr.solvavik.abouthere.review.presentation.ui.pdp

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData

class ReviewPDPContract {

    @Stable
    class OnClick {
        var btfPlaceRating : (() -> Unit)? = null
        var more : ((ReviewItemUiData) -> Unit)? = null
        /**
         * Gets an Int together with the full image list of a review item.
         */
        var image : ((Int, ImmutableList<ReviewItem.Image>) -> Unit)? = null
        var recommend : ((ReviewItemUiData) -> Unit)? = null
        var translate : ((ReviewItemUiData) -> Unit)? = null
        var listMore : (() -> Unit)? = null
        var userComment : ((Int) -> Unit)? = null
        var ownerReply : ((Int) -> Unit)? = null
    }

    @Stable
    class OnListener {
        /**
         * Gets an Int together with a LazyListState, so the handler can act on that list's scroll
         * state.
         */
        var disposeReviewItem : ((Int, LazyListState) -> Unit)? = null
    }

}
