/*
 * Holds one composable lambda that draws ReviewWriteRoomInfo with fixed sample text and
 * ReviewWriteType.WRITE. The object builds it once, and each invocation either skips or draws
 * between optional trace events.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteType

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsReviewWriteRoomInfoKt {
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(1735070841,
      false) { composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if (changed and 0b1011 == 0b0010) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
    }
    // The same check guards traceEventEnd below, which pairs the start and end calls around the
    // draw.
    if (isTraceInProgress()) {
      traceEventStart(1735070841, changed, -1, "kr.solvavik.abouthere.review.presentation.ui.write.components.ComposableSingletons\$ReviewWriteRoomInfoKt.lambda-1.<anonymous> (ReviewWriteRoomInfo.kt:102)")
    }
    // Uses the same empty string and two Korean labels as the room info and rating sample, but
    // passes no rating values.
    ReviewWriteRoomInfo(null, "", "제휴점명", "객실명", ReviewWriteType.WRITE,
        composer, 28080, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
