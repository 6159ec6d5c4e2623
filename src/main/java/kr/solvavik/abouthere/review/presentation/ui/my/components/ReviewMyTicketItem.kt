/*
 * Renders one card for a review the current user wrote, top to bottom: place thumbnail with place
 * and room names and a more icon, then rating with a profile-visibility chip, the review text, a
 * horizontal strip of review photos, the first owner reply, the recommend row and a divider. Every
 * piece of data comes from the passed ReviewItemUiData. Every tap is only forwarded through the
 * optional callbacks. Expansion of the review text and of the owner reply is read from the ui data
 * and reported by reviewId, so the caller must store the new flag and recompose for the text to
 * open or close. The only state kept inside is whether the profile-private tooltip is still
 * showing.
 */
package kr.solvavik.abouthere.review.presentation.ui.my.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui_compose.custom.text.ReadMoreText
import kr.solvavik.abouthere.common.ui_compose.custom.text.ReadMoreTextButtonType
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltip
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType
import kr.solvavik.abouthere.common.yds.extension.defaultImageRequest
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body2LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.Caption3Bold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.backgroundSecondary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.ntm48
import kr.solvavik.abouthere.common.yds.foundation.ntm98
import kr.solvavik.abouthere.common.yds.foundation.radius12
import kr.solvavik.abouthere.common.yds.foundation.radius16
import kr.solvavik.abouthere.common.ui.util.ValidationUtil
import kr.solvavik.abouthere.review.presentation.model.data.ReviewServiceKey
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewRecommend
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserComment
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserRating
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserUsedPlaceName
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserUsedRoomName
import kr.solvavik.lib.coil.CoilData
import kr.solvavik.abouthere.common.ui.R

/**
 * All callbacks default to null and are called with ?.invoke, so a caller can leave any of them
 * out and that tap does nothing. The place image, place name and room name callbacks all receive
 * the same pair, the review's serviceKey and its place id, so a handler cannot tell which of the
 * three was tapped from the arguments alone.
 */
