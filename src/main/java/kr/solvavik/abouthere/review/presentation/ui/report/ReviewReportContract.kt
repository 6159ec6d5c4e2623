/*
 * Defines the state, events, one-off effects and callback holders for a review report screen.
 * UiState holds the report items, whether the report button is enabled and whether the keyboard
 * shows, and the UiEvent cases carry new values for that state. UiEffect cases request a toast by
 * string resource, finishing the activity or a back press. OnClick and OnListener hold nullable
 * lambdas for the screen to set and invoke.
 */
package kr.solvavik.abouthere.review.presentation.ui.report

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewReportUiData

class ReviewReportContract {

    /**
     * Defaults give an empty list, a disabled report button and a hidden keyboard.
     */
    @Immutable
    data class UiState(
        val uiDatas: ImmutableList<ReviewReportUiData> = persistentListOf(),
        val isReportButtonEnabled: Boolean = false,
        val isShowKeyboard: Boolean = false,
    ) : IUiState

    sealed class UiEvent : IUiEvent {
        /**
         * These event classes are internal, so only code in the same module can construct them.
         */
        internal data class UpdateReportUiDatas(val uiDatas: ImmutableList<ReviewReportUiData>): UiEvent()
        /**
         * Carries one Reason item rather than the whole list.
         */
        internal data class UpdateReasonUiData(val uiData: ReviewReportUiData.Reason): UiEvent()
        internal data class UpdateReportButtonEnabled(val isEnabled: Boolean): UiEvent()
        internal data class UpdateShowKeyboard(val isShowKeyboard: Boolean): UiEvent()
    }

    sealed class UiEffect : IUiEffect {
        data class ShowToast(@StringRes val textResId: Int): UiEffect()
        object FinishActivity: UiEffect()
        object BackPress: UiEffect()
    }

    @Immutable
    class OnClick {
        /**
         * Each handler stays null until assigned, so callers must null-check before invoking.
         */
        var back: (() -> Unit)? = null
        var reason: ((String) -> Unit)? = null
        var report: (() -> Unit)? = null
    }

    @Immutable
    class OnListener {
        var changeMemo: ((String, TextFieldValue) -> Unit)? = null
    }


}
