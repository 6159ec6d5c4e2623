package kr.solvavik.abouthere.foreign.presentation.room

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastForEachIndexed
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.custom.pdp.ProductDetailSlot
import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationILP
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignItemCardListUiData.ItemCard.ItemCardViewType
import kr.solvavik.abouthere.foreign.presentation.components.ForeignBuildingDate
import kr.solvavik.abouthere.foreign.presentation.room.components.ForeignItemCardListCouponFilter
import kr.solvavik.abouthere.foreign.presentation.room.components.ForeignItemCardListQuickFilter
import kr.solvavik.abouthere.foreign.presentation.room.components.ForeignItemListEmptyView
import kr.solvavik.abouthere.foreign.presentation.room.components.list.RoomStickyHeader
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.rememberRoomStickyHeaderState
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.header.GroupCardHeader
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.ItemCard
import kr.solvavik.abouthere.foreign.presentation.room.components.list.groupcard.itemcard.components.ItemCardMoreUiData

/**
 * 객실 리스트 Screen
 */
@Composable
@OptIn(ExperimentalFoundationApi::class)
internal fun ForeignItemCardListScreen(
    uiState: ForeignItemCardListContract.UiState,
    onClick: (ForeignItemCardListContract.OnClick) -> Unit = {}
) {
    val listState = rememberLazyListState()

    // The callbacks object is built once and configured by passing it to onClick. A later onClick
    // lambda passed on recomposition is never applied, because remember has no keys.
    val onItemClick by remember {
        mutableStateOf(ForeignItemCardListContract.OnClick().also(onClick))
    }

    // This state tracks the scroll position against the list data to decide which group header the
    // sticky header displays.
    val groupHeaderState = rememberRoomStickyHeaderState(
        uiState.foreignItemCardListUiState,
        listState
    )

    // Keyed on scrollToPosition, so a new position object restarts the scroll and a null position
    // or null index does nothing. The index is converted with toInt before being passed to the
    // list state.
    LaunchedEffect(uiState.scrollToPosition) {
        uiState.scrollToPosition?.let { position ->
            position.index?.let { index ->
                if (position.isAnimate) {
                    listState.animateScrollToItem(index.toInt())
                } else {
                    listState.scrollToItem(index.toInt())
                }
            }
        }
    }

    // Nothing is drawn for an empty list. This check comes after the scroll effect, so that effect
    // is still registered on this composition.
    if (uiState.foreignItemCardListUiState.isEmpty()) return

    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        ProductDetailSlot(
            modifier = Modifier.background(backgroundSecondary),
            listState = listState,
            topAppBar = {
                TopNavigationILP(
                    title = stringResource(id = R.string.building_select_room),
                    back = { onItemClick.back() },
                    share = { onItemClick.share() }
                )
            },
            content = {
                uiState.foreignItemCardListUiState.fastForEachIndexed { index, foreignItemCardListUiData ->
                    when (foreignItemCardListUiData) {
                        is ForeignItemCardListUiData.Date -> {
                            // A Date entry without data adds no list item, so that slot is skipped
                            // entirely.
                            foreignItemCardListUiData.data?.let {
                                item(key = foreignItemCardListUiData.key) {
                                    ForeignBuildingDate(
                                        modifier = Modifier
                                            .background(backgroundPrimary)
                                            .padding(horizontal = 20.dp, vertical = 12.dp),
                                        data = it,
                                        onClick = onItemClick.date
                                    )
                                }
                            }
                        }

                        is ForeignItemCardListUiData.QuickFilter -> {
                            item(key = foreignItemCardListUiData.key) {
                                ForeignItemCardListQuickFilter(
                                    sort = foreignItemCardListUiData.sort,
                                    filters = foreignItemCardListUiData.filters,
                                    onClickSort = { sortItem -> onItemClick.sort(sortItem) },
                                    onClickFilter = { item -> onItemClick.quickFilter(item) }
                                )
                            }
                        }

                        is ForeignItemCardListUiData.CouponFilter -> {
                            item(key = foreignItemCardListUiData.key) {
                                ForeignItemCardListCouponFilter(
                                    isActivated = foreignItemCardListUiData.isActivated ?: false,
                                    onClick = { onItemClick.couponFilter(it) }
                                )
                            }
                        }

                        is ForeignItemCardListUiData.RoomInfoData -> {
                            // Every RoomInfoData entry shares a single sticky header whose content
                            // comes from groupHeaderState, not from the entry itself. The header
                            // therefore shows whichever group is currently scrolled into view.
                            stickyHeader(key = foreignItemCardListUiData.key) {
                                RoomStickyHeader(
                                    uiData = groupHeaderState.currentGroupCardHeaderUiData,
                                )
                            }
                        }

                        is ForeignItemCardListUiData.GroupCardHeader -> {
                            // The index is appended to the key because several group headers can
                            // share the same base key. LazyColumn throws on duplicate keys, so
                            // dropping the index would crash once two rooms produce the same
                            // header key.
                            item(key = "${foreignItemCardListUiData.key}$index") {
                                foreignItemCardListUiData.groupCardHeaderUiData?.let {
                                    // The image click handler is assigned onto the shared UI data
                                    // on every composition of this item. The trailing false is
                                    // passed for every image click coming from a group header.
                                    it.optionInfoTitleImageUiData.onImageClick = { photos, roomName ->
                                        onItemClick.imageClick(photos, roomName, false)
                                    }

                                    GroupCardHeader(
                                        uiData = it,
                                    )
                                }
                            }
                        }

                        is ForeignItemCardListUiData.ItemCard -> {
                            // The index is appended for the same reason as for group headers: item
                            // cards of different groups may share a key, and keys must be unique
                            // within the list.
                            item(key = "${foreignItemCardListUiData.key}$index") {
                                foreignItemCardListUiData.itemCardMoreUiData?.apply {
                                    onMoreButtonClick = {
                                        onItemClick.moreItemCard(
                                            foreignItemCardListUiData.gcRoomCd,
                                            moreButtonType
                                        )
                                    }
                                }

                                // The coupon flag is copied from the screen state into each card's
                                // price data at composition time, so toggling applyCoupon takes
                                // effect only when the item is composed again.
                                foreignItemCardListUiData.itemCardPriceUiData.isCouponOn = uiState.applyCoupon

                                foreignItemCardListUiData.itemCardPriceUiData.onClickReservationButton = { roomCode, priceToken ->
                                    onItemClick.reservation(
                                        roomCode,
                                        priceToken,
                                        foreignItemCardListUiData.roomItemForGTM,
                                        foreignItemCardListUiData.itemCardPositionForGTM
                                    )
                                }

                                ItemCard(
                                    item = foreignItemCardListUiData,
                                    onClick = {
                                        val shouldItemCardAvailable = when (foreignItemCardListUiData.itemCardViewType) {
                                            ItemCardViewType.SINGLE,
                                            ItemCardViewType.TOP -> {
                                                true
                                            }

                                            ItemCardViewType.MIDDLE,
                                            ItemCardViewType.LAST -> {
                                                foreignItemCardListUiData.itemCardMoreUiData?.moreButtonType is ItemCardMoreUiData.MoreButtonType.Expanded
                                            }
                                            ItemCardViewType.HIDE -> false
                                        }

                                        if (shouldItemCardAvailable) {
                                            onItemClick.roomClick(foreignItemCardListUiData.whenClicked())
                                        }
                                    }
                                )
                            }
                        }

                        is ForeignItemCardListUiData.Empty -> {
                            item(key = foreignItemCardListUiData.key) {
                                ForeignItemListEmptyView(
                                    modifier = Modifier
                                        .fillParentMaxHeight()
                                        .fillMaxWidth()
                                        .padding(bottom = 110.dp),
                                    data = foreignItemCardListUiData
                                )
                            }
                        }

                        is ForeignItemCardListUiData.Footer -> {
                            // The footer adds an empty spacer item only when rooms exist. When
                            // there are no rooms, the empty view already fills the parent height.
                            if (foreignItemCardListUiData.isRoomEmpty.not()) {
                                item(key = foreignItemCardListUiData.key) {

                                }
                            }
                        }
                    }
                }
            },
            onAppear = { index, _ ->
                // the slot counts the top bar as the first entry, hence the offset
                uiState.foreignItemCardListUiState.getOrNull(index - 1)
                    ?.takeIf { it is ForeignItemCardListUiData.ItemCard }
                    ?.appear
            }
        )
    }
}

@Preview
@Composable
private fun ForeignItemCardListScreenPreview() {
    ForeignItemCardListScreen(createPreviewUiState())
}

/**
 * Preview data covering each entry type, apart from room info and item cards, including the
 * empty-state message with inline markup.
 */
private fun createPreviewUiState(): ForeignItemCardListContract.UiState {
    return ForeignItemCardListContract.UiState(
        foreignItemCardListUiState = persistentListOf(
            ForeignItemCardListUiData.Date(
                data = DateUiData(
                    tabIndex = 1,
                    schedule = Schedule(),
                    countInfo = CountInfo(
                        1,
                        2,
                        0,
                    )
                )
            ),
            ForeignItemCardListUiData.QuickFilter(),
            ForeignItemCardListUiData.CouponFilter(),
            ForeignItemCardListUiData.GroupCardHeader(),
            ForeignItemCardListUiData.Empty(message = "선택한 조건에 맞는 객실이 없어요.<br /><b>날짜나 인원을 다시 설정</b>해보세요."),
            ForeignItemCardListUiData.Footer(),
        )
    )
}
