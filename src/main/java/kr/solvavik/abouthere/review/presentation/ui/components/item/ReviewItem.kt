package kr.solvavik.abouthere.review.presentation.ui.components.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.PopupProperties

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltipPopupWindow
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.review.presentation.extension.isReviewBlinded
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewOwnerReply
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewRecommend
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserComment
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserImages
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserProfile
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserRating
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserUsedRoomName

import org.joda.time.DateTime

/**
 * Renders one review card: profile header, then either the full review body or a muted
 * comment-only view, then a divider, with badge tooltips drawn over the card. Every user action is
 * reported through an optional callback and nothing happens when that callback is null. Expansion
 * flags and the image row scroll state are read from reviewItem rather than held here, so the
 * caller owns them.
 */
@Composable
fun ReviewItem(
    modifier: Modifier = Modifier,
    userId: Int? = null,
    reviewItem: ReviewItemUiData,
    onClickReviewMore: ((ReviewItemUiData) -> Unit)? = null,
    onClickReviewImage: ((reviewImageIndex: Int, reviewImages: ImmutableList<ReviewItem.Image>) -> Unit)? = null,
    onClickReviewRecommend: ((ReviewItemUiData) -> Unit)? = null,
    onClickExpandReviewUserComment: ((reviewId: Int) -> Unit)? = null,
    onClickExpandReviewOwnerReply: ((reviewId: Int) -> Unit)? = null,
    onDisposeReviewItem: ((reviewId: Int, userImagesLazyListState: LazyListState) -> Unit)? = null,
) {
    // True only when a userId is given and it equals the author id. With no signed-in id it is
    // false, even for the author's own review.
    val isMyReview by remember(reviewItem.review.writtenBy.id, userId) {
        derivedStateOf {
            userId != null && reviewItem.review.writtenBy.id == userId
        }
    }
    // The first entry of comments is treated as the owner reply. An empty list yields null, which
    // hides the reply block below.
    val ownerReply by remember(reviewItem.review.comments) {
        derivedStateOf {
            reviewItem.review.comments.getOrNull(0)
        }
    }

    // Holds the card's measured width in pixels. It is 0 until the first layout pass, and the
    // tooltip width limits are derived from it.
    var parentLayoutWidth by remember { mutableIntStateOf(0) }

    // onGloballyPositioned refreshes parentLayoutWidth whenever the box is placed, so the tooltips
    // follow size changes.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundPrimary)
            .onGloballyPositioned { coordinates ->
                parentLayoutWidth = coordinates.size.width
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // -1 is only a placeholder. stringResource reads this id only while showFirstBadgeTooltip
        // is true, and the click handler sets the real id in the same step.
        var firstBadgeTooltipTextResId by remember { mutableIntStateOf(-1) }
        var showFirstBadgeTooltip by remember { mutableStateOf(false) }
        var secondBadgeTooltipTextResId by remember { mutableIntStateOf(-1) }
        var showSecondBadgeTooltip by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each badge handler turns its own tooltip on and the other one off, so at most one
            // badge tooltip is visible at a time.
            ReviewUserProfile(
                modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp),
                writtenBy = reviewItem.review.writtenBy,
                isBestReview = reviewItem.review.isBestReview,
                isUserMasked = reviewItem.review.isUserMasked,
                supplierKey = reviewItem.review.supplierKey,
                isShowMoreIcon = reviewItem.review.status.isReviewBlinded().not(),
                onClickMore = { onClickReviewMore?.invoke(reviewItem) },
                onClickFirstBadge = {
                    showFirstBadgeTooltip = true
                    firstBadgeTooltipTextResId = it
                    showSecondBadgeTooltip = false
                },
                onClickSecondBadge = {
                    showSecondBadgeTooltip = true
                    secondBadgeTooltipTextResId = it
                    showFirstBadgeTooltip = false
                },
            )

            // The full body is shown only when the review is neither hidden nor blinded. Otherwise
            // the else branch shows just the comment text. The same blinded check also hides the
            // more icon in the profile above.
            if (reviewItem.review.isHidden.not() && reviewItem.review.status.isReviewBlinded().not()) {
                ReviewUserRating(
                    modifier = Modifier.padding(start = 20.dp, top = 12.dp, end = 20.dp),
                    rating = reviewItem.review.rating,
                    writtenTimeInMillis = reviewItem.review.createdAtTimeInMillis,
                )

                // The image row is skipped for a review without images, so the caller's scroll
                // state goes unused in that case.
                if (reviewItem.review.images.isNotEmpty()) {
                    ReviewUserImages(
                        modifier = Modifier.padding(start = 20.dp, top = 14.dp),
                        images = reviewItem.review.images,
                        lazyListState = reviewItem.userImagesLazyListState,
                        onClick = onClickReviewImage,
                    )
                }

                ReviewUserUsedRoomName(
                    modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                    roomName = reviewItem.review.addition.roomName,
                )

                // Expansion is driven from outside: a tap reports the review id, and the caller is
                // expected to flip isUserCommentExpanded.
                ReviewUserComment(
                    modifier = Modifier.padding(start = 20.dp, top = 14.dp, end = 20.dp),
                    textContent = reviewItem.review.content,
                    textColor = contentPrimary,
                    isExpanded = reviewItem.isUserCommentExpanded,
                    onClickExpand = { onClickExpandReviewUserComment?.invoke(reviewItem.review.reviewId) },
                )

                // ownerReply is a delegated property, and Kotlin cannot smart-cast those. That is
                // why the block below reads it with ?. and supplies fallbacks even after this null
                // check.
                if (ownerReply != null) {
                    ReviewOwnerReply(
                        modifier = Modifier.padding(start = 20.dp, top = 20.dp, end = 20.dp),
                        ownerName = ownerReply?.userNickName ?: "",
                        repliedTimeInMillis = ownerReply?.createdAtTimeInMillis ?: DateTime().millis,
                        textContent = ownerReply?.content ?: "",
                        isExpanded = reviewItem.isOwnerReplyExpanded,
                        onClickExpand = { onClickExpandReviewOwnerReply?.invoke(reviewItem.review.reviewId) },
                    )
                }

                // isMyReview is passed along so that ReviewRecommend can treat the author's own
                // review differently.
                ReviewRecommend(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    recommendCount = reviewItem.review.recommendCount,
                    isMyReview = isMyReview,
                    isClicked = reviewItem.review.isRecommended,
                    onClick = { onClickReviewRecommend?.invoke(reviewItem) },
                )
            } else {
                // Hidden or blinded reviews show their content in the tertiary color. The text is
                // always collapsed and has no expand handler, so it cannot be opened.
                ReviewUserComment(
                    modifier = Modifier.padding(start = 20.dp, top = 16.dp, end = 20.dp),
                    textContent = reviewItem.review.content,
                    textColor = contentTertiary,
                    isExpanded = false,
                )

                // Supplies the bottom spacing that the recommend row would otherwise give before
                // the divider.
                Spacer(modifier = Modifier.height(24.dp))
            }

            YDSDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                style = DividerStyle.SmallPrimary(),
            )
        }

        // The tooltips are siblings of the Column inside the Box, so they are laid out from the
        // card's top-left corner and not inside the content flow.
        if (showFirstBadgeTooltip) {
            // The maximum width is the card width minus 84.dpToPx(), converted back to dp. For
            // example, if the card measures 1000 px and that call yields 252, the limit is 748 px.
            // Dismissing the popup clears the flag and removes it from composition.
            InstantTooltipPopupWindow(
                modifier = Modifier.widthIn(max = (parentLayoutWidth - 84.dpToPx()).toInt().pxToDp()),
                offset = IntOffset(x = 64.dpToPx().toInt(), y = 40.dpToPx().toInt()),
                properties = PopupProperties(),
                text = stringResource(id = firstBadgeTooltipTextResId),
                isShow = showFirstBadgeTooltip,
                onDismissWindow = { showFirstBadgeTooltip = false },
            )
        }

        if (showSecondBadgeTooltip) {
            // This works like the first tooltip but starts further right. The subtraction of
            // 138.dpToPx() and the x offset of 118.dpToPx() both move together with that shift.
            InstantTooltipPopupWindow(
                modifier = Modifier.widthIn(max = (parentLayoutWidth - 138.dpToPx()).toInt().pxToDp()),
                offset = IntOffset(x = 118.dpToPx().toInt(), y = 40.dpToPx().toInt()),
                properties = PopupProperties(),
                text = stringResource(id = secondBadgeTooltipTextResId),
                isShow = showSecondBadgeTooltip,
                onDismissWindow = { showSecondBadgeTooltip = false },
            )
        }
    }

    // Keyed on the review id and its image row state, so this fires when the item leaves
    // composition or is handed a different review. The callback hands the image row's scroll
    // state to the caller together with the review id.
    val currentOnDisposeReviewItem by rememberUpdatedState(onDisposeReviewItem)
    // rememberUpdatedState lets onDispose call the latest callback without restarting the effect
    // each time the lambda instance changes.
    DisposableEffect(reviewItem.review.reviewId, reviewItem.userImagesLazyListState) {
        onDispose {
            // When the item carries no image scroll state, disposal is silent and the caller is
            // never notified.
            val userImagesLazyListState = reviewItem.userImagesLazyListState ?: return@onDispose
            // Captures reviewItem from the composition that started this effect. Its reviewId is
            // the one in effect before any key change.
            currentOnDisposeReviewItem?.invoke(reviewItem.review.reviewId, userImagesLazyListState)
        }
    }
}

/**
 * Design-time preview that renders the card with a default ReviewItemUiData inside the app theme.
 */
@Preview
@Composable
private fun PreviewReviewItem() {
    GCTheme {
        // Only reviewItem is supplied, so userId is null, isMyReview stays false and no callbacks
        // are attached.
        ReviewItem(reviewItem = ReviewItemUiData())
    }
}
