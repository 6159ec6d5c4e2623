/*
 * Defines the contract for an image option screen. UiState holds one flag for whether the delete
 * option is shown, and UpdateShowProfileDelete is the only event that changes it. UiEffect has no
 * subclasses. OnClick bundles three screen callbacks.
 */
package kr.solvavik.abouthere.mypage.presentation.profile

import androidx.compose.runtime.Stable
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState

class ImageOptionContract{
    /*
       State
    */

    @Stable
    data class UiState(
        val isShowProfileDelete: Boolean? = true,
    ) : IUiState

    /*
       Event
    */
    sealed class UiEvent : IUiEvent {
        data class UpdateShowProfileDelete(val isShowProfileDelete: Boolean) : UiEvent()
    }


    /*
        Effect
    */
    sealed class UiEffect : IUiEffect


    /**
     * Each callback starts as a no-op, so a caller assigns only the actions it handles.
     */
    class OnClick() {
        var photoSelect: () -> Unit = {}
        var deleteSelect: () -> Unit = {}
        var dismiss: () -> Unit = {}
    }

    companion object {
        /**
         * Creates an OnClick and runs block with it as the receiver; for example, onClick {
         * dismiss = ... } sets only dismiss and leaves the other two as no-ops.
         */
        fun onClick(block: OnClick.() -> Unit): OnClick {
            return OnClick().also { block(it) }
        }
    }
}
