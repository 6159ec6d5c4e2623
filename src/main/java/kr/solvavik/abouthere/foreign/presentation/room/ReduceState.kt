package kr.solvavik.abouthere.foreign.presentation.room

import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData
import kr.solvavik.lib.gclog.gcLogD

internal suspend fun ForeignItemCardListViewModel.reduceState(
    event: ForeignItemCardListContract.UiEvent,
    current: ForeignItemCardListContract.UiState
): ForeignItemCardListContract.UiState {

    // Only ClickMoreButton events may reach here; any other event fails this cast with
    // ClassCastException.
    val clickMoreButtonEvent = event as ForeignItemCardListContract.UiEvent.ClickMoreButton

    gcLogD("OpenFoldedItemCard gcRoomCd = ${clickMoreButtonEvent.gcRoomCd}")

    // 현재 ItemCard 데이터
    val itemCardList = current.foreignItemCardListUiState

    // 현재 클릭된 itemCard의 시작 index
    val startItemCardIndex = itemCardList.indexOfFirst { it is ForeignItemCardListUiData.ItemCard && it.gcRoomCd == clickMoreButtonEvent.gcRoomCd }

    // 현재 클릭된 itemCard의 마지막 index
    val lastItemCardIndex = itemCardList.indexOfLast { it is ForeignItemCardListUiData.ItemCard && it.gcRoomCd == clickMoreButtonEvent.gcRoomCd }

    // Only cards sharing the clicked gcRoomCd are rewritten; every other entry is returned
    // unchanged, so order and size are kept.
    val modifiedList = itemCardList.mapIndexed { index, data ->
        if (data is ForeignItemCardListUiData.ItemCard && data.gcRoomCd == clickMoreButtonEvent.gcRoomCd) {
            // Expanded 면 시작 index 다음 아이템, Folded 면 마지막 index 의 아이템만 shouldExpand 가 true 다 (그 카드가 더보기 버튼을 가진다).
            val shouldExpand = when (clickMoreButtonEvent.currentMoreButtonType) {
                is ItemCardMoreUiData.MoreButtonType.Expanded -> startItemCardIndex + 1 == index
                is ItemCardMoreUiData.MoreButtonType.Folded -> lastItemCardIndex == index
            }
            // data 에서 itemCardMoreUiData 의 type 을 반대로 바꿔야함. 즉, 펼쳐지길 원하면 낮은 가격이 보이게, 낮은 가격을 보게되면 선택한 객실을 포함하여 다른 객실들이 펼쳐질 수 있게
            val newMoreButtonType = with(ItemCardMoreUiData.MoreButtonType) { clickMoreButtonEvent.currentMoreButtonType.getReverseMoreButtonType() }

            // viewType 정의
            val viewType = getItemCardViewType(
                clickMoreButtonEvent.currentMoreButtonType,
                index,
                startItemCardIndex,
                lastItemCardIndex
            )

            val copy = data.copy(
                itemCardViewType = viewType,
                hasMoreButton = shouldExpand,
                itemCardMoreUiData = data.itemCardMoreUiData?.copy(moreButtonType = newMoreButtonType)
            )
            // The appear tracking is carried onto the copy; the ignore flag is set only when a gtm
            // event exists.
            copy.appear.gtmEvent = data.appear.gtmEvent?.also {
                // Folded 로 바뀔 때 클릭된 객실(startItemCardIndex)와 index 가 맞지않으면 true 다.
                copy.appear.shouldIgnoreAppearCall = when (newMoreButtonType) {
                    is ItemCardMoreUiData.MoreButtonType.Expanded -> false
                    is ItemCardMoreUiData.MoreButtonType.Folded -> index != startItemCardIndex
                }
            }
            copy.appear.logEvent = data.appear.logEvent

            copy
        } else {
            data
        }
    }

    // If no card matches, both indexes are -1 and the list comes back unchanged in content.
    return current.copy(foreignItemCardListUiState = modifiedList.toPersistentList())
}
