/*
 * Defines the room price sheet's state and event, where Update carries UiState's four optional
 * fields as plain lists that must become ImmutableList before filling state.
 */
package kr.solvavik.abouthere.foreign.presentation.widget.bottomsheet.room.total

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.foreign.model.internal.RoomPriceItem

object RoomPriceContract {

  @Immutable
  data class UiState(
    val roomName: String? = null,
    val prices: ImmutableList<RoomPriceItem>? = null,
    val promotionList: ImmutableList<String>? = null,
    val noticeList: ImmutableList<String>? = null,
    ) : IUiState

  /**
   * Sealed, so Update is the only event and a when over UiEvent is exhaustive.
   */
  sealed class UiEvent : IUiEvent {
    data class Update(
      val roomName: String? = null,
      val prices: List<RoomPriceItem>? = null,
      val promotionList: List<String>? = null,
      val noticeList: List<String>? = null,
    ): UiEvent()
  }

}
