/*
 * Holds one composable lambda that draws ReviewWriteRoomInfoAndRating from fixed sample values. It
 * is built once on first use of the object. It skips when allowed and otherwise draws between
 * optional trace start and end calls.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteRatingItem
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteType

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsReviewWriteRoomInfoAndRatingKt {
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(1542468597,
      false) { composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if (changed and 0b1011 == 0b0010) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
    }
    if (isTraceInProgress()) {
      traceEventStart(1542468597, changed, -1, "kr.solvavik.abouthere.review.presentation.ui.write.components.ComposableSingletons\$ReviewWriteRoomInfoAndRatingKt.lambda-1.<anonymous> (ReviewWriteRoomInfoAndRating.kt:144)")
    }
    // Sample inputs are an empty string first, two Korean labels, a rating of 0.0f, a
    // ReviewWriteRatingItem built with its defaults, and the WRITE type. The output depends on no
    // outside state.
    ReviewWriteRoomInfoAndRating(null, "", "제휴점명", "객실명", 0.0f,
        ReviewWriteRatingItem(), ReviewWriteType.WRITE, null, composer, 1797552, 129)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
