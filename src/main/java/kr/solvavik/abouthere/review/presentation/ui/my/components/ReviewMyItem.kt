/*
 * Draws one review from the user's own review list as a card: the profile row, then rating,
 * images, place and room names, the comment, an optional owner reply and the recommend count,
 * closed by a divider. The card records its own size and the size of its content column on each
 * layout. The content height sizes a gray cover laid over that column when the review status
 * counts as blinded, and the card width caps the badge tooltip widths. Three remembered tooltip
 * states live here, and a badge tap shows that badge's tooltip while hiding the other two.
 * Expansion state is not held here: it arrives in review and changes only through the callbacks
 * that pass review ids up.
 */
package kr.solvavik.abouthere.review.presentation.ui.my.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltip
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltipPopupWindow
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType
import kr.solvavik.abouthere.common.yds.extension.dpToPx
import kr.solvavik.abouthere.common.yds.extension.pxToDp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.nl88
import kr.solvavik.abouthere.review.presentation.extension.isReviewBlinded
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewOwnerReply
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewRecommend
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserComment
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserImages
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserProfile
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserRating
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserUsedPlaceName
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserUsedRoomName

/**
 * 내 후기 관리 Item
 * @param review with UiData
 * @param isShowProfilePrivateTooltip : 프로필 비공개 툴팁 표시 여부
 */
