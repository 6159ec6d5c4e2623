/*
 * Stores a composable lambda that renders ReviewUserRating with a rating of 9f and the current
 * time, which is read again on each invocation.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable
import org.joda.time.DateTime

/** Singleton composable lambda showing [ReviewUserRating] with sample data. */
object ComposableSingletonsReviewUserRatingKt {
    internal var lambda_1: @Composable () -> Unit = {
        ReviewUserRating(
            rating = 9f,
            writtenTimeInMillis = DateTime().millis,
        )
    }
}
