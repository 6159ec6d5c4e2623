/*
 * Renders the author header of one review item: an avatar, a weighted text column with optional
 * badge tags, the nickname and an optional activity line, and an optional trailing more icon. Taps
 * on the tags and the icon go through remembered lambdas that forward to the optional callbacks,
 * and nothing happens when a callback is null. Badges and the stats line appear only when
 * supplierKey.isGCReview() is true. The stats line is also hidden for masked or withdrawn authors.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.formatDecimal
import kr.solvavik.abouthere.common.yds.components.avatar.Avatar
import kr.solvavik.abouthere.common.yds.components.avatar.AvatarStyle
import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Body3SemiBold
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentDisabled
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.spacing2
import kr.solvavik.abouthere.common.yds.foundation.spacing4
import kr.solvavik.abouthere.review.presentation.extension.isGCReview
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem

@Composable
fun ReviewUserProfile(
    modifier: Modifier = Modifier,
    writtenBy: ReviewItem.WrittenBy,
    isBestReview: Boolean,
    isUserMasked: Boolean,
    supplierKey: ReviewItem.SupplierKey,
    isShowMoreIcon : Boolean,
    onClickMore: (() -> Unit)? = null,
    onClickFirstBadge: ((bottomSheetTextResId: Int) -> Unit)? = null, //베스트 리뷰 or 트립홀릭 배지 클릭 시(모두 없으면 nothing무 가능성)
    onClickSecondBadge: ((Int) -> Unit)? = null, // 트립홀릭
) {
    // These resource ids sit in remembered int state that is never reassigned here, so they act as
    // fixed values. They become the argument handed to the badge callbacks.
    val bestReviewTooltipTextResId by remember { mutableIntStateOf(R.string.mypage_best_review_msg) }
    val tripHolicTooltipTextResId by remember { mutableIntStateOf(R.string.mypage_trip_holic_msg) }
    // Wraps the nullable onClickMore in a non-null lambda for the icon's click modifier. It is
    // rebuilt only when onClickMore changes.
    val onClickMoreAction = remember(onClickMore) { {
        onClickMore?.invoke()
    } }

    // When the best-review tag is shown it is always the first tag in the row. That is why it
    // reports only to onClickFirstBadge, with the best-review message id.
    val onClickBestReview = remember(onClickFirstBadge, bestReviewTooltipTextResId) {
        { onClickFirstBadge?.invoke(bestReviewTooltipTextResId) } // 베스트 리뷰의 경우 기본 툴팁 텍스트
    }

    // The keys include isBestReview because it decides which callback is called. Without it the
    // lambda would keep calling the old callback after the flag changes.
    val onClickTripHolic = remember(isBestReview, onClickSecondBadge, tripHolicTooltipTextResId, onClickFirstBadge) {
        {
            // Routes by the trip-holic tag's position in the row. If isBestReview and isTripHolic
            // are both true, it is the second tag and goes to onClickSecondBadge. If only
            // isTripHolic is true, it is the first tag and goes to onClickFirstBadge. Both paths
            // pass the trip-holic message id.
            if (isBestReview) {
                onClickSecondBadge?.invoke(tripHolicTooltipTextResId) // 트립홀릭은 별도 콜백
            } else {
                onClickFirstBadge?.invoke(tripHolicTooltipTextResId) // 단일 트립홀릭 배지 처리
            }
        }
    }

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Avatar(style = AvatarStyle.Small, imageUrl = writtenBy.profileImage)
        // weight(1f) gives this box all the width left over by the avatar and the more icon. A
        // long nickname then ellipsizes instead of pushing the icon out of the row.
        Box(
            modifier = Modifier
                .padding(start = 8.dp) // Avatar와의 간격
                .weight(1f)
                .align(alignment = Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                // Non-GC reviews skip the whole badge row and its trailing spacer. Their header
                // starts directly with the nickname.
                if (supplierKey.isGCReview()) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        if (isBestReview) {
                            Tag(
                                modifier = Modifier
                                    .clickableWithoutRipple {
                                        onClickBestReview()
                                    },
                                style = TagStyle.Small(TagColor.Gray),
                                text = stringResource(id = kr.solvavik.abouthere.review.presentation.R.string.review_best_review),
                            )
                        }
                        if (writtenBy.isTripHolic) {
                            // The start padding is 4dp only when a best-review tag comes before
                            // this tag. Otherwise the trip-holic tag starts flush at the left
                            // edge. The tag text fills the string resource with
                            // writtenBy.tripHolicTerm.
                            Tag(
                                modifier = Modifier
                                    .clickableWithoutRipple {
                                        onClickTripHolic()
                                    }
                                    .padding(
                                        start = if (isBestReview) {
                                            4.dp
                                        } else {
                                            0.dp
                                        },
                                        top = 0.dp,
                                        end = 0.dp,
                                        bottom = 0.dp
                                    ),
                                style = TagStyle.Small(
                                    tagColor = TagColor.Tripholic,
                                    imageRes = kr.solvavik.abouthere.common.yds.R.drawable.icn_yds_tripholic
                                ),
                                text = stringResource(
                                    id = kr.solvavik.abouthere.review.presentation.R.string.review_tripholic_user,
                                    writtenBy.tripHolicTerm
                                ),
                            )
                        }
                    }
                    // Uses the same conditions as the two tags above. The gap under the badge row
                    // is therefore added only when at least one tag was drawn.
                    if (isBestReview || writtenBy.isTripHolic) {
                        Spacer(modifier = Modifier.height(spacing4))
                    }
                }

                // The nickname is always shown on a single line with an ellipsis. It is drawn in
                // contentDisabled for withdrawn authors and in contentPrimary otherwise.
                Text(
                    text = writtenBy.nickName,
                    color = if (writtenBy.isWithDrawn) contentDisabled else contentPrimary,
                    style = Body3SemiBold(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // The stats need a GC review, an unmasked author and an author who has not
                // withdrawn. If any of these fails, the column ends at the nickname.
                if (supplierKey.isGCReview() && !isUserMasked && !writtenBy.isWithDrawn) {
                    // Passes the review count, image count and place count, each formatted with
                    // formatDecimal, to the resource in that order.
                    val statFormat = stringResource(
                        id = kr.solvavik.abouthere.review.presentation.R.string.review_list_user_stat,
                        writtenBy.reviewCount.formatDecimal(),
                        writtenBy.reviewImageCount.formatDecimal(),
                        writtenBy.reviewPlaceCount.formatDecimal(),
                    )
                    Spacer(modifier = Modifier.height(spacing2))
                    Text(text = statFormat, color = contentTertiary, style = Body3Regular())
                }
            }
        }

        // The icon sits outside the weighted box, so when it is shown it stays at the row's
        // trailing end.
        if (isShowMoreIcon) {
            // The padding comes before size, so the icon keeps its 20dp size with a further 20dp
            // gap on its left.
            Icon(
                painter = painterResource(id = R.drawable.icn_more),
                contentDescription = "moreIcon",
                modifier = Modifier
                    .clickableWithoutRipple {
                        onClickMoreAction()
                    }
                    .padding(start = 20.dp)
                    .size(20.dp),
                tint = contentQuaternary
            )
        }
    }
}

@PreviewFontScale
@Composable
fun PreviewReviewUserProfile() {
    // The preview wraps only GCTheme around an empty content block.
    GCTheme {
    }
}