@Composable
fun ReviewMyTicketItem(
    modifier: Modifier = Modifier,
    review: ReviewItemUiData,
    isShowProfilePrivateTooltip: Boolean = true,

    // ìœ ì € ë¦¬ë·° ë”ë³´ê¸°
    onClickReviewMore: ((ReviewItemUiData) -> Unit)? = null,
    // ìœ ì € ë¦¬ë·° ì´ë¯¸ì§€
    onClickReviewImage: ((ReviewItem.Image, ImmutableList<ReviewItem.Image>) -> Unit)? = null,
    // ì¥ì†Œ ì´ë¯¸ì§€
    onClickPlaceImage: ((ReviewServiceKey, Int) -> Unit)? = null,
    // ì¥ì†Œëª…
    onClickPlaceName: ((ReviewServiceKey, Int) -> Unit)? = null,
    // ë£¸ëª…
    onClickRoomName: ((ReviewServiceKey, Int) -> Unit)? = null,
    // ìœ ì € ë¦¬ë·° ì ‘ê¸°/ë”ë³´ê¸° í´ë¦­
    onExpandReviewUserComment: ((Int) -> Unit)? = null,
    onExpandReviewOwnerReply: ((Int) -> Unit)? = null,
) {
    // getOrNull(0) yields null when the comments list is empty, which hides the whole owner-reply
    // block below; when there are several comments only the first one is ever shown.
    val firstComment = review.review.comments.getOrNull(0)
    // remember captures isShowProfilePrivateTooltip only on the first composition, so later
    // changes to the parameter are ignored while this item stays composed. If the item leaves
    // composition and comes back, for example after scrolling out of a lazy list, the value is
    // read again from the parameter.
    var profilePrivateTooltip by remember { mutableStateOf(isShowProfilePrivateTooltip) }

    // The outer Box lets the tooltip further down be laid over the column. Because the tooltip is
    // declared after the column, it is drawn on top of it.
    Box(
        modifier
            .fillMaxWidth()
            .background(backgroundPrimary),
        contentAlignment = Alignment.TopStart
    ) {

        // Each section sets its own 20dp side padding instead of the column, because the photo
        // strip pads only its start so that photos can run to the right edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // ğŸ™ Place Image, Place Name, Room Name, ëª…ì†Œ ë˜ëŠ” ìŠ¤íŒŸ íƒœê·¸, ë”ë³´ê¸° ì•„ì´ì½˜
            Row(
                modifier = Modifier
                    .padding(
                        top = 20.dp,
                        start = 20.dp,
                        end = 20.dp
                    )
                , horizontalArrangement = Arrangement.Start
                , verticalAlignment = Alignment.Top
            ) {
                // ğŸ™ Place Image
                AsyncImage(
                    model = defaultImageRequest(
                        CoilData(
                            ValidationUtil.checkImageUrl(
                                review.review.place.imageUrl
                            )
                        )
                    ) {
                    },
                    contentDescription = "placeImage",
                    modifier = Modifier
                        .clickableWithoutRipple {
                            // Modifier order matters here: the tap handler comes before size and
                            // clip, so the tappable area is the whole 48dp square and only the
                            // drawn image gets the radius12 corners.
                            onClickPlaceImage?.invoke(
                                review.review.serviceKey
                                , review.review.place.id
                            )
                        }
                        .size(48.dp)
                        .clip(RoundedCornerShape(radius12)),
                    contentScale = ContentScale.Crop
                )

                // weight(1f) gives this box all width left over after the 48dp image and the icon,
                // which keeps the more icon pinned to the end however long the place name is.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp)
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                    , contentAlignment = Alignment.TopStart
                ) {
                    // Place Name & Room Name & ëª…ì†Œ ë˜ëŠ” ìŠ¤íŒŸ íƒœê·¸
                    Column() {

                        // ğŸ™ Place Name & ëª…ì†Œ ë˜ëŠ” ìŠ¤íŒŸ íƒœê·¸
                        ReviewUserUsedPlaceName(
                            placeName = review.review.place.name,
                            onClick = {
                                onClickPlaceName?.invoke(
                                    review.review.serviceKey
                                    , review.review.place.id
                                )
                            }
                        )

                        // ğŸ™ Room Name
                        ReviewUserUsedRoomName(
                            modifier = Modifier.padding(top = 3.dp),
                            roomName = review.review.addition.roomName,
                            onClick = {
                                onClickRoomName?.invoke(
                                    review.review.serviceKey
                                    , review.review.place.id
                                )
                            }
                        )
                    }
                }

                // ë”ë³´ê¸° ì•„ì´ì½˜
                Icon(
                    modifier = Modifier
                        .clickableWithoutRipple {
                            // Padding is applied before size, so the icon is drawn at 20dp but the
                            // tappable area is 40dp wide: the 20dp start gap plus the icon.
                            onClickReviewMore?.invoke(review)
                        }
                        .padding(start = 20.dp)
                        .size(20.dp),
                    painter = painterResource(id = R.drawable.icn_more),
                    contentDescription = "moreIcon",
                    tint = contentQuaternary,
                )
            }

            // Rating and the visibility chip are centred vertically against each other, unlike the
            // header row above, which aligns to the top.
            Row(
                modifier = Modifier
                    .padding(
                        top = 20.dp,
                        start = 20.dp,
                        end = 20.dp
                    )
                , horizontalArrangement = Arrangement.Start
                , verticalAlignment = Alignment.CenterVertically
            ){
                // ğŸ™ Rating & Date
                ReviewUserRating(
                    rating = review.review.rating,
                    writtenTimeInMillis = review.review.createdAtTimeInMillis
                )

                // The chip sits 6dp after the rating. Its text has 6dp horizontal and 2dp vertical
                // inner padding on an ntm98 fill.
                Surface(
                    modifier = Modifier
                        .padding(
                            start = 6.dp,
                        ),
                    color = ntm98
                ) {
                    // The chip text depends only on isUserMasked: a masked review shows the
                    // private label, anything else shows the open label.
                    Text(
                        modifier = Modifier
                            .padding(
                                horizontal = 6.dp,
                                vertical = 2.dp,
                            ),
                        text = stringResource(
                            id = if(review.review.isUserMasked) {
                                R.string.review_profile_private
                            } else {
                                R.string.review_profile_open
                            }
                        ),
                        style = Caption3Bold(),
                        color = ntm48,
                    )
                }
            }

            // ğŸ™ User Review Comment
            ReviewUserComment(
                modifier = Modifier.padding(
                    top = 12.dp,
                    start = 20.dp,
                    end = 20.dp
                ),
                textContent = review.review.content,
                textColor = contentPrimary,
                isExpanded = review.isUserCommentExpanded,
                onClickExpand = {
                    onExpandReviewUserComment?.invoke(
                        review.review.reviewId
                    )
                }
            )

            // ğŸ™ User Review Image (height fixed 150dp)
            if (review.review.images.isNotEmpty()) {
                // This row takes a fresh Modifier, not the caller's modifier, so whatever the
                // caller passed for the whole item is applied only once, on the outer Box.
                LazyRow(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            start = 20.dp
                        )
                        .fillMaxWidth()
                        .background(backgroundPrimary),
                    reverseLayout = false,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // Lazy list keys must be unique, so each image url is expected to appear only
                    // once in the list. Two images sharing a url would give two items the same
                    // key.
                    itemsIndexed(
                        items = review.review.images,
                        key = { _, image -> image.url }
                    ) { _, image ->
                        AsyncImage(
                            model = defaultImageRequest(
                                CoilData(
                                    ValidationUtil.checkImageUrl(
                                        image.url
                                    )
                                )
                            ) {
                            },
                            contentDescription = "reviewUserImage",
                            modifier = Modifier
                                .clickableWithoutRipple {
                                    // The tapped image is passed together with the full images
                                    // list, so the handler receives both the chosen photo and
                                    // every photo in the strip.
                                    onClickReviewImage?.invoke(
                                        image
                                        , review.review.images
                                    )
                                }
                                .width(200.dp)
                                .height(150.dp)
                                .clip(RoundedCornerShape(radius16)),
                            contentScale = ContentScale.Crop
                        )
                    }
                }


            }

            // Owner Reply
            if (firstComment != null) {
                // Only the top-start corner is square (0dp) while the other three are rounded to
                // 16dp, giving the reply box its shape against the review above it.
                Surface(
                    modifier = Modifier
                        .padding(
                            top = 20.dp,
                            start = 20.dp,
                            end = 20.dp
                        )
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 16.dp,
                        bottomStart = 16.dp,
                        bottomEnd = 16.dp,
                    ),
                    color = backgroundSecondary,
                ) {
                    // The reply date is formatted by DateUtils from the comment's millisecond
                    // timestamp. The reply text's open or closed state comes from
                    // review.isOwnerReplyExpanded, not from ReadMoreText itself.
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // User Nick Name & Date
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // User Nick Name
                            Text(
                                text = firstComment.userNickName,
                                style = Body2SemiBold(),
                                color = contentPrimary,
                            )

                            // Date
                            Text(
                                modifier = Modifier.padding(start = 8.dp),
                                text = DateUtils.getTimeFromTimeStamp(
                                    firstComment.createdAtTimeInMillis
                                ),
                                style = Caption1Regular(),
                                color = contentTertiary,
                            )
                        }

                        // Reply Comment
                        ReadMoreText(
                            modifier = Modifier.padding(
                                top = 14.dp
                            ),
                            text = firstComment.content,
                            style = Body2LeadingRegular(),
                            type = ReadMoreTextButtonType.ReviewOwnerReply,
                            expanded = review.isOwnerReplyExpanded,
                            onExpanded = {
                                onExpandReviewOwnerReply?.invoke(
                                    review.review.reviewId
                                )
                            }
                        )
                    }
                }
            }

            // ğŸ™ User Review Recommend (ë„ì›€/ê±¸ë ¤ìš” â†‘)
            ReviewRecommend(
                modifier = Modifier.padding(
                    horizontal = 20.dp
                ),
                recommendCount = review.review.recommendCount,
                isMyReview = true,
                isClicked = review.review.isRecommended,
            )

            // divider
            YDSDivider(
                modifier = Modifier.padding(horizontal = 20.dp)
                , style = DividerStyle.SmallPrimary()
            )
        }

        // Profile private tooltip
        if (profilePrivateTooltip) {
            // isShow receives the same flag that guards this block, so inside it the value is
            // true. Dismissing sets the remembered flag to false, which drops the tooltip from
            // composition on the next recomposition. top 48dp and end 5dp offset it from the
            // item's top-right corner.
            InstantTooltip(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(
                        top = 48.dp,
                        end = 5.dp,
                    ),
                text = stringResource(id = R.string.review_profile_private_popup),
                isShow = profilePrivateTooltip,
                type = ToolTipType.RightTop,
                dismissTooltip = {
                    profilePrivateTooltip = false
                }
            )
        }
    }
}

/**
 * The preview uses a default review with the user comment expanded and the owner reply collapsed, so
 * both read-more states can be seen at once.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewReviewMyTicketItem() {
    // The item reads theme values such as the colour tokens and text styles from the design
    // system, so the preview wraps it in GCTheme.
    GCTheme {
        // Arguments are passed by position: first the modifier, then the review. No callbacks are
        // given, so taps in the preview do nothing, and the tooltip starts shown because
        // isShowProfilePrivateTooltip keeps its default of true.
        ReviewMyTicketItem(
            Modifier,
            ReviewItemUiData(
                review = ReviewItem(),
                isUserCommentExpanded = true,
                isOwnerReplyExpanded = false,
            )
        )
    }
}
