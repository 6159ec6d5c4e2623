/*
 * Renders the place detail screen from a UiState and draws nothing while it has no modules. A
 * click holder and a listener holder are each created once and passed to the caller-supplied
 * onClick and onListener so the caller can fill in their callbacks, and child composables then
 * read them. A list state drives the requested scroll position, the sticky date header and the
 * bottom bar. Date modules become a sticky header whose stuck state is kept here and reported
 * through the listener. All other modules go through PlaceDetailModuleConverter, and
 * rememberBottomButtonVisible decides from the scroll position whether the bottom bar shows.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.ui_compose.custom.pdp.ProductDetailSlot
import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationPDP
import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationPDPUiData
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.YDSBottomSheetState
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.modifier.drawIndicatorLine
import kr.solvavik.abouthere.common.yds.extension.modifier.onSticky
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.borderTable
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceDetailBottomBar
import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceDetailBottomBarUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceThumbnail
import kr.solvavik.abouthere.domestic.presentation.ui.detail.components.PlaceThumbnailUiData
import kr.solvavik.abouthere.domestic.presentation.ui.detail.converter.PlaceDetailModuleConverter
import kr.solvavik.abouthere.domestic.presentation.ui.detail.modules.DomesticPDPDate
import kr.solvavik.abouthere.domestic.presentation.ui.detail.payments.PaymentBenefitBottomSheet

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PlaceDetailScreen(
    uiState: PlaceDetailContract.UiState,
    paymentBenefitState: YDSBottomSheetState = YDSBottomSheetState(isShow = false),
    onClick: (PlaceDetailContract.OnClick) -> Unit = {},
    onListener: (PlaceDetailContract.OnListener) -> Unit = {},
) {
    // With no modules nothing is drawn, so none of the state below is remembered until modules
    // arrive.
    if (uiState.modules.isEmpty()) return

    // The remember block has no keys, so onClick runs only the first time this point is composed.
    // A different onClick lambda passed on a later recomposition is never invoked, and the same
    // holder instance is kept.
    val onItemClick by remember {
        val value = PlaceDetailContract.OnClick()
        onClick(value)
        mutableStateOf(value)
    }

    // Same single-creation rule as the click holder: onListener fills this instance once, and
    // every module and the sticky-header effect share it.
    val onItemListener by remember {
        val value = PlaceDetailContract.OnListener()
        onListener(value)
        mutableStateOf(value)
    }

    val listState = rememberLazyListState()

    // The effect restarts only when scrollToPosition changes by equality. If the index is null it
    // does nothing; for example, index 3 animates the list to item 3.
    LaunchedEffect(uiState.scrollToPosition) {
        val position = uiState.scrollToPosition?.index ?: return@LaunchedEffect
        listState.animateScrollToItem(position)
    }

    // One flag is shared by every Date header. onSticky writes it, and it drives the padding
    // animation, the indicator line and the listener callback.
    var isSticky by remember {
        mutableStateOf(false)
    }

    // Sticky Header
    LaunchedEffect(isSticky) {
        // This runs on the first composition with false and then once on each change of isSticky.
        onItemListener.onStickyHeader(isSticky)
    }

    Box(
        // 상태바 셋팅
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart,
    ) {

        // 간편 결제 혜택 BottomSheet
        PaymentBenefitBottomSheet(
            state = paymentBenefitState,
            uiData = uiState.paymentBenefits,
            onDismiss = {
                paymentBenefitState.dismiss()
            }
        )

        // PDP Layout
        ProductDetailSlot(
            modifier = Modifier.background(backgroundSecondary),
            listState = listState,
            topNavigationBar = { isScrolled ->
                TopNavigationPDP(
                    uiData = uiState.topNavigation,
                    isCollapsed = isScrolled,
                    onClickBack = onItemClick.back,
                    onClickShare = onItemClick.share,
                    onClickLike = onItemClick.like
                )
            },
            thumbnail = {
                PlaceThumbnail(
                    uiData = uiState.placeThumbnail,
                    onPlaceThumbnail = onItemClick.placeThumbnail,
                    onVrIcon = onItemClick.vrIcon
                )
            },
            content = {
                uiState.modules.forEach { placeDetailUiData ->
                    if (placeDetailUiData is PlaceDetailUiData.Date) {
                        // Date modules are laid out as sticky headers, and their key is used both
                        // as the item key and as the content type.
                        stickyHeader(placeDetailUiData.key, placeDetailUiData.key) {
                            // The vertical padding animates between stuck (4dp top, 16dp bottom)
                            // and unstuck (20dp top and bottom).
                            val topPadding by animateDpAsState(
                                targetValue = if (isSticky) {
                                    4.dp
                                } else {
                                    20.dp
                                },
                                label = ""
                            )

                            val bottomPadding by animateDpAsState(
                                targetValue = if (isSticky) {
                                    16.dp
                                } else {
                                    20.dp
                                },
                                label = ""
                            )

                            // The indicator line is added only while the header is stuck. Because
                            // background comes before padding, the primary background also fills
                            // the padded area.
                            val stickyModifier = Modifier
                                .then(
                                    if (isSticky) {
                                        Modifier.drawIndicatorLine(BorderStroke(1.dp, borderTable))
                                    } else {
                                        Modifier
                                    }
                                )
                                .onSticky {
                                    isSticky = it
                                }
                                .background(backgroundPrimary)
                                .padding(start = 16.dp, top = topPadding, end = 16.dp, bottom = bottomPadding)
                            Box(modifier = stickyModifier) {
                                DomesticPDPDate(
                                    schedule = placeDetailUiData.schedule,
                                    personCount = placeDetailUiData.personCount,
                                    onClick = onItemClick.date
                                )
                            }
                        }
                    } else {
                        // Using the key as the content type means composition is reused only
                        // between items with an equal key.
                        item(key = placeDetailUiData.key, contentType = placeDetailUiData.key) {
                            PlaceDetailModuleConverter(
                                data = placeDetailUiData,
                                onClick = onItemClick,
                                onListener = onItemListener
                            )
                        }
                    }
                }
            },
            bottomNavigationBar = {
                val isVisible = rememberBottomButtonVisible(
                    listState = listState,
                    isBlackPDP = uiState.placeThumbnail.isBlack,
                    lastRoomItemIndex = uiState.modules.indexOfLast { it is PlaceDetailUiData.RoomItem }
                )

                PlaceDetailBottomBar(
                    uiData = uiState.placeDetailBottomBar,
                    visible = isVisible,
                    onTel = onItemClick.call,
                    onRoomSelect = onItemClick.roomSelect,
                )
            },
            appearTimerCallback = { index, _ ->
                (uiState.modules.getOrNull(index = index - 1) as? PlaceDetailUiData.RoomItem)?.appear
            },
        )
    }
}

/**
 * Builds a sample state with a liked title, two images, two VR images and a phone number, and
 * leaves every other field at its default.
 */
