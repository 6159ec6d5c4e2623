/*
 * Shows a place's image, name and room name beside a star rating bar for the review-writing
 * screens, and forwards rating edits to the caller. The caller's rating is on a doubled scale that
 * is halved for the bar and doubled back on each change. A touch below the minimum is not
 * forwarded. It sets a local flag, and an effect keyed on that flag resets the caller's rating to
 * the minimum. On the write page, the bottom padding is dropped and a divider closes the block.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.common.ui_compose.custom.ratingbar.RatingBar
import kr.solvavik.abouthere.common.ui_compose.custom.ratingbar.RatingBarStepSize
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.foundation.Body2SemiBold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.common.yds.foundation.radius8
import kr.solvavik.abouthere.review.presentation.extension.isReviewWritePage
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItem
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteType

@Composable
fun ReviewWriteRoomInfoAndRating(
    modifier: Modifier = Modifier,
    placeImageUrl: String?,
    placeName: String,
    roomName: String,
    rating: Float,
    ratingItem: ReviewWriteRatingItem,
    reviewWriteType: ReviewWriteType,
    onChangeRating: ((Float) -> Unit)? = null
) {

    // Set only by a below-minimum touch and cleared by the effect at the end of the column, so
    // each reset runs once.
    var isChangeToMinimumRating by remember { mutableStateOf(false) }

    // The bottom padding is 0.dp on the write page because the divider below adds its own 16.dp
    // spacing there; other pages get 16.dp padding and no divider.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundPrimary)
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = 20.dp,
                bottom = if (reviewWriteType.isReviewWritePage()) 0.dp else 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The placeImageUrl is passed through unchanged, including null; YDSImage decides what
            // to show when it is missing.
            YDSImage(
                modifier = Modifier
                    .size(76.dp)
                    .clip(RoundedCornerShape(radius8)),
                url = placeImageUrl,
                imageRatio = YDSImageRatio.RATIO_1_1
            )

            Column(
                modifier = Modifier.padding(start = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The name and room name are each cut to one line with an ellipsis, so long values
                // do not push the rating bar down.
                Text(
                    text = placeName,
                    color = contentPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = Body2SemiBold()
                )

                Spacer(modifier = Modifier.height(4.dp))

                Text(
                    text = roomName,
                    color = contentTertiary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = Caption1Regular()
                )

                Spacer(modifier = Modifier.height(6.dp))

                // The bar works in half units. For example, a rating of 7f is drawn as 3.5 stars,
                // and a stepValue of 1 becomes a 0.5 step. A touch of 1.5 stars is sent back as
                // 3f.
                RatingBar(
                    rating = rating / 2,
                    stepSize = RatingBarStepSize.getStepSize(ratingItem.stepValue / 2),
                    onRatingChange = {
                        val value = it * 2
                        if (value < ratingItem.minValue) {
                            // Below the minimum: the effect below snaps the rating back to the minimum
                            isChangeToMinimumRating = true
                        } else {
                            // When onChangeRating is null, rating edits are dropped and the
                            // displayed rating only follows the rating parameter.
                            onChangeRating?.invoke(value)
                        }
                    }
                )
            }
        }

        // The divider appears only when isReviewWritePage() holds, matching the 0.dp bottom
        // padding chosen above.
        if (reviewWriteType.isReviewWritePage()) {
            YDSDivider(
                style = DividerStyle.SmallPrimary(16.dp)
            )
        }

        // Keyed on the flag, the effect restarts each time the flag changes. Clearing the flag at
        // the end restarts it, and the guard then makes that run a no-op.
        LaunchedEffect(isChangeToMinimumRating) {
            if (isChangeToMinimumRating.not()) return@LaunchedEffect

            // Sending 0f first, and minValue 100 ms later, gives the caller two different values
            // in a row. The rating therefore changes even when it already equals minValue.
            onChangeRating?.invoke(0f)
            delay(100)
            onChangeRating?.invoke(ratingItem.minValue)
            isChangeToMinimumRating = false
        }
    }
}

@Composable
private fun PreviewReviewWriteRoomInfoAndRating() {
    // The sample uses an empty image URL and long names, so the one-line ellipsis on both text
    // rows can be seen.
    GCTheme {
        ReviewWriteRoomInfoAndRating(
            placeImageUrl = "",
            placeName = "샘플게스트하우스 본점 샘플게스트하우스 본점",
            roomName = "팔던동숙(16인) 혼성 도미토리 팔던동숙(16인) 혼성 도미토리 ",
            rating = 1f,
            ratingItem = ReviewWriteRatingItem(),
            reviewWriteType = ReviewWriteType.WRITE
        )
    }
}
