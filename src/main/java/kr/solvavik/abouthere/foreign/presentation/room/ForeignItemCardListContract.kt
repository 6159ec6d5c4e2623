/*
 * Describes the contract for a screen of item cards: the state it renders, the one-shot effects it
 * emits, the events its logic accepts, and a holder for click callbacks. UiState carries the card
 * list, a coupon flag, room detail data and an optional scroll request. UiEffect covers
 * navigation-style actions such as going back, sharing, showing or dismissing progress, opening a
 * calendar, a reservation or room images. UiEvent covers filter, date and list updates, scrolling,
 * the more button and showing a bottom sheet. OnClick holds replaceable lambdas.
 */
package kr.solvavik.abouthere.foreign.presentation.room

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.foreign.model.data.RoomDataV3
import kr.solvavik.abouthere.foreign.model.data.RoomPhoto
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.model.ui.QuickFilterComposeUiData
import kr.solvavik.abouthere.foreign.model.ui.RoomDetailUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData

class ForeignItemCardListContract {
    @Immutable
    data class UiState(
        val foreignItemCardListUiState: ImmutableList<ForeignItemCardListUiData> = persistentListOf(),
        val applyCoupon: Boolean = false,
        val roomDetailUiData: RoomDetailUiData = RoomDetailUiData(),
        val scrollToPosition: ScrollToPosition? = null,
    ) : IUiState {
        /**
         * This is a plain class, not a data class, so equality compares references. Two requests
         * for the same index are therefore never equal, and a repeated scroll request still
         * changes UiState.
         */
        class ScrollToPosition(
            val index: Int? = null,
            val isAnimate: Boolean = false,
        )
    }

    /**
     * Data objects carry no payload, so every emission of one of them is equal to any other
     * emission of the same object.
     */
    sealed class UiEffect: IUiEffect {
        data object OnBack : UiEffect()

        data object OpenShareDialog : UiEffect()

        data object ShowProgress : UiEffect()

        data object DismissProgress : UiEffect()

        /**@param date 달력의 날짜값
         * @param callback 확인 버튼 클릭 시 선택한 날짜 / 외국인 인덱스 전달하는 콜백함수
         * */
        data class OpenCalendar(
            val date: DateUiData,
            val optionTab: OptionTab,
            val callback: (Schedule, CountInfo, List<Int>) -> Unit,
        ) : UiEffect()

        /**
         * 객실 정보화면 이동
         * @param roomId 객실 id
         * @param priceToken 객실 가격 토큰
         * */
        data class OpenReservation(
            val roomId: Long,
            val priceToken: String
        ) : UiEffect()

        /** 이미지 상세보기 */
        data class OpenRoomImage(
            val clickedPosition: Int?,
            val roomImages: List<RoomPhoto>,
            val roomName: String,
            val isDetail: Boolean = false
        ) : UiEffect()
    }

    /**
     * Each data class event carries the value it applies. Group-card targets are identified by the
     * gcRoomCd string.
     */
    sealed class UiEvent : IUiEvent {
        data class UpdateCouponFilter(val couponFilter: ForeignItemCardListUiData.CouponFilter) : UiEvent()

        data class UpdateQuickFilter(val quickFilter: ForeignItemCardListUiData.QuickFilter) : UiEvent()

        data class UpdateDate(val date: ForeignItemCardListUiData.Date) : UiEvent()

        data class RefreshForeignItemCardListUiData(val foreignItemCardListUiData: List<ForeignItemCardListUiData>) : UiEvent()

        data class ShowBottomSheet(val roomDetailUiData: RoomDetailUiData) : UiEvent()

        data object ScrollToTop: UiEvent()

        data class ScrollToGroupCardHeader(val gcRoomCd: String) : UiEvent()

        data class ClickMoreButton(
            val gcRoomCd: String,
            val currentMoreButtonType: ItemCardMoreUiData.MoreButtonType
        ) : UiEvent()
    }

    /**
     * Every callback is a var that defaults to a no-op, so a callback that is never assigned does
     * nothing when it is invoked. Callers can replace any of them after construction.
     */
    class OnClick {
        var sort : (QuickFilterComposeUiData) -> Unit = {}
        var quickFilter : (QuickFilterComposeUiData) -> Unit = {}
        var couponFilter: (Boolean) -> Unit = {}
        var back: () -> Unit = {}
        var share: () -> Unit = {}
        var date: (DateUiData, OptionTab) -> Unit = { _, _ -> }
        var reservation: (Long, String, RoomDataV3.GroupCard.V3RoomItem?, Int) -> Unit = { _, _, _, _ -> }
        var moreItemCard: (String?, ItemCardMoreUiData.MoreButtonType) -> Unit = { _, _ -> }
        var imageClick: (List<RoomPhoto>, String, Boolean) -> Unit = { _, _, _ -> }
        var roomClick: (RoomDetailUiData?) -> Unit = {}
    }
}
