/*
 * Holds one composable lambda that renders ReviewWriteButton with a fixed Korean label in the
 * ENABLED state. It is created once with this object. When invoked, it may skip; otherwise it
 * wraps the draw in trace events if tracing is active.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteButtonState

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsReviewWriteButtonKt {
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(1017297113,
      false) { composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if (changed and 0b1011 == 0b0010) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
    }
    if (isTraceInProgress()) {
      traceEventStart(1017297113, changed, -1, "kr.solvavik.abouthere.review.presentation.ui.write.components.ComposableSingletons\$ReviewWriteButtonKt.lambda-1.<anonymous> (ReviewWriteButton.kt:61)")
    }
    // Only the label and ENABLED are chosen here. The two nulls and the trailing integers go to
    // ReviewWriteButton unchanged, along with the composer.
    ReviewWriteButton(null, "작성 완료", ReviewWriteButtonState.ENABLED, null, composer, 432, 9)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
