package kr.solvavik.abouthere.foreign.presentation.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.extension.findVisibleItemIndex
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui_compose.custom.pdp.ProductDetailSlot
import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationPDP
import kr.solvavik.abouthere.common.ui_compose.custom.top.TopNavigationPDPUiData
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.ui.DateUiData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignCouponBottomSheetDialog
import kr.solvavik.abouthere.foreign.presentation.detail.components.ForeignTopBanner
import kr.solvavik.abouthere.review.presentation.extension.isGCReview
import kr.solvavik.abouthere.common.ui.R as CommonUiResource

@Composable
internal fun ForeignPlaceDetailScreen(
    uiState: ForeignPlaceDetailContract.UiState,
    onClick: (ForeignPlaceDetailContract.OnClick) -> Unit = {}
) {
    val listState = rememberLazyListState()

    val bottomSheetDialogState = rememberYDSBottomSheetState()

    // The click holder is created once and filled by passing it to onClick through also. A later
    // onClick lambda is never applied, because remember has no key; every child reads handlers
    // from this first instance.
    val onItemClickState = remember {
        mutableStateOf(ForeignPlaceDetailContract.OnClick().also(onClick))
    }
    val onItemClick = onItemClickState.value

    // The effect restarts only when scrollToPosition changes. A null position or null index skips
    // the scroll. The index is narrowed with toInt before it is passed to animateScrollToItem.
    LaunchedEffect(uiState.scrollToPosition) {
        val position = uiState.scrollToPosition?.index?.toInt() ?: return@LaunchedEffect
        listState.animateScrollToItem(position)
    }

    // Returning before any layout is composed means an empty list draws nothing, not even the
    // coupon bottom sheet. The hooks above still run first, so the list state, sheet state and
    // scroll effect keep their slots across the empty and non-empty cases.
    if(uiState.foreignPlaceDetailComposeUiData.isEmpty()) return

    // is need to show bottom button
    val buttonOffset = 20.dpToPx().toInt()
    // The derived state is keyed on the list state, so it is rebuilt only when that state object
    // changes. The bottom button shows once the visible index, found with a 20 dp offset, is past
    // the room button's position in the fixed module order. For example, if the room button sits
    // at module index 4, the bottom button appears from visible index 5.
    val isBottomButtonVisibleState = remember(listState) {
        derivedStateOf {
            listState.findVisibleItemIndex(buttonOffset) > ForeignPlaceDetailComposeUiData.module.indexOf(ForeignPlaceDetailComposeUiData.ViewAllRoomButton())
        }
    }

    Box(
        modifier = Modifier
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        // The slot lambdas are passed in this order: top bar, top banner, list content, bottom
        // view. The top bar receives the collapsed flag as its argument.
        ProductDetailSlot(
            Modifier.background(backgroundSecondary),
            listState,
            {
                //TopBar
                val topBanner = uiState.foreignPlaceDetailComposeUiData
                    .filterIsInstance<ForeignPlaceDetailComposeUiData.TopImageBanner>()
                    .firstOrNull()
                    ?: return@ProductDetailSlot

                TopNavigationPDP(
                    topNavigationData = TopNavigationPDPUiData(
                        title = topBanner.title ?: "",
                        liked = uiState.isLike
                    ),
                    isCollapsed = it,
                    actionClickListener1 = onItemClick.topNavigationAction1,
                    actionClickListener2 = onItemClick.topNavigationAction2,
                    actionClickListener3 = onItemClick.topNavigationAction3
                )
            },
            {
                //TopBanner
                val topBanner = uiState.foreignPlaceDetailComposeUiData
                    .filterIsInstance<ForeignPlaceDetailComposeUiData.TopImageBanner>()
                    .firstOrNull()
                    ?: return@ProductDetailSlot

                ForeignTopBanner(
                    model = topBanner,
                    onClick = onItemClick.topBanner
                )
            },
            {
                //content
                uiState.foreignPlaceDetailComposeUiData.forEach {
                    when(it) {
                        is ForeignPlaceDetailComposeUiData.PlaceTitle -> {
                            item(key = it.key) {
                                PlaceTitleItem(
                                    model = it,
                                    onItemClick
                                )
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.Date -> {
                            // A Date entry without data adds no row at all.
                            val data = it.data ?: return@forEach

                            item(key = it.key) {
                                DateItem(
                                    dateData = data,
                                    onItemClick
                                )
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom -> {
                            item(key = it.key) {
                                VoucherCouponAndRoomItem(
                                    model = it,
                                    onItemClick = onItemClick,
                                    bottomSheetDialogState = bottomSheetDialogState
                                )
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.ViewAllRoomButton -> {
                            item(key = it.key) {
                                ViewAllRoomButtonItem(
                                    uiData = it,
                                    onItemClick = onItemClick
                                )
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.BuildingMap -> {
                            item(key = it.key) {
                                BuildingMapItem(
                                    uiData = it,
                                    onItemClick = onItemClick
                                )
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.BuildingLocation -> {
                            item(key = it.key){
                                BuildingLocationItem(
                                    uiData = it,
                                    onItemClick = onItemClick
                                )
                            }
                        }
                        is ForeignPlaceDetailComposeUiData.Facility -> {
                            item(key = it.key){
                                FacilityItem(
                                    uiData = it,
                                    onItemClick = onItemClick
                                )
                            }
                        }

                        is ForeignPlaceDetailComposeUiData.Attractions -> {
                            item(key = it.key){
                                AttractionsItem(
                                    uiData = it,
                                    onItemClick = onItemClick
                                )
                            }
                        }

                        is ForeignPlaceDetailComposeUiData.InfoParagraphs -> {
                            item(key = it.key) {
                                InfoParagraphsItem(uiData = it)
                            }
                        }

                        is ForeignPlaceDetailComposeUiData.Comment -> {
                            item(key = it.key) {
                                CommentItem(
                                    uiData = it,
                                    onItemClick = onItemClick
                                )
                            }
                        }

                        is ForeignPlaceDetailComposeUiData.Review -> {
                            // A null or zero rating count drops the whole review block. That
                            // includes the rating header, the review rows, the empty box and the
                            // "more" row.
                            val ratingCount = it.ratingCount ?: return@forEach
                            if(ratingCount < 1) return@forEach

                            // These keys are fixed strings, not taken from the item. That works
                            // only while the list holds at most one Review entry, because lazy
                            // list keys must be unique.
                            item(key = "ReviewPlaceRatingPDPBTF", contentType = "ReviewPlaceRatingPDPBTF"){
                                ReviewPlaceRatingItem(
                                    uiData = it,
                                    onItemClick = onItemClick
                                )
                            }

                            // Each review gets its own row. The key prefix and content type differ
                            // by source, so rows from the two sources never share a key or
                            // recycled layout, even when review ids match.
                            it.reviews?.forEach { reviewItem ->
                                if(reviewItem.review.supplierKey.isGCReview()) {
                                    item(key = "ReviewItem_" + reviewItem.review.reviewId, contentType = "ReviewItem"){
                                        ReviewItem(
                                            uiData = it,
                                            model = reviewItem,
                                            onItemClick = onItemClick
                                        )
                                    }
                                } else {
                                    item(key = "ForeignSupplierReviewItem_" + reviewItem.review.reviewId, contentType = "ForeignSupplierReviewItem"){
                                        ForeignSupplierReviewItem(
                                            uiData = it,
                                            model = reviewItem,
                                            onItemClick = onItemClick
                                        )
                                    }
                                }
                            }

                            // This condition and the one below are exact opposites. For any review
                            // count, exactly one of the empty box or the "more" row is added; a
                            // null count counts as zero.
                            if(it.reviewCount == null || it.reviewCount < 1) {
                                item(key = "ReviewEmpty", contentType = "ReviewEmpty") {
                                    YDSEmptyResultBox(
                                        modifier = Modifier.height(400.dp),
                                        message = stringResource(CommonUiResource.string.product_empty_result_message)
                                    )
                                }

                            }

                            if((it.reviewCount ?: 0) > 0) {
                                item(key = "ReviewListMore", contentType = "ReviewListMore") {
                                    ReviewListMoreItem(onItemClick = onItemClick)
                                }
                            }
                        }

                        is ForeignPlaceDetailComposeUiData.Footer -> {
                            // The footer is a 1 dp spacer, which keeps a keyed final item at the
                            // end of the list.
                            item(key = it.key) {
                                Spacer(modifier = Modifier.height(1.dp))
                            }
                        }
                    }
                }
            },
            {
                // Bottom View
                val viewAllRoomButton = uiState.foreignPlaceDetailComposeUiData
                    .filterIsInstance<ForeignPlaceDetailComposeUiData.ViewAllRoomButton>()
                    .firstOrNull()
                    ?: return@ProductDetailSlot

                // The bottom button area is drawn only when the room button entry reports that
                // rooms exist. Its visibility then follows the scroll-derived state above.
                if(viewAllRoomButton.isExistRoom) {
                    // Enter and exit share one 200 ms spec. An offset of the full height slides
                    // the content in from below and back out the same way.
                    val animationSpec = tween<IntOffset>(
                        durationMillis = 200,
                        easing = LinearOutSlowInEasing
                    )
                    AnimatedVisibility(
                        visible = isBottomButtonVisibleState.value,
                        enter = slideInVertically(
                            animationSpec = animationSpec,
                            initialOffsetY = { it }
                        ),
                        exit = slideOutVertically(
                            animationSpec = animationSpec,
                            targetOffsetY = { it }
                        )
                    ) {
                       // This reads the holder's value directly. It is the same instance as
                       // onItemClick, since the holder is never reassigned here.
                       ViewAllRoomBottomContent(
                           onItemClick = onItemClickState.value
                       )
                    }
                }
            }
        )
    }

    // The sheet is placed outside the Box, after the page content. It shares its state with the
    // coupon rows, which receive the same state object.
    ForeignCouponBottomSheetDialog(
        state = bottomSheetDialogState,
        couponUiState = uiState.couponUiState,
        onCouponDownload = onItemClick.onCouponDownload,
        onAllDownLoad = onItemClick.onAllDownLoad,
    )
}

@Composable
@GCPreview
internal fun ForeignPlaceDetailScreenPreview() {
    ForeignPlaceDetailScreen(createPreviewState())
}

/**
 * The sample list follows the module order used by the screen. It includes a ViewAllRoomButton, so
 * the bottom button index check resolves within this list.
 */
private fun createPreviewState() : ForeignPlaceDetailContract.UiState {
    val foreignPlaceDetailComposeUiData = persistentListOf(
        ForeignPlaceDetailComposeUiData.TopImageBanner(
            images = persistentListOf(
                ImageItemModel.Image(
                    name = "숙소",
                    url = "",
                )
            )
        ),
        ForeignPlaceDetailComposeUiData.PlaceTitle(
            meta = ForeignPlaceDetailResponse.Meta(
                category = "HOTEL",
                categoryName = "호텔",
                productName = "YOTEL Singapore Orchard Road (SG Clean Certified)",
                productNameKo = "요텔 싱가포르 오차드 로드  (SG Clean 인증)",
                grade = "4.0",
                modifyDate = "",
                isApartment = "",
            ),
        ),
        ForeignPlaceDetailComposeUiData.Date(
            DateUiData(
                areaCode = 1,
                schedule = Schedule(),
                countInfo = CountInfo(
                    totalNights = 1,
                    adultCount = 2,
                    childCount = 0,
                ),
            )
        ),
        ForeignPlaceDetailComposeUiData.VoucherCouponAndRoom(
            actions = "선택한 조건에 맞는 객실이 없어요.<br /><b>날짜나 인원을 다시 설정</b>해보세요.",
        ),
        ForeignPlaceDetailComposeUiData.ViewAllRoomButton(),
        ForeignPlaceDetailComposeUiData.BuildingMap(
            map = ForeignMapData(
                category = "",
                latitude = 0.0,
                longitude = 0.0,
                name = "" ,
                isRegisteredFlotInfo = true,
                stringResId = CommonUiResource.string.foreign_detail_address_provide_after_reservation
            )
        ),
        ForeignPlaceDetailComposeUiData.BuildingLocation(),
        ForeignPlaceDetailComposeUiData.Facility(),
        ForeignPlaceDetailComposeUiData.Attractions(),
        ForeignPlaceDetailComposeUiData.InfoParagraphs(),
        ForeignPlaceDetailComposeUiData.Comment(),
        ForeignPlaceDetailComposeUiData.Review(),
        ForeignPlaceDetailComposeUiData.Footer()
    )

    return ForeignPlaceDetailContract.UiState(
        foreignPlaceDetailComposeUiData = foreignPlaceDetailComposeUiData,
        isLike = true
    )
}
