/*
 * Defines the contract for the ReviewMy screen: a one-flag UI state, events that change tooltip
 * visibility, profile masking and text expansion per review, and one-shot effects for navigation,
 * pop-ups, image paging and running a scheme URL. OnClick and OnListener are holders of nullable
 * callback slots that stay null until assigned, so callers must invoke them with safe calls.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.data.my.ReviewMyProfileMasking
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData

class ReviewMyContract {

    /**
     * The tooltip flag defaults to false, so the tooltip stays hidden until an
     * UpdateShowProfilePrivateTooltip event sets it.
     */
    @Immutable
    data class UiState(
        val isShowProfilePrivateTooltip: Boolean = false
    ) : IUiState

    sealed class UiEvent: IUiEvent {
        data class UpdateShowProfilePrivateTooltip(val isShowProfilePrivateTooltip: Boolean): UiEvent()

        /**
         * Carries the review id, the user field and the requested masked flag together, so one
         * event says both which review to change and what value to apply.
         */
        data class UpdateProfileMasking(
            val reviewId: Int,
            val user: ReviewMyProfileMasking.Field.User,
            val isProfileMasked: Boolean
        ): UiEvent()

        /**
         * Holds an explicit isExpanded value with the review id rather than relying on the current
         * state, so the same event can either expand or collapse the comment.
         */
        data class UpdateUserReviewComment(
            val reviewId: Int,
            val isExpanded: Boolean
        ): UiEvent()

        data class UpdateOwnerReviewReply(
            val reviewId: Int,
            val isExpanded: Boolean
        ): UiEvent()
    }

    sealed class UiEffect: IUiEffect {

        object FinishActivity: UiEffect()

        data class OpenReviewMorePopUp(val review: ReviewItemUiData): UiEffect()

        data class OpenPlaceDetailPage(val serviceKey: ReviewServiceKey, val placeId: Int): UiEffect()

        /**
         * Passes the chosen image together with the whole image list, not only the chosen one.
         */
        data class OpenImagePagerPage(
            val selectedImage: ReviewItem.Image,
            val images: List<ReviewItem.Image>
        ): UiEffect()

        data class ExecuteScheme(val url: String): UiEffect()
    }

    @Stable
    class OnClick {

        /** close button */
        var back: (() -> Unit)? = null

        /** home button */
        var home: (() -> Unit)? = null

        /** popUp */
        var more: ((ReviewItemUiData) -> Unit)? = null

        /** image */
        var reviewImage: ((ReviewItem.Image, images: ImmutableList<ReviewItem.Image>) -> Unit)? = null

        /** place image */
        var placeImage: ((ReviewServiceKey, id: Int) -> Unit)? = null

        /** place name */
        var placeName: ((ReviewServiceKey, id: Int) -> Unit)? = null

        /** room name */
        var roomName: ((ReviewServiceKey, id: Int) -> Unit)? = null

        /** 더보기: user review comment */
        var userReviewComment: ((reviewId: Int) -> Unit)? = null

        /** 더보기: owner review reply */
        var ownerReviewReply: ((reviewId: Int) -> Unit)? = null

        /**
         * Receives a fully built ToastViewUiData rather than raw text.
         */
        var ydsToastMessage: ((uiData: ToastViewUiData) -> Unit)? = null
    }

    /**
     * These slots carry data instead of clicks: the whole ReviewMyUiData list at once, and a
     * true/false progress flag.
     */
    @Immutable
    class OnListener {
        var updateReviewMyUiDatas: ((reviewMyUiDatas: List<ReviewMyUiData>) -> Unit)? = null

        var updateProgressState: ((isProgressing: Boolean) -> Unit)? = null
    }
}
