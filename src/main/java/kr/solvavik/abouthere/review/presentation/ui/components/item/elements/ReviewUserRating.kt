/*
 * Shows a review's star rating as a read-only 16dp rating bar, followed by the text that DateUtils
 * builds from the review's written time. Both sit in one vertically centered row, and a preview
 * shows the row inside GCTheme.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.ui_compose.custom.ratingbar.RatingBar
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Caption1Regular
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary
import kr.solvavik.abouthere.review.presentation.extension.convertToRatingBarIndicatorPolicy

@Composable
fun ReviewUserRating(
    modifier: Modifier = Modifier,
    rating: Float,
    writtenTimeInMillis: Long,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // The raw rating goes through convertToRatingBarIndicatorPolicy before it is drawn, and
        // isIndicator = true keeps the bar from taking user input.
        RatingBar(
            rating = rating.convertToRatingBarIndicatorPolicy(),
            isIndicator = true,
            itemSize = 16.dp,
        )

        // A fresh Modifier is used here so the caller's modifier applies only to the Row; the 4dp
        // start padding separates the text from the stars.
        Text(
            text = DateUtils.getTimeFromTimeStamp(writtenTimeInMillis),
            modifier = Modifier.padding(start = 4.dp),
            color = contentTertiary,
            style = Caption1Regular(),
        )
    }
}

@Preview
@Composable
fun PreviewReviewUserRating() {
    GCTheme {
        ReviewUserRating(
            modifier = Modifier,
            rating = 4.5f,
            writtenTimeInMillis = 1698014400000L
        )
    }
}
