/*
 * Works out, from the list's items and its scroll position, whether a sticky group header is shown
 * and which group header's data it carries. Both values are derivedStateOf results, so they
 * recompute when firstVisibleItemIndex changes. The header value also reads the show flag and
 * feeds its last shown result back into the next conversion.
 */
package kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.model.ui.toStickyHeaderUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.RoomStickyHeaderUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData

@Stable
class RoomStickyHeaderState(
    foreignItemCardListUiState: ImmutableList<ForeignItemCardListUiData>,
    listState: LazyListState,
) {
    /**
     * Last header data built while the header was shown; it is passed as prev on the next
     * conversion.
     */
    private var stickyHeaderUiData: RoomStickyHeaderUiData? = null

    /**
     * True only when the item just above the first visible one is an item card whose more button
     * is Expanded; at index 0, getOrNull(-1) gives null, so the result is false.
     */
    private val isStickyHeaderShowState: State<Boolean> = derivedStateOf {
        // 현재 보이는 첫번째 아이템의 이전 아이템(-1) 와 구분하기 위한 로직
        val item = foreignItemCardListUiState.getOrNull(listState.firstVisibleItemIndex - 1)

        (item as? ForeignItemCardListUiData.ItemCard)?.itemCardMoreUiData?.moreButtonType is ItemCardMoreUiData.MoreButtonType.Expanded
    }

    val isStickyHeaderShow: Boolean
        get() = isStickyHeaderShowState.value

    /**
     * Picks the nearest group header above the viewport. With headers at 0 and 3 and
     * firstVisibleItemIndex 5, the header at 3 is used; with no header above, the result is null.
     */
    val currentGroupCardHeaderUiDataState = derivedStateOf {
        // 현재 보이는 아이템 인덱스 이전의 그룹 카드 헤더만 리스트로 변환
        val visibleItemList = foreignItemCardListUiState.filterIndexed { index, item ->
            index < listState.firstVisibleItemIndex && item is ForeignItemCardListUiData.GroupCardHeader
        }

        val currentGroupCardHeaderUiData =
            (visibleItemList.lastOrNull() as? ForeignItemCardListUiData.GroupCardHeader)?.groupCardHeaderUiData

        val stickyHeaderUiData =
            currentGroupCardHeaderUiData?.toStickyHeaderUiData(
                prev = this.stickyHeaderUiData,
                isShow = isStickyHeaderShow
            )

        // Caches only non-null data built while the header is shown, so prev keeps the last shown
        // value while the header is hidden.
        if (stickyHeaderUiData != null && isStickyHeaderShow) {
            this.stickyHeaderUiData = stickyHeaderUiData
        }

        stickyHeaderUiData
    }

    val currentGroupCardHeaderUiData: RoomStickyHeaderUiData?
        get() = currentGroupCardHeaderUiDataState.value
}

@Composable
fun rememberRoomStickyHeaderState(
    foreignItemCardListUiState: ImmutableList<ForeignItemCardListUiData>,
    listState: LazyListState,
): RoomStickyHeaderState {
    // Keyed only on the list, so a new list instance builds a new state and drops the cached
    // header data.
    return remember(foreignItemCardListUiState) {
        RoomStickyHeaderState(
            foreignItemCardListUiState = foreignItemCardListUiState,
            listState = listState
        )
    }
}