@Composable
fun ReviewMyItem(
    modifier: Modifier = Modifier,
    review: ReviewItemUiData,
    isShowProfilePrivateTooltip: Boolean = true,
    onClickReviewMore: ((ReviewItemUiData) -> Unit)? = null,
    onClickReviewImage: ((ReviewItem.Image, ImmutableList<ReviewItem.Image>) -> Unit)? = null,
    onClickPlaceName: ((serviceKey: ReviewServiceKey, placeId: Int) -> Unit)? = null,
    onClickRoomName: ((serviceKey: ReviewServiceKey, placeId: Int) -> Unit)? = null,
    onExpandReviewUserComment: ((reviewId: Int) -> Unit)? = null,
    onExpandReviewOwnerReply: ((reviewId: Int) -> Unit)? = null,
) {
    // Only the first comment is shown, as the owner reply; an empty list gives null, the reply
    // block is skipped, and any later comments are never drawn.
    val ownerReply = review.review.comments.getOrNull(0)
    // Pixel size of the whole card, written by the outer Box on each layout and read only by the
    // badge tooltip width caps; it is IntSize.Zero until the first layout.
    var itemLayoutSize by remember { mutableStateOf(IntSize.Zero) }
    // Pixel size of the inner column from rating through recommend, which excludes the profile row
    // and divider, so the blind cover matches exactly that span.
    var contentLayoutSize by remember { mutableStateOf(IntSize.Zero) }

    // Each badge tooltip is kept as (visible, string resource id). A badge tap sets the id with
    // the flag, and stringResource is only reached when the flag is true, so 0 is never looked up.
    var firstBadgeTooltip by remember { mutableStateOf(false to 0) }
    // Same pair form as the first badge; each badge tap clears the other pair's flag but keeps its
    // id, so at most one badge tooltip is visible.
    var secondBadgeTooltip by remember { mutableStateOf(false to 0) }
    // remember has no key, so the parameter only sets the starting value; later changes to
    // isShowProfilePrivateTooltip neither show nor hide it again, while a badge tap or its own
    // dismiss sets it false.
    var profilePrivateTooltip by remember { mutableStateOf(isShowProfilePrivateTooltip) }

    // The tooltips are declared after the Column in this Box, so they draw above the card content,
    // and TopStart makes the card's top-left the reference corner.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary)
            .onGloballyPositioned { itemLayoutSize = it.size },
        contentAlignment = Alignment.TopStart
    ) {
        // Child order here is the on-screen order from top to bottom; the spacing between sections
        // comes from each child's top padding, not from the arrangement.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //User Profile
            ReviewUserProfile(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp
                ),
                writtenBy = review.review.writtenBy,
                isBestReview = review.review.isBestReview,
                isUserMasked = review.review.isUserMasked,
                supplierKey = review.review.supplierKey,
                isShowMoreIcon = true,
                onClickMore = { onClickReviewMore?.invoke(review) },
                onClickFirstBadge = {
                    firstBadgeTooltip = true to it
                    secondBadgeTooltip = secondBadgeTooltip.copy(first = false)
                    profilePrivateTooltip = false
                },
                onClickSecondBadge = {
                    secondBadgeTooltip = true to it
                    firstBadgeTooltip = firstBadgeTooltip.copy(first = false)
                    profilePrivateTooltip = false
                },
            )

            // Stacks the blind cover over the content column; being declared second, the cover
            // draws on top, and a material Surface takes pointer input, so taps on the images and
            // names beneath it don't reach them.
            Box(contentAlignment = Alignment.TopStart) {
                // Size of this column is measured as laid out, so its height always includes any
                // expanded comment or reply and the optional images and reply.
                Column(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // Each new size updates state and recomposes the cover; expanding the
                            // comment or reply grows the height, and the cover follows on the next
                            // recomposition.
                            contentLayoutSize = it .size
                        }
                ) {
                    //User Rating
                    ReviewUserRating(
                        modifier = Modifier.padding(
                            start = 20.dp,
                            top = 12.dp,
                            end = 20.dp
                        ),
                        rating = review.review.rating,
                        writtenTimeInMillis = review.review.createdAtTimeInMillis
                    )


                    //User Images
                    if (review.review.images.isNotEmpty()) {
                        // ReviewUserImages reports the tapped index with the list, and the
                        // callback gets that image plus the whole list; this relies on the index
                        // being within imageList.
                        ReviewUserImages(
                            modifier = Modifier.padding(start = 20.dp, top = 14.dp),
                            images = review.review.images,
                            isReviewBlinded = review.review.status.isReviewBlinded(),
                            onClick = { index, imageList ->
                                onClickReviewImage?.invoke(imageList[index], imageList)
                            },
                        )
                    }


                    //Used Place Name
                    ReviewUserUsedPlaceName(
                        modifier = Modifier.padding(
                            start = 20.dp,
                            top = 15.dp,
                            end = 20.dp
                        ),
                        placeName = review.review.place.name,
                        //placeId
                        onClick = { onClickPlaceName?.invoke(review.review.serviceKey, review.review.place.id) }
                    )

                    //Used Room Name
                    ReviewUserUsedRoomName(
                        modifier = Modifier.padding(
                            start = 20.dp,
                            top = 4.dp,
                            end = 20.dp
                        ),
                        roomName = review.review.addition.roomName,
                        //placeId
                        onClick = { onClickRoomName?.invoke(review.review.serviceKey, review.review.place.id) }
                    )

                    //UserComment
                    ReviewUserComment(
                        modifier = Modifier.padding(start = 20.dp, top = 14.dp, end = 20.dp),
                        textContent = review.review.content,
                        textColor = contentPrimary,
                        isExpanded = review.isUserCommentExpanded,
                        //reviewId
                        onClickExpand = { onExpandReviewUserComment?.invoke(review.review.reviewId) }
                    )



                    //ownerReply
                    ownerReply?.let { comment ->
                        ReviewOwnerReply(
                            modifier = Modifier.padding(
                                start = 20.dp,
                                top = 20.dp,
                                end = 20.dp
                            ),
                            ownerName = comment.userNickName,
                            repliedTimeInMillis = comment.createdAtTimeInMillis,
                            textContent = comment.content,
                            isExpanded = review.isOwnerReplyExpanded,
                            onClickExpand = { onExpandReviewOwnerReply?.invoke(review.review.reviewId) }
                        )
                    }

                    //ReviewRecommend
                    ReviewRecommend(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        recommendCount = review.review.recommendCount,
                        isMyReview = true,
                        isClicked = review.review.isRecommended
                    )
                }

                //ReviewMasked block
                if (review.review.status.isReviewBlinded()) {
                    // The wrapping Box has no fixed height, so the cover takes its height from the
                    // measured column, converted from px to dp, and fills the width.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(contentLayoutSize.height.pxToDp()),
                        color = nl88
                    ) {}
                }
            }

            // The divider sits below the cover Box, so it is never covered and still separates
            // blinded items in the list.
            YDSDivider(
                modifier = Modifier.padding(horizontal = 20.dp),
                style = DividerStyle.SmallPrimary()
            )
        }

        // The popup exists in composition only while the flag is true; dismissing clears only the
        // flag and keeps the id, and the next badge tap sets both again.
        if (firstBadgeTooltip.first) {
            // The offset is measured from the item's top-left. It puts the bubble 64dp in and 40dp
            // down, under the profile badges. The max width is the item width minus the offset
            // minus 20dp (84 = 64 + 20), so the popup stops at the same 20dp end margin as the
            // content. Example: a 360dp-wide item leaves at most 276dp. The tooltip text comes
            // from the resource id in the pair, which the badge tap sets along with the flag.
            InstantTooltipPopupWindow(
                offset = IntOffset(x = 64.dpToPx().toInt(), y = 40.dpToPx().toInt()),
                modifier = Modifier.widthIn(
                    max = (itemLayoutSize.width - 84.dpToPx()).toInt().pxToDp()
                ),
                properties = PopupProperties(),
                text = stringResource(id = firstBadgeTooltip.second),
                isShow = firstBadgeTooltip.first,
                onDismissWindow = { firstBadgeTooltip = firstBadgeTooltip.copy(first = false) },
            )
        }

        // Same scheme as the first badge, placed further right: 118dp in and 40dp down, with a
        // width cap of the card width minus 138dp (118 + 20) for the same 20dp end margin; a 360dp
        // card leaves at most 222dp.
        if (secondBadgeTooltip.first) {
            // isShow is always true inside this if, so hiding happens by the flag turning false
            // and the popup leaving composition, not through isShow.
            InstantTooltipPopupWindow(
                offset = IntOffset(x = 118.dpToPx().toInt(), y = 40.dpToPx().toInt()),
                modifier = Modifier.widthIn(
                    max = (itemLayoutSize.width - 138.dpToPx()).toInt().pxToDp()
                ),
                properties = PopupProperties(),
                text = stringResource(id = secondBadgeTooltip.second),
                isShow = secondBadgeTooltip.first,
                onDismissWindow = { secondBadgeTooltip = secondBadgeTooltip.copy(first = false) },
            )
        }

        // Unlike the badge popups, this tooltip is placed with align at the card's top-end with
        // fixed 48dp top and 5dp end padding, so it doesn't depend on the measured sizes.
        if (profilePrivateTooltip) {
            // Dismissing sets the flag false for the rest of this item's life, since nothing but
            // the initial parameter ever sets it true.
            InstantTooltip(
                type = ToolTipType.RightTop,
                text = stringResource(id = R.string.review_profile_private_popup),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        start = 0.dp,
                        top = 48.dp,
                        end = 5.dp,
                        bottom = 0.dp
                    ),
                isShow = profilePrivateTooltip,
                dismissTooltip = { profilePrivateTooltip = false }
            )
        }
    }
}

/**
 * Renders the card with a default ReviewItemUiData at API level 30; because
 * isShowProfilePrivateTooltip defaults to true, the profile-private tooltip shows at first.
 */
@Preview(
    name = "ReviewItems preview",
    group = "Review",
    apiLevel = 30,
)
@Composable
fun PreviewReviewMyItem() = GCTheme {
    // All callbacks stay null here, so each ?.invoke does nothing and only the local tooltip state
    // reacts to taps.
    ReviewMyItem(
        review = ReviewItemUiData()
    )
}
