/*
 * Draws a place's rating summary for a review list: a read-only star bar and the numeric score
 * side by side, the number of ratings beneath them, and an optional info notice. Data flows one
 * way from the three parameters into the Compose tree, and no state is kept between
 * recompositions. The star bar and the number each convert the raw rating through their own
 * helper, so the two can differ in rounding. A preview renders the block with and without the
 * notice.
 */
package kr.solvavik.abouthere.review.presentation.ui.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.util.StringUtil
import kr.solvavik.abouthere.common.ui_compose.custom.ratingbar.RatingBar
import kr.solvavik.abouthere.common.yds.components.notice.Notice
import kr.solvavik.abouthere.common.yds.components.notice.NoticeStyle
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body3Regular
import kr.solvavik.abouthere.common.yds.foundation.Display1Bold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.review.presentation.extension.convertToRatingBarIndicatorPolicy

/**
 * The caller's modifier is chained before the full-width, background and padding modifiers, so any
 * padding the caller adds sits outside the background.
 */
@Composable
fun ReviewListPlaceRatingInfo(
    modifier: Modifier = Modifier,
    rating: Float,
    ratingCount: Int,
    isShowCallOutPhrases: Boolean = false,
) =
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundPrimary)
            .padding(
                start = 20.dp,
                top = 12.dp,
                end = 20.dp,
                bottom = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )
        {
            // isIndicator = true makes the bar display-only, and the bar receives the rating only
            // after convertToRatingBarIndicatorPolicy.
            RatingBar(
                rating = rating.convertToRatingBarIndicatorPolicy(),
                isIndicator = true,
                itemSize = 28.dp
            )

            // The Float is widened to Double for StringUtil.changeRatingByPolicy, which builds the
            // text apart from the bar's conversion.
            Text(
                text = StringUtil.changeRatingByPolicy(rating.toDouble()),
                modifier = Modifier.padding(start = 10.dp),
                color = contentPrimary,
                style = Display1Bold()
            )
        }
        // ratingCount is passed as the format argument of review_evaluation_count, for example
        // 11330 in the preview.
        Text(
            text = stringResource(
                id = R.string.review_evaluation_count,
                ratingCount
            ),
            modifier = Modifier.padding(top = 4.dp),
            color = contentTertiary,
            style = Body3Regular()
        )
        // The notice is composed only when the flag is true, and its text comes from the review
        // module's R, not the common R imported above.
        if (isShowCallOutPhrases) {
            Notice(
                modifier = Modifier.padding(top = 16.dp),
                style = NoticeStyle.Info(),
                noticeText = stringResource(id = kr.solvavik.abouthere.review.presentation.R.string.review_list_call_out_sentence)
            )
        }
    }

@Composable
@Preview(showBackground = true)
private fun PreviewReviewListPlaceRatingInfo() {
    GCTheme {
        Column {
            // The first call keeps the default false flag and the second sets it to true, so both
            // layouts can be compared.
            ReviewListPlaceRatingInfo(rating = 4.01f, ratingCount = 11330)
            ReviewListPlaceRatingInfo(
                rating = 4.01f,
                ratingCount = 11330,
                isShowCallOutPhrases = true
            )
        }
    }
}
