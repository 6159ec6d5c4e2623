/*
 * Defines the contract for the foreign place list screen. UiState holds nullable pieces of UI
 * data, and each UiEvent carries a value typed like one UiState field. UiEffect lists one-shot
 * actions such as toasts, dialogs, navigation and closing the activity. OnClick and OnListener are
 * mutable holders of optional callbacks that the UI invokes, where a null callback means no
 * handler is set for that action.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListEmptyUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListQuickFilterBottomSheetUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListQuickFilterChipUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListReSearchUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListTopNavigationUiData

internal class ForeignPlaceListContract {

    /**
     * Every field defaults to null, so a fresh UiState has no data for any section until an update
     * supplies it.
     */
    @Immutable
    data class UiState(
        val topNavigationUiData: ForeignPlaceListTopNavigationUiData? = null,
        val reSearchUiData: ForeignPlaceListReSearchUiData? = null,
        val quickFilterChipUiDatas: ImmutableList<ForeignPlaceListQuickFilterChipUiData>? = null,
        val quickFilterBottomSheetUiData: ForeignPlaceListQuickFilterBottomSheetUiData? = null,
        val emptyUiData: ForeignPlaceListEmptyUiData? = null,
        val refreshPagingData: RefreshPagingData? = null,
    ) : IUiState {
        /**
         * It is a plain class, not a data class, so equality is by reference. Two instances are
         * never equal, and each new one makes the resulting UiState differ from the previous one.
         */
        class RefreshPagingData/* 새로고침 이벤트가 발생할때마다 새로운 객체를 생성하여 새로고침할 key 제공한다 */
    }
    sealed class UiEvent : IUiEvent {
        data class UpdateTopNavigationUiData(val uiData: ForeignPlaceListTopNavigationUiData?) : UiEvent()
        data class UpdateReSearchUiData(val uiData: ForeignPlaceListReSearchUiData?) : UiEvent()
        /**
         * Takes a plain List while UiState stores an ImmutableList, so the list must be converted
         * before it is stored.
         */
        data class UpdateQuickFilterChipsUiData(val uiDatas: List<ForeignPlaceListQuickFilterChipUiData>?) : UiEvent()
        data class UpdateQuickFilterBottomSheetUiData(val uiData: ForeignPlaceListQuickFilterBottomSheetUiData?) : UiEvent()
        data class UpdateEmptyUiData(val uiData: ForeignPlaceListEmptyUiData?) : UiEvent()
        data class UpdateRefreshPagingData(val refreshPagingData: UiState.RefreshPagingData?) : UiEvent()
    }
    sealed class UiEffect : IUiEffect {
        data class ShowToast(val message: String) : UiEffect()
        data class OpenPlaceDetail(val data: ForeignSellerCardsResponse.Item?) : UiEffect()
        /**
         * onAfterLogin defaults to null, giving a login prompt with no follow-up action.
         */
        data class OpenLoginDialog(val onAfterLogin: (() -> Unit)? = null) : UiEffect()
        data object FinishActivity : UiEffect()
        data object OpenSearch : UiEffect()
        data class OpenCalendar(val tabType: OptionTab) : UiEffect()
        data object OpenFilterDetail : UiEffect()
        data object OpenMap : UiEffect()
    }

    @Immutable
    class OnListener {
        var dismissQuickFilterBottomSheet: (() -> Unit)? = null
    }

    /**
     * The same stability note applies: every callback is a nullable var, so the holder can be
     * built empty and filled in afterwards.
     */
    @Immutable
    class OnClick {
        var topNavigationBack: (() -> Unit)? = null
        var topNavigationSearchBox: (() -> Unit)? = null

        var reSearchClose: (() -> Unit)? = null
        var reSearchDestination: (() -> Unit)? = null
        var reSearchSchedule: (() -> Unit)? = null
        var reSearchCountInfo: (() -> Unit)? = null
        var reSearchSearchButton: (() -> Unit)? = null
        var reSearchOutside: (() -> Unit)? = null

        var quickFilterChip: ((ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance) -> Unit)? = null
        /**
         * The callback receives the tapped item's filter code together with a Boolean.
         */
        var quickFilterBottomSheetItem: ((ForeignSellerCardsResponse.FilterInfo.Code, Boolean) -> Unit)? = null
        var quickFilterBottomSheetResetButton: (() -> Unit)? = null
        var quickFilterBottomSheetPlaceCountButton: (() -> Unit)? = null
        var couponFilter: ((Boolean) -> Unit)? = null

        var sellerCard: ((ForeignPlaceListUiData.SellerCard, position: Int) -> Unit)? = null
        var zzim: ((isZzim: Boolean, data: ForeignSellerCardsResponse.Item) -> Unit)? = null
        var mapChip: (() -> Unit)? = null
    }
}
