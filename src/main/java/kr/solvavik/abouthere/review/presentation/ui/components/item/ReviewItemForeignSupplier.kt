/*
 * Renders one review card as a full-width column with side and top padding. The profile row always
 * appears, followed by one of two bodies: the full review (rating, traveler type, title, comment,
 * an optional translate button and a recommend control) or a dimmed, comment-only body when the
 * review is hidden or blinded. A divider closes the card. Every tap is passed up through nullable
 * callbacks that receive either the whole ReviewItemUiData or the review id. Translation,
 * expansion and recommendation are therefore read back from reviewItem, and the card computes only
 * the isMyReview flag itself.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.review.presentation.extension.isReviewBlinded
import kr.solvavik.abouthere.review.presentation.extension.isReviewKorean
import kr.solvavik.abouthere.review.presentation.extension.isReviewTranslated
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewItemUiData
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewRecommend
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewTranslate
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserComment
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserProfile
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserRating
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserTitle
import kr.solvavik.abouthere.review.presentation.ui.components.item.elements.ReviewUserTravelType

@Composable
fun ReviewItemForeignSupplier(
    modifier: Modifier = Modifier,
    userId: Int? = null,
    reviewItem: ReviewItemUiData,
    onClickReviewMore: ((ReviewItemUiData) -> Unit)? = null,
    onClickReviewRecommend: ((ReviewItemUiData) -> Unit)? = null,
    onClickReviewTranslate: ((ReviewItemUiData) -> Unit)? = null,
    onClickExpandReviewUserComment: ((reviewId: Int) -> Unit)? = null,
) {
    // The flag is keyed on both the writer id and userId, so the derived state is rebuilt when
    // either changes. If userId is 7 and the writer id is 7, the flag is true. If userId is null,
    // it is false whatever the writer id is.
    val isMyReview by remember(reviewItem.review.writtenBy.id, userId) {
        derivedStateOf { userId != null && reviewItem.review.writtenBy.id == userId }
    }

    Column(
        modifier = modifier.fillMaxWidth()
            .background(backgroundPrimary)
            .padding(start = 20.dp, end = 20.dp, top = 24.dp)
    ) {
        ReviewUserProfile(
            writtenBy = reviewItem.review.writtenBy,
            isBestReview = reviewItem.review.isBestReview,
            isUserMasked = reviewItem.review.isUserMasked,
            supplierKey = reviewItem.review.supplierKey,
            isShowMoreIcon = !reviewItem.review.status.isReviewBlinded(),
            onClickMore = {
                onClickReviewMore?.invoke(reviewItem)
            }
        )

        // The full body needs both conditions: the review is not hidden and its status is not
        // blinded. Either flag alone sends the card to the fallback branch.
        if (!reviewItem.review.isHidden && !reviewItem.review.status.isReviewBlinded()) {
            Spacer(modifier = Modifier.height(height = 12.dp))
            ReviewUserRating(
                rating = reviewItem.review.rating,
                writtenTimeInMillis = reviewItem.review.createdAtTimeInMillis
            )
            Spacer(modifier = Modifier.height(height = 16.dp))
            ReviewUserTravelType(
                travelTypeName = reviewItem.review.addition.travelerTypeName
            )
            Spacer(modifier = Modifier.height(height = 14.dp))
            ReviewUserTitle(
                title = if (reviewItem.translateState.isReviewTranslated()) {
                    reviewItem.translatedTitle
                } else {
                    reviewItem.review.title
                }
            )
            Spacer(modifier = Modifier.height(height = 8.dp))
            ReviewUserComment(
                textContent = if (reviewItem.translateState.isReviewTranslated()) {
                    reviewItem.translatedContent
                } else {
                    reviewItem.review.content
                },
                textColor = contentPrimary,
                isExpanded = reviewItem.isUserCommentExpanded,
                onClickExpand = {
                    onClickExpandReviewUserComment?.invoke(reviewItem.review.reviewId)
                }
            )
            // Reviews detected as Korean skip both the translate button and its 16dp spacer, so
            // the recommend control follows the comment directly.
            if (!reviewItem.review.isReviewKorean()) {
                Spacer(modifier = Modifier.height(height = 16.dp))
                ReviewTranslate(
                    translateState = reviewItem.translateState,
                    onClick = {
                        onClickReviewTranslate?.invoke(reviewItem)
                    }
                )
            }
            // The whole item is handed to the recommend callback, so the caller can see
            // isRecommended and recommendCount when it handles the tap.
            ReviewRecommend(
                recommendCount = reviewItem.review.recommendCount,
                isMyReview = isMyReview,
                isClicked = reviewItem.review.isRecommended,
                onClick = {
                    onClickReviewRecommend?.invoke(reviewItem)
                }
            )
        } else {
            Spacer(modifier = Modifier.height(height = 16.dp))
            // The fallback always shows the untranslated content in tertiary color. It is forced
            // collapsed and has no expand callback, so it cannot be expanded.
            ReviewUserComment(
                textContent = reviewItem.review.content,
                textColor = contentTertiary,
                isExpanded = false
            )
            Spacer(modifier = Modifier.height(height = 24.dp))
        }

        // The divider sits outside the if/else, so every card ends with it whichever branch ran.
        YDSDivider(
            style = DividerStyle.SmallPrimary(),
        )
    }
}


@PreviewLightDark
@Composable
fun PreviewReviewItemForeignSupplier() {
    // The preview applies the theme but puts no content inside it.
    GCTheme {

    }
}
