/*
 * Shows the user's own reviews as a paged Compose screen. Callback holders are built once from the
 * caller's DSL lambdas and shared by every child. The paging refresh state picks one of three
 * bodies: an error view (with a toast for network errors), an empty view, or a lazy list of a
 * count header and review rows. The top bar shows its title only after the list has scrolled away
 * from its top. Loading progress and the current item snapshot are reported back through listener
 * callbacks.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kr.solvavik.abouthere.common.yds.R.drawable as YdsDrawable
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.review.presentation.R
import kr.solvavik.abouthere.review.presentation.extension.isNetworkConnectError
import kr.solvavik.abouthere.review.presentation.extension.isTicketReview
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewMyUiData
import kr.solvavik.abouthere.review.presentation.ui.components.empty.ReviewEmpty
import kr.solvavik.abouthere.review.presentation.ui.components.error.ReviewError
import kr.solvavik.abouthere.review.presentation.ui.components.topnavigation.ReviewTopNavigation
import kr.solvavik.abouthere.review.presentation.ui.my.components.ReviewMyItem
import kr.solvavik.abouthere.review.presentation.ui.my.components.ReviewMyTicketItem
import kr.solvavik.abouthere.review.presentation.ui.my.components.ReviewMyTotalCount

@Composable
fun ReviewMyScreen(
    modifier: Modifier = Modifier,
    uiState: ReviewMyContract.UiState,
    pagingItems: LazyPagingItems<ReviewMyUiData>,
    onClick: ReviewMyContract.OnClick.() -> Unit = {},
    onListener: ReviewMyContract.OnListener.() -> Unit = {},
) {
    // Remembered without a key, so the onClick lambda is applied once on first composition; a
    // different lambda passed on a later recomposition is not picked up.
    val onItemClick by remember { mutableStateOf(ReviewMyContract.OnClick().apply(onClick)) }
    val onItemListener by remember { mutableStateOf(ReviewMyContract.OnListener().apply(onListener)) }

    // Shared by the top bar and the LazyColumn: the title visibility reads the same scroll
    // position the list writes.
    val listState = rememberLazyListState()

    // Remembered without a key, so it keeps reading the pagingItems and onItemListener captured on
    // first composition.
    val pagingRefreshLoadState by remember {
        derivedStateOf {
            // The derived block re-runs only when loadState.refresh changes. The progress callback
            // is a side effect of that re-evaluation, not of every recomposition.
            pagingItems.loadState.refresh.also {
                // For example, a refresh in Loading reports true, while NotLoading or Error
                // reports false, which hides the progress.
                onItemListener.updateProgressState?.invoke(it is LoadState.Loading)
            }
        }
    }

    // canScrollBackward is false while the list rests at its top, so the title stays hidden until
    // the first row scrolls up.
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            ReviewTopNavigation(
                backIconResId = YdsDrawable.icn_yds_back,
                title = stringResource(R.string.review_my_title),
                isShowTitle = listState.canScrollBackward,
                onClickBack = onItemClick.back
            )
        },
        containerColor = backgroundPrimary
    ) {
        // Paging 오류 화면 처리
        when (pagingRefreshLoadState) {
            is LoadState.Error -> {
                // The Scaffold padding goes on this Box so the centered error view sits below the
                // top bar.
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .background(color = backgroundSecondary)
                        .padding(paddingValues = it),
                    contentAlignment = Alignment.Center
                ) {

                    // Its action goes to the home callback rather than retrying the paging load.
                    ReviewError(
                        title = stringResource(R.string.review_error_title),
                        description = stringResource(R.string.review_error_sub_title),
                        actionText = stringResource(R.string.reivew_error_action),
                        onClickAction = onItemClick.home
                    )

                    // 네트워크 연결 중 예외상황일때 처리
                    val e = (pagingRefreshLoadState as? LoadState.Error)?.error
                    // In this branch the state is always an Error, so the safe cast yields the
                    // refresh error.
                    val isNetworkConnectError = isNetworkConnectError(e)

                    // The toast needs a network-connection error; any other refresh error shows
                    // only the error view.
                    val isShowToast = isNetworkConnectError

                    if (isShowToast) {
                        // Requested from an effect keyed on the error state, so the toast shows
                        // once per failure rather than on every recomposition.
                        val networkErrorText = stringResource(R.string.review_network_error)
                        // Keyed on the load-state value, so a new Error instance from a later
                        // failed refresh restarts the effect and shows the toast again.
                        LaunchedEffect(pagingRefreshLoadState) {
                            onItemClick.ydsToastMessage?.invoke(
                                ToastViewUiData(text = networkErrorText)
                            )
                        }
                    }
                }
            }
            else -> {
                // The empty view needs a finished refresh and no ReviewItem in the loaded
                // snapshot. For example, a snapshot of only [TotalCount] after NotLoading shows
                // the empty view. A Loading refresh with no items falls through to the list.
                when {
                    pagingItems.itemSnapshotList.items.none { it is ReviewMyUiData.ReviewItem }
                            && (pagingRefreshLoadState is LoadState.NotLoading
                            || pagingRefreshLoadState is LoadState.Error) -> {
                        // Like the error view, it takes the Scaffold padding and the secondary
                        // background.
                        ReviewEmpty(
                            modifier = modifier
                                .fillMaxSize()
                                .background(color = backgroundSecondary)
                                .padding(paddingValues = it),
                            title = stringResource(R.string.review_my_empty)
                        )
                    }
                    else -> {
                        // No padding is applied here. The list receives the Scaffold padding as
                        // contentPadding instead, so rows can scroll beneath the top bar.
                        Box(
                            modifier = modifier.fillMaxSize(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Called from composition, so it fires on every recomposition of this
                            // branch. Each call passes the loaded items, without placeholders.
                            onItemListener.updateReviewMyUiDatas?.invoke(pagingItems.itemSnapshotList.items)

                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                state = listState,
                                contentPadding = it
                            ) {
                                // peek reads an item without marking it as accessed, so computing
                                // keys does not trigger page loads. A not-yet-loaded slot gets an
                                // empty-string key.
                                items(
                                    count = pagingItems.itemCount,
                                    key = {
                                        pagingItems.peek(it)?.key ?: ""
                                    }
                                ) {
                                    // Indexed access marks the position as accessed, which lets
                                    // the paging library fetch further pages as rows compose. Null
                                    // placeholders and other entry types render nothing.
                                    when (val data = pagingItems[it]) {
                                        is ReviewMyUiData.TotalCount -> {
                                            // Shows the count carried by the TotalCount entry, not
                                            // the number of loaded rows.
                                            ReviewMyTotalCount(
                                                totalCount = data.count
                                            )
                                        }
                                        is ReviewMyUiData.ReviewItem -> {
                                            // A ReviewItem whose reviewItem is null renders
                                            // nothing. The tooltip check uses the list index, so
                                            // only the row at index 1 can show it. For example, in
                                            // [TotalCount, A, B], only A gets the tooltip, and
                                            // only if A is not user-masked and the state flag is
                                            // set.
                                            data.reviewItem?.let { reviewItem ->
                                                // tooltip 표시여부
                                                val isShowTooltip =
                                                    it == 1 && !reviewItem.review.isUserMasked && uiState.isShowProfilePrivateTooltip

                                                // A null serviceKey makes the comparison false, so
                                                // such a review renders as a regular item.
                                                val isTicketReview =
                                                    data.reviewItem?.review?.serviceKey?.isTicketReview() == true

                                                when {
                                                    isTicketReview -> {
                                                        // The ticket row is the only one of the two that
                                                        // receives the place-image click callback.
                                                        ReviewMyTicketItem(
                                                            review = reviewItem,
                                                            isShowProfilePrivateTooltip = isShowTooltip,
                                                            onClickReviewMore = onItemClick.more,
                                                            onClickReviewImage = onItemClick.reviewImage,
                                                            onClickPlaceImage = onItemClick.placeImage,
                                                            onClickPlaceName = onItemClick.placeName,
                                                            onClickRoomName = onItemClick.roomName,
                                                            onExpandReviewUserComment = onItemClick.userReviewComment,
                                                            onExpandReviewOwnerReply = onItemClick.ownerReviewReply
                                                        )
                                                    }
                                                    else -> {
                                                        // It takes the same callbacks and tooltip flag as
                                                        // the ticket row, without the place-image click.
                                                        ReviewMyItem(
                                                            review = reviewItem,
                                                            isShowProfilePrivateTooltip = isShowTooltip,
                                                            onClickReviewMore = onItemClick.more,
                                                            onClickReviewImage = onItemClick.reviewImage,
                                                            onClickPlaceName = onItemClick.placeName,
                                                            onClickRoomName = onItemClick.roomName,
                                                            onExpandReviewUserComment = onItemClick.userReviewComment,
                                                            onExpandReviewOwnerReply = onItemClick.ownerReviewReply
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
