/*
 * Defines the contract for a room additional-option screen: mutable click callbacks, one immutable
 * state snapshot, events whose fields mirror that state, and a one-shot effect. CreateUiData,
 * Reset and ChangeOptionCount each carry whole values for price, max person and items rather than
 * changes.
 */
package kr.solvavik.abouthere.ui.building.detail.room.option

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.ui.stepper.OnCountChange
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.model.internal.RoomAdditionalOptionItem
import kr.solvavik.abouthere.model.internal.ui.RoomAdditionalUiData

class RoomOptionContract {
    /**
     * Each handler defaults to a no-op lambda, so a caller can assign only the handlers it needs.
     */
    class OnClick {
        var reset: () -> Unit = {}
        var close: () -> Unit = {}
        var confirm: () -> Unit = {}
        var changeOptionCount: (RoomAdditionalOptionItem, Int, OnCountChange.ChangeType) -> Unit = { _, _, _ -> }
    }

    /**
     * The Compose annotation promises instances never change after creation, which the
     * ImmutableList field keeps true.
     */
    @Immutable
    data class UiState(
        val enableReset: Boolean = false,
        val totalPrice: Long = 0,
        val nights: Int = 1,
        val selectableMaxPerson: Int = 0,
        val uiItems: ImmutableList<RoomAdditionalUiData> = persistentListOf(),
        val toastMsg: ToastViewUiData? = null
    ) : IUiState

    sealed class UiEvent : IUiEvent {
        data class CreateUiData(
            val totalPrice: Long,
            val nights: Int,
            val selectableMaxPerson: Int,
            val uiItems: ImmutableList<RoomAdditionalUiData>,
            val enableReset: Boolean
        ) : UiEvent()

        /**
         * Carries no nights or enableReset value.
         */
        data class Reset(
            val totalPrice: Long,
            val selectableMaxPerson: Int,
            val uiItems: ImmutableList<RoomAdditionalUiData>,
        ) : UiEvent()

        /**
         * A plain class, so two events with equal fields are not equal.
         */
        class ChangeOptionCount(
            val enableReset: Boolean,
            val totalPrice: Long,
            val selectableMaxPerson: Int,
            val uiItems: ImmutableList<RoomAdditionalUiData>
        ) : UiEvent()

        /**
         * Holds a String, while UiState.toastMsg is a ToastViewUiData.
         */
        class ShowToastMsg(val toastMsg: String) : UiEvent()
    }

    sealed class UiEffect : IUiEffect {
        data object Finish : UiEffect()
    }
}
