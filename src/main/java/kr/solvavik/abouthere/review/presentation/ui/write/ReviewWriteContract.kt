/*
 * Defines the state, events, one-shot effects and callback holders for a review-writing screen,
 * split along the IUiState, IUiEvent and IUiEffect interfaces. UiState is one immutable snapshot
 * of the screen, and each UiEvent carries a single value aimed at one part of it, either a section
 * of uiDatas or a flag. UiEffect values describe actions that happen once, such as posting,
 * navigation, keyboard handling or dialogs, rather than lasting state. OnListener and OnClick hold
 * nullable lambdas that the screen calls on input and clicks.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteButtonState
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemType
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteType
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData

/**
 * Only groups the nested types under one name and has no members of its own.
 */
class ReviewWriteContract {

    /**
     * UiState
     */
    @Immutable
    data class UiState(
        val uiDatas: ImmutableList<ReviewWriteUiData> = persistentListOf(),
        val reviewWriteType: ReviewWriteType = ReviewWriteType.WRITE,
        val reviewWriteButtonState: ReviewWriteButtonState = ReviewWriteButtonState.DISABLED,
        val isShowErrorPage : Boolean = false,
        val isShowKeyboard : Boolean = false,
        val isShowRecommendImageBottomSheet : Boolean = false,
        val isShowBenefitTooltip : Boolean = false
    ) : IUiState

    /**
     * UiEvent
     */
    sealed class UiEvent : IUiEvent {

        /**
         * One of four section-specific events, each carrying a single ReviewWriteUiData subtype,
         * unlike UpdateReviewWriteUiDatas, which carries the whole list at once.
         */
        data class UpdateRoomInfoAndRatingUiData(val uiData: ReviewWriteUiData.RoomInfoAndRating) : UiEvent()

        data class UpdateDetailRatingsUiData(val uiData: ReviewWriteUiData.DetailRatings) : UiEvent()

        data class UpdateTextAreaUiData(val uiData: ReviewWriteUiData.TextArea) : UiEvent()

        data class UpdateSelectImagesUiData(val uiData: ReviewWriteUiData.SelectImages) : UiEvent()

        data class UpdateReviewWriteButtonState(val state: ReviewWriteButtonState) : UiEvent()

        data class UpdateReviewWriteUiDatas(val uiDatas: ImmutableList<ReviewWriteUiData>) : UiEvent()

        data class UpdateReviewWriteType(val type: ReviewWriteType) : UiEvent()

        data class UpdateShowErrorPage(val isShowErrorPage: Boolean) : UiEvent()

        data class UpdateShowKeyboard(val isShowKeyboard: Boolean) : UiEvent()

        data class UpdateRecommendImageBottomSheet(val isShowRecommendImageBottomSheet: Boolean) : UiEvent()

        data class UpdateShowBenefitTooltip(val isShowBenefitTooltip: Boolean) : UiEvent()
    }

    /**
     * UiEffect
     */
    sealed class UiEffect : IUiEffect {
        /**
         * Object effects carry no data, so every emission of one of them is the same instance.
         */
        object PostReview : UiEffect()
        object PutReview : UiEffect()
        object Finish : UiEffect()
        data class ExecuteScheme(val url: String) : UiEffect()
        object OpenMyReviewPage : UiEffect()
        object SendBrazeEvent : UiEffect()
        object OpenImageSelectPage : UiEffect()

        object HideKeyboard : UiEffect()
        object BackPressed : UiEffect()

        /**
         * [GlobalDialog] 참고
         */
        data class OpenDialog(
            @StringRes val titleResId: Int? = null,
            val descriptionResIds: List<Int>? = null,
            val descriptions: List<String>? = null,
            val descriptionType: GlobalDialog.TextType = GlobalDialog.TextType.TYPE2,
            @StringRes val positiveButtonTextResId: Int? = null,
            @StringRes val negativeButtonTextResId: Int? = null,
            val onClickPositiveButton: (() -> Unit)? = null,
            val onClickNegativeButton: (() -> Unit)? = null,
        ) : UiEffect()
    }

    /**
     * UiListener
     */
    @Immutable
    class OnListener {
        var changeRating: ((rating: Float) -> Unit)? = null
        var changeDetailRating: ((ratingItemType: ReviewWriteRatingItemType, rating: Float) -> Unit)? = null
        var changeTextContent: ((textFieldValue: TextFieldValue) -> Unit)? = null
        var hideKeyboard: (() -> Unit)? = null
        var dismissRecommendImageBottomSheet: (() -> Unit)? = null
    }

    /**
     * UiAction
     */
    @Immutable
    class OnClick {
        var back: (() -> Unit)? = null
        var backToHome: (() -> Unit)? = null
        var selectImage: (() -> Unit)? = null
        /**
         * Receives both the position to delete and the list it indexes into.
         */
        var deleteImage: ((deletedIndex: Int, images: ImmutableList<ReviewWriteImage>) -> Unit)? = null
        var write: (() -> Unit)? = null
    }
}
