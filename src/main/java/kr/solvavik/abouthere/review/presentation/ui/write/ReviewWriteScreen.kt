/*
 * Shows the review-writing screen for a ReviewWriteContract.UiState: a scrolling list of review
 * items, a floating benefits tooltip, a bottom complete button, a recommended-image bottom sheet
 * and a full-size error page. The caller's click and listener lambdas are applied once to new
 * OnClick and OnListener objects. Those holders, plus three remembered text and image states, are
 * passed as MutableState to ReviewWriteItems, so the item builder can write values that the
 * tooltip and bottom sheet then read. The isShowKeyboard flag either clears focus or scrolls the
 * list to the text area.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltip
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.review.presentation.R as ReviewR
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteScreenImage
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.presentation.ui.components.error.ReviewError
import kr.solvavik.abouthere.review.presentation.ui.components.topnavigation.ReviewTopNavigation
import kr.solvavik.abouthere.review.presentation.ui.write.components.ReviewWriteButton
import kr.solvavik.abouthere.review.presentation.ui.write.components.ReviewWriteRecommendImageBottomSheet

@Composable
internal fun ReviewWriteScreen(
    modifier: Modifier = Modifier,
    uiState: ReviewWriteContract.UiState,
    onClick: WriteOnClick = {},
    onListener: WriteOnListener = {}
){
    // The remember has no key, so onClick is applied only on first composition. A different lambda
    // passed on a later recomposition is ignored.
    val onItemClickState = remember { mutableStateOf(ReviewWriteContract.OnClick().apply(onClick)) }
    val onItemClick by onItemClickState
    val onItemListenerState = remember { mutableStateOf(ReviewWriteContract.OnListener().apply(onListener)) }
    val onItemListener by onItemListenerState

    val listState = rememberLazyListState()
    // Keyed on uiDatas, so the index is recomputed whenever the item list changes. It is -1 when
    // no TextArea item exists, and the keyboard effect checks for that value.
    val textAreaUiDataIdx by remember(uiState.uiDatas) {
        derivedStateOf { uiState.uiDatas.indexOfFirst { it is ReviewWriteUiData.TextArea } }
    }
    // Matches by comparing each visible item's key with the key of a new Benefits instance. The
    // result is null whenever the Benefits row is scrolled out of view.
    val benefitsLazyListItemInfo by remember {
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo.find {
                it.key == ReviewWriteUiData.Benefits().key
            }
        }
    }
    // 20 dp converted to pixels on every composition. The derived state below is remembered
    // without a key, so it keeps the value captured on first composition.
    val bottomPadding = 20.dpToPx()
    // Gives the y position near the bottom of the Benefits row: its top offset plus its height,
    // minus the padding. For example, an offset of 300 px, a size of 200 px and a padding of 60 px
    // give 440 px. It is null while the row is not visible.
    val benefitsToolTipOffsetPx by remember {
        derivedStateOf {
            benefitsLazyListItemInfo?.let { item ->
                item.offset + (item.size - bottomPadding)
            }
        }
    }
    // Starts empty and changes only when something holding the state sets it. Here that can only
    // be ReviewWriteItems, which receives the state itself.
    val benefitsTooltipTextState = remember { mutableStateOf("") }
    val benefitsTooltipText by benefitsTooltipTextState
    val recommendImagesGuideTextState = remember { mutableStateOf("") }
    val recommendImagesGuideText by recommendImagesGuideTextState
    val sampleRecommendImagesState = remember { mutableStateOf<List<ReviewWriteScreenImage.SampleRecommendImage>>(listOf()) }
    val sampleRecommendImages by sampleRecommendImagesState

    val focusManager = LocalFocusManager.current

    // Runs on first composition and each time isShowKeyboard changes. When the keyboard is hidden,
    // or when there is no TextArea (index -1), focus is cleared. Otherwise, after a 100 ms pause,
    // the list animates so the text area item comes to the top.
    LaunchedEffect(key1 = uiState.isShowKeyboard) {
        if(!uiState.isShowKeyboard || textAreaUiDataIdx == -1){
            focusManager.clearFocus()
        }else{
            delay(100)
            listState.animateScrollToItem(textAreaUiDataIdx)
        }
    }

    // imePadding comes after the system bar paddings, so the whole scaffold, including the bottom
    // button, shrinks above the keyboard.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .imePadding(),
        topBar = {
            ReviewTopNavigation(
                modifier = Modifier
                    .clickableWithoutRipple {
                        // Tapping anywhere on the top bar calls hideKeyboard. The null-check call
                        // does nothing if the listener was never assigned.
                        onItemListener.hideKeyboard?.invoke()
                    },
                backIconResId = if(uiState.isShowErrorPage) R.drawable.icn_yds_back else R.drawable.icn_yds_close,
                title = stringResource(ReviewR.string.review_write_toolbar_title),
                isScrolled = listState.canScrollBackward,
                onClickBack = onItemClick.back
            )
        },
        contentWindowInsets = WindowInsets(
            left = 0.dp
        )
    ){
        // it is the scaffold's inner padding, which keeps the content below the top bar.
        Box (modifier = Modifier
            .fillMaxSize()
            .background(color = backgroundSecondary)
            .padding(it)
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState
            ) {
                // ReviewWriteItems returns a LazyListScope function, which is invoked on this
                // scope to emit the list items.
                ReviewWriteItems(
                    uiState = uiState,
                    onItemListener = onItemListenerState,
                    benefitsTooltipText = benefitsTooltipTextState,
                    recommendImagesGuideText = recommendImagesGuideTextState,
                    recommendImages = sampleRecommendImagesState,
                    onItemClick = onItemClickState
                ).invoke(this)
            }

            if(uiState.isShowBenefitTooltip){
                // Falls back to 0.dp when the Benefits row is off screen. In that case isShow
                // below is false, so the tooltip is not shown at that fallback position.
                val tooltipYOffset = benefitsToolTipOffsetPx?.toInt()?.pxToDp() ?: 0.dp
                Box(modifier = Modifier.offset(x = 20.dp, y = tooltipYOffset)) {
                    InstantTooltip(
                        text = benefitsTooltipText,
                        isShow = benefitsToolTipOffsetPx != null
                    )
                }
            }

            // 버튼 - 에러 발생시 보여주지 않음
            if(!uiState.isShowErrorPage){
                // Aligned to the bottom of the Box, drawn over the end of the list. The click
                // handler first hides the keyboard and then triggers the write.
                ReviewWriteButton(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    text = stringResource(id = ReviewR.string.review_write_complete),
                    state = uiState.reviewWriteButtonState,
                    onClick = HideKeyboardAndWrite(onItemListenerState, onItemClickState)
                )
            }

            // 바텀시트 - 추천 이미지 추가 바텀시트
            val ydsBottomSheetState = rememberYDSBottomSheetState()
            // Called on every recomposition, so the sheet's visibility follows
            // isShowRecommendImageBottomSheet.
            ydsBottomSheetState.show(isShow = uiState.isShowRecommendImageBottomSheet)

            // The image list is copied into a persistent list on each recomposition. Selecting an
            // image dismisses the sheet before passing on the selection.
            ReviewWriteRecommendImageBottomSheet(
                state = ydsBottomSheetState,
                guideText = recommendImagesGuideText,
                images = sampleRecommendImages.toPersistentList(),
                onClickSelectImage = DismissBottomSheetAndSelectImage(onItemListenerState, onItemClickState),
                onDismiss = onItemListener.dismissRecommendImageBottomSheet
            )

            // 에러 페이지
            if(uiState.isShowErrorPage){
                // Placed after the list and button in the Box, so it is drawn on top of them and
                // covers the whole area with the primary background.
                ReviewError(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(backgroundPrimary)
                        .align(Alignment.Center),
                    title = stringResource(id = ReviewR.string.review_error_title),
                    description = stringResource(id = ReviewR.string.review_error_sub_title),
                    actionText = stringResource(id = ReviewR.string.reivew_error_action),
                    onClickAction = onItemClick.backToHome
                )
            }
        }
    }
}

/* 프리뷰 */
@Preview(showBackground = true)
@Composable
fun PreviewReviewWriteScreen(){
    // The preview content is wrapped in GCTheme so theme colors such as backgroundSecondary
    // resolve.
    GCTheme {
        reviewWriteScreenPreviewContent()
    }
}

/* 콜백 */
internal typealias WriteOnClick = ReviewWriteContract.OnClick.() -> Unit
/**
 * Both aliases are receiver lambdas. Callers assign fields inside the block, and the screen runs
 * them through apply on a new OnClick or OnListener.
 */
internal typealias WriteOnListener = ReviewWriteContract.OnListener.() -> Unit