@Composable
private fun PlaceDetailScreenPreview() {
    PlaceDetailScreen(
        uiState = PlaceDetailContract.UiState(
            topNavigation = TopNavigationPDPUiData(
                title = "숙소명",
                isLiked = true
            ),
            placeThumbnail = PlaceThumbnailUiData(
                images = listOf(
                    ImageItemModel.Image(imagePath = "Image1"),
                    ImageItemModel.Image(imagePath = "Image2"),
                ).toPersistentList(),
                vrImages = listOf(
                    ImageItemModel.Image(imagePath = "VrImage1"),
                    ImageItemModel.Image(imagePath = "VrImage2"),
                ).toPersistentList(),
                isVr = true
            ),
            placeDetailBottomBar = PlaceDetailBottomBarUiData(
                tel = "02-1234-5678"
            ),
        )
    )
}


/**
 * Returns whether the bottom bar should show, judged from the list's first visible item and how
 * far it has scrolled.
 */
@Composable
fun rememberBottomButtonVisible(
    listState: LazyListState,
    isBlackPDP: Boolean,
    lastRoomItemIndex: Int
): Boolean {

    // The 56dp top navigation height is converted to pixels and truncated to an Int.
    val topNaviHeight = dpToPx(56).toInt()

    // The state is rebuilt when any of the three inputs changes. derivedStateOf reads the scroll
    // values, so callers recompose only when the Boolean result flips, not on every scroll frame.
    val isVisible = remember(listState, isBlackPDP, lastRoomItemIndex) {
        derivedStateOf {
            // 룸 데이터가 없는 경우 버튼을 보여주지 않음
            if (lastRoomItemIndex == -1) {
                // A lastRoomItemIndex of -1 means no RoomItem module exists, since indexOfLast
                // found none, so the bar stays hidden.
                false
            } else {
                // true 브랜드 PDP
                if (isBlackPDP) {
                    // 가장 높이 차지하는 Top Navigation(56dp) 을 넘어가는 경우 보여줌
                    (listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset > topNaviHeight)
                            // 두번째 아이템은 무조건 보여줌
                            || listState.firstVisibleItemIndex != 0
                } else {
                    // 룸 데이터의 구간을 넘어가는 경우 보여줌
                    listState.firstVisibleItemIndex > lastRoomItemIndex + 1
                }
            }
        }
    }

    // Reading value here subscribes the calling composable to the derived state. For example, on a
    // non-black page with lastRoomItemIndex 5, this becomes true once firstVisibleItemIndex
    // reaches 7.
    return isVisible.value
}
