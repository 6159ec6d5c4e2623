/*
 * Shows a paged list of place reviews with a top bar, and replaces the list with an error or empty
 * view depending on the paging refresh state. Click and listener handlers come in as builder
 * lambdas, are applied once to `ReviewListContract` objects and are then shared by every row and
 * sheet. Rows are chosen by the `ReviewListUiData` subtype: a rating header, a filter and sort
 * bar, or a review card. The sort bar opens a bottom sheet whose state is kept in the list `Box`,
 * and picking an option reports its index back through `sortItem`.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.itemContentType
import androidx.paging.compose.LazyPagingItems
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.yds.R as YDSR
import kr.solvavik.abouthere.common.yds.components.bottomsheet.state.rememberYDSBottomSheetState
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.extension.isForeignReview
import kr.solvavik.abouthere.review.presentation.extension.isGCReview
import kr.solvavik.abouthere.review.presentation.extension.isImageReviewExist
import kr.solvavik.abouthere.review.presentation.extension.isNetworkConnectError
import kr.solvavik.abouthere.review.presentation.model.data.list.ReviewListSortType
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData
import kr.solvavik.abouthere.review.presentation.ui.components.empty.ReviewEmpty
import kr.solvavik.abouthere.review.presentation.ui.components.error.ReviewError
import kr.solvavik.abouthere.review.presentation.ui.components.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.ui.components.item.ReviewItemForeignSupplier
import kr.solvavik.abouthere.review.presentation.ui.components.topnavigation.ReviewTopNavigation
import kr.solvavik.abouthere.review.presentation.ui.list.components.ReviewListFilterAndSorting
import kr.solvavik.abouthere.review.presentation.ui.list.components.ReviewListPlaceRatingInfo
import kr.solvavik.abouthere.review.presentation.ui.list.components.ReviewListSortBottomSheet

/**
 * Stateless apart from remembered UI state: all data comes from `uiState` and `pagingItems`, and
 * every user action is forwarded through the handler objects built below.
 */
