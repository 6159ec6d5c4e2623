/*
 * Holds one composable lambda that draws ReviewWriteAbusingPreventNotice with a fixed Korean
 * sentence. As an object val, it is built once on first use and reused by every composition that
 * invokes it.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsReviewWriteAbusingPreventNoticeKt {
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1626118151,
      false) { composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if (changed and 0b1011 == 0b0010) {
      if (composer.skipping) {
        // Keeps what the last composition emitted for this group. Returning at once also skips the
        // trace start, so no trace end runs unpaired.
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
    }
    if (isTraceInProgress()) {
      traceEventStart(-1626118151, changed, -1, "kr.solvavik.abouthere.review.presentation.ui.write.components.ComposableSingletons\$ReviewWriteAbusingPreventNoticeKt.lambda-1.<anonymous> (ReviewWriteAbusingPreventNotice.kt:45)")
    }
    ReviewWriteAbusingPreventNotice(null, "이용한 숙소와 상관없는 사진이나 리뷰는 안내 없이 삭제하거나 포인트를 회수할 수 있어요.", composer, 48, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
