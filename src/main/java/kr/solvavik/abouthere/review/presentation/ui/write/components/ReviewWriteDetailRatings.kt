/*
 * Shows one titled star bar per rating item, reading each item's score from a map keyed by the
 * item type's name and sending changes back through an optional callback. Scores are kept on a
 * scale twice the star count. Each bar halves the score to display it and doubles the picked star
 * value before reporting it. A pick below the item's minimum is not reported directly. Instead it
 * sets a flag that starts an effect, which reports 0, then the minimum, and then clears the flag.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.delay
import kr.solvavik.abouthere.common.ui_compose.custom.ratingbar.RatingBar
import kr.solvavik.abouthere.common.ui_compose.custom.ratingbar.RatingBarStepSize
import kr.solvavik.abouthere.common.yds.foundation.Title1Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItem
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItemType

/**
 * The shown values come only from detailRatings, and this function keeps no rating of its own, so
 * new values appear only when the caller passes an updated map.
 */
@Composable
fun ReviewWriteDetailRatings(
    modifier : Modifier = Modifier,
    ratingItems : ImmutableList<ReviewWriteRatingItem>,
    detailRatings : ImmutableMap<String, Float>,
    onChangeRating : ((ReviewWriteRatingItemType, Float) -> Unit)? = null,

) {
    Column(
        modifier = modifier.then(
            other = Modifier
                .fillMaxWidth()
                .background(backgroundPrimary)
                .padding(bottom = 32.dp)

        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Items are drawn in list order, and an item whose type name has no entry in detailRatings
        // shows 0 stars.
        for (it in ratingItems) {
            DetailRating(
                item = it,
                rating = detailRatings[it.type.name] ?: 0f,
                onChangeRating = onChangeRating,
            )
        }
    }
}

/**
 * One rating row made of a title and a star bar, which converts between the stored score and stars
 * in both directions.
 */
@Composable
private fun DetailRating(
    modifier : Modifier = Modifier,
    item: ReviewWriteRatingItem,
    rating: Float,
    onChangeRating : ((ReviewWriteRatingItemType, Float) -> Unit)? = null,
) {

    // True while a below-minimum pick is being reset; it is the key of the effect below.
    var isChangeToMinimumRating by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = modifier.then(
            other = Modifier
                .fillMaxWidth()
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    top = 16.dp,
                    bottom = 0.dp
                )

        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = item.title,
            style = Title1Bold(),
            color = contentPrimary,
        )

        Spacer(modifier = Modifier.height(16.dp))

        // Example: a score of 7 shows as 3.5 stars, and a stepValue of 1 becomes a bar step of 0.5
        // stars.
        RatingBar(
            rating = rating / 2,
            stepSize = RatingBarStepSize.getStepSize(item.stepValue / 2),
            onRatingChange = {
                val stars = it * 2
                if (stars < item.minValue) {
                    // With a minValue of 2, picking 0.5 stars gives 1, which is below 2, so
                    // nothing is reported here and the reset effect runs instead.
                    isChangeToMinimumRating = true
                } else {
                    // Picks at or above the minimum are reported as doubled values; with a null
                    // callback the pick is dropped.
                    onChangeRating?.invoke(item.type, stars)
                }
            }
        )

        // 다시 되돌리기 작업
        LaunchedEffect(key1 = isChangeToMinimumRating) {
            // The effect restarts each time the flag flips, so this guard skips the run started
            // when the flag returns to false.
            if (isChangeToMinimumRating) {
                onChangeRating?.invoke(item.type, 0f)
                // Reporting 0 first makes the stored score change before the minimum is sent, so a
                // new value reaches the bar even when the minimum was already stored. The short
                // pause gives that 0 time to be shown.
                delay(100)
                onChangeRating?.invoke(item.type, item.minValue)
                // Clearing the flag lets the next below-minimum pick set it to true again and
                // rerun the effect.
                isChangeToMinimumRating = false
            }
        }
    }
}


//region Preview
@Composable
@Preview(showSystemUi = true)
internal fun PreviewDetailRating() {
    // No callback is passed, so changes on this preview bar are not reported, and the score 5
    // shows as 2.5 stars.
    val minRatingType = ReviewWriteRatingItemType.FACILITIES
    DetailRating(
        item = ReviewWriteRatingItem(minRatingType, "시설 및 인테리어는 어떠셨나요?"),
        rating = 5f
    )
}

@Composable
@Preview(showSystemUi = true)
internal fun PreviewReviewWriteDetailRatings() {

    val ratingItems = persistentListOf(
        ReviewWriteRatingItem(ReviewWriteRatingItemType.FACILITIES, "시설 및 인테리어는 어떠셨나요?"),
        ReviewWriteRatingItem(ReviewWriteRatingItemType.CLEANLINESS, "객실 청결 상태는 어떠셨나요?"),
        ReviewWriteRatingItem(ReviewWriteRatingItemType.SERVICES, "서비스는 친절했나요?"),
    )

    // Keys are the type names, matching how ReviewWriteDetailRatings looks up each item's score.
    val detailRatings = persistentMapOf(
        ReviewWriteRatingItemType.FACILITIES.name to 5f,
        ReviewWriteRatingItemType.CLEANLINESS.name to 3f,
        ReviewWriteRatingItemType.SERVICES.name to 1f,
    )
    ReviewWriteDetailRatings(
        ratingItems = ratingItems,
        detailRatings = detailRatings,
    )
}

//endregion