@Composable
fun ReviewListScreen(
    modifier: Modifier = Modifier,
    uiState: ReviewListContract.UiState,
    pagingItems : LazyPagingItems<ReviewListUiData>,
    onClick: ReviewListContract.OnClick.() -> Unit = {},
    onListener: ReviewListContract.OnListener.() -> Unit = {},
){

    // The `onClick` builder is applied once, on first composition, and the resulting handler set
    // is reused on every recomposition; a different lambda passed later is not re-applied.
    val onItemClick by remember { mutableStateOf(ReviewListContract.OnClick().apply(onClick)) }
    // Built once the same way; it receives the loaded items so other code can see what is on
    // screen.
    val onItemListener by remember { mutableStateOf(ReviewListContract.OnListener().apply(onListener)) }
    val listState = rememberLazyListState()

    // Only the refresh state drives the error and empty screens, so a failure while appending a
    // later page leaves the list in place.
    val pagingLoadState = pagingItems.loadState.refresh

    // 정렬 메뉴
    val sortTypes by remember {
        // Computed once from the `serviceKey` at first composition. The same list feeds the sheet
        // labels and `checkedIndex`, so the two stay index-aligned.
        mutableStateOf(ReviewListSortType.getTypes(uiState.serviceKey))
    }

    // The status and navigation bar padding comes from the modifier. `WindowInsets(left = 0.dp)`
    // leaves every side at zero, so the Scaffold adds no inset padding of its own.
    Scaffold(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding(),
        topBar = {
            ReviewTopNavigation(
                isScrolled = listState.canScrollBackward,
                backIconResId = YDSR.drawable.icn_yds_back,
                title = stringResource(id = R.string.review_title),
                actionText = stringResource(id = R.string.review_list_operating_policy),
                isShowAction = pagingLoadState !is LoadState.Error,
                onClickBack = onItemClick.back,
                onClickAction = onItemClick.operatingPolicy
            )
        },
        containerColor = backgroundPrimary,
        contentWindowInsets = WindowInsets(
            left = 0.dp
        )
    ) { paddingValues ->

        // 에러 발생
        if (pagingLoadState is LoadState.Error){

            // The error view fills the whole content area on the secondary background and sits
            // below the top bar through `paddingValues`.
            Box(modifier = modifier
                .fillMaxSize()
                .background(backgroundSecondary)
                .padding(paddingValues),
                contentAlignment = Alignment.Center
            ){
                // The single action on the error view sends the user home; it does not retry the
                // load.
                ReviewError(
                    title = stringResource(id = R.string.review_error_title),
                    description = stringResource(id = R.string.review_error_sub_title),
                    actionText = stringResource(id = R.string.reivew_error_action),
                    onClickAction = onItemClick.home
                )

                // 네트워크 체크
                if (pagingLoadState.error.isNetworkConnectError()){
                    // Requested from an effect keyed on the error state, so the toast shows once
                    // per failure rather than on every recomposition.
                    val networkErrorText = stringResource(id = R.string.review_network_error)
                    LaunchedEffect(pagingLoadState) {
                        // `toastMessage` is optional, so if the caller never sets it the network
                        // error is not shown as a toast.
                        onItemClick.toastMessage?.invoke(
                            ToastViewUiData(
                                text = networkErrorText
                            )
                        )
                    }
                }
            }
            // Leaving the Scaffold content here means the list, the `Appear` tracker and the sort
            // sheet are not composed while the refresh is in error.
            return@Scaffold
        }

        // 리뷰 체크해서 없을시 빈 화면 처리
        val firstReviewItem = pagingItems.itemSnapshotList.items.firstOrNull {
            // Header rows such as the rating info or the filter bar do not count, because only a
            // real review decides whether the list is empty.
            it is ReviewListUiData.ReviewItem
        }

        // Example: a snapshot holding only `PlaceRatingInfo` and `FilterAndSorting` with refresh
        // `NotLoading` shows the empty view and hides those headers too. While refresh is
        // `Loading`, control falls through and the list is drawn with whatever has been loaded so
        // far.
        if (firstReviewItem == null){
            if (pagingLoadState is LoadState.NotLoading || pagingLoadState is LoadState.Error){
                ReviewEmpty(
                    modifier = modifier
                        .fillMaxSize()
                        .background(backgroundSecondary),
                    title = stringResource(id = R.string.review_list_empty)
                )
                return@Scaffold
            }
        }


        // list
        Box(
            contentAlignment = Alignment.TopStart
        ){

            // 정렬 메뉴
            val isShowSortBottomSheet = rememberYDSBottomSheetState()

            // This runs during composition, so the listener gets a fresh persistent copy of the
            // loaded items on every recomposition of this `Box`.
            onItemListener.updateReviewListUiDatas?.invoke(pagingItems.itemSnapshotList.items.toPersistentList())

            // The lookup resolves a lazy-list key back to the matching item's `appear` value by a
            // linear search over the loaded items, and returns null when no loaded item has that
            // key.
            Appear(
                lazyListState = listState,
                item = { _, key ->
                    pagingItems.itemSnapshotList.items.firstOrNull{ uiData -> uiData.key == key }?.appear
                },
            )

            // `paddingValues` is used as content padding rather than as a modifier, so rows can
            // scroll under the top-bar area while the first row still starts below it.
            LazyColumn(
                state = listState,
                contentPadding = paddingValues,
            ) {

                // `peek` reads an item without telling Paging it was accessed, so computing keys
                // never starts a page load; a slot that is not loaded yet gets the empty key.
                // `pagingItems[index]` in the body does record the access, and that is what
                // triggers loading further pages as the user scrolls.
                items(
                    count = pagingItems.itemCount,
                    key = {
                        val key = pagingItems.peek(it)?.key ?: ""
                        key
                    },
                    contentType = pagingItems.itemContentType()
                ) { index ->

                    when(val item = pagingItems[index]){
                        is ReviewListUiData.PlaceRatingInfo -> {
                            // The call-out phrases are shown only when the service key marks a
                            // foreign-review service.
                            ReviewListPlaceRatingInfo(
                                rating = item.rating,
                                ratingCount = item.ratingCount,
                                isShowCallOutPhrases = uiState.serviceKey.isForeignReview()
                            )
                        }

                        is ReviewListUiData.FilterAndSorting -> {
                            // An 8dp strip in the secondary background separates the rating header
                            // from the filter bar.
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(8.dp)
                                    .background(backgroundSecondary)
                            )
                            // The image filter can be tapped only when image reviews exist. Its
                            // checked state and the shown sort type come from the item itself
                            // rather than from `uiState`.
                            ReviewListFilterAndSorting(
                                reviewCount = item.reviewCount,
                                imageReviewCount = item.imageReviewCount,
                                imageFilterEnabled = item.isImageReviewExist(),
                                imageFilterChecked = item.isImageFilterChecked,
                                sortType = item.sortType,
                                onCheckImageFilter = onItemClick.imageFilter,
                                onClickSort = remember(isShowSortBottomSheet) {
                                    {
                                        // Opening the sheet only changes the remembered sheet
                                        // state; nothing is reported to the handlers until an
                                        // option is picked.
                                        isShowSortBottomSheet.show()
                                    }
                                }
                            )
                        }

                        is ReviewListUiData.ReviewItem -> {
                            val userId = uiState.userId
                            val reviewItem = item.reviewItem
                            // These wrappers are remembered per index so each row passes its own
                            // position along with the clicked data. Because `onItemClick` never
                            // changes, rebuilding them only when the index changes is enough.
                            val onItemMenu: (ReviewItemUiData) -> Unit = remember(index){
                                { item: ReviewItemUiData ->
                                    onItemClick.more?.invoke(index, item)
                                }
                            }
                            val onClickLike: (ReviewItemUiData) -> Unit = remember(index) {
                                { item: ReviewItemUiData ->
                                    onItemClick.recommend?.invoke(index, item)
                                }
                            }
                            val onClickUserComment: (Int) -> Unit = remember(index) {
                                { reviewId: Int ->
                                    onItemClick.userReviewComment?.invoke(index, reviewId) }
                            }

                            // Reviews whose supplier key passes `isGCReview` get the full card
                            // with image and owner-reply callbacks. Every other supplier uses the
                            // foreign-supplier card, which offers translation instead.
                            if(item.reviewItem.review.supplierKey.isGCReview()){
                                ReviewItem(
                                    userId = userId,
                                    reviewItem = reviewItem,
                                    onClickReviewMore = onItemMenu,
                                    onClickReviewImage = onItemClick.image,
                                    onClickReviewRecommend = onClickLike,
                                    onClickExpandReviewUserComment = onClickUserComment,
                                    onClickExpandReviewOwnerReply = onItemClick.ownerReviewReply,
                                )
                            }else{
                                // This card takes no image or owner-reply callback, so those
                                // actions are not wired for foreign-supplier reviews.
                                ReviewItemForeignSupplier(
                                    userId = userId,
                                    reviewItem = reviewItem,
                                    onClickReviewMore = onItemMenu,
                                    onClickReviewRecommend = onClickLike,
                                    onClickReviewTranslate = onItemClick.translate,
                                    onClickExpandReviewUserComment = onClickUserComment
                                )
                            }
                        }

                        else -> {}
                    }
                }
            }

            // `indexOf` returns -1 when the selected sort is not in `sortTypes`. The sheet reports
            // the picked position, which is an index into `sortTypes` because the labels were
            // mapped from it in the same order.
            ReviewListSortBottomSheet(
                state = isShowSortBottomSheet,
                items = sortTypes.map{ it.displayText }.toPersistentList(),
                checkedIndex = sortTypes.indexOf(uiState.selectedSort),
                onCheck = remember {
                    { index ->
                        onItemClick.sortItem?.invoke(index)
                    }
                }
            )
        }
    }

}
