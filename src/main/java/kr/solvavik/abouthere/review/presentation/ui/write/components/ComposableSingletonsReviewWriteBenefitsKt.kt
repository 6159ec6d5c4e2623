/*
 * Holds two composable lambdas with fixed sample data: one renders ReviewWriteBenefits with a
 * two-entry point list, the other a single BenefitRow. Each is created once in this object. Each
 * runs the same flow: skip if the composer allows, otherwise open a trace event when tracing is
 * on, draw, and close the event.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteInfo.PointPolicy.Point

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsReviewWriteBenefitsKt {
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1115682471, false)
      { composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if (changed and 0b1011 == 0b0010) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
    }
    if (isTraceInProgress()) {
      traceEventStart(-1115682471, changed, -1, "kr.solvavik.abouthere.review.presentation.ui.write.components.ComposableSingletons\$ReviewWriteBenefitsKt.lambda-1.<anonymous> (ReviewWriteBenefits.kt:90)")
    }
    // The list pairs 200 points with the first entry and 1000 with the second. persistentListOf
    // yields an immutable list, so the entries passed in cannot be added to or removed by the
    // callee.
    ReviewWriteBenefits(null, persistentListOf(Point(title = "텍스트만", description = "10자 이상", point = 200), Point(title = "텍스트 + 사진", description = "200자 이상 + 3장 이상", point = 1000)),
        composer, 48, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(-93269587, false)
      { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b0010) {
      // Same skip check as lambda-1: with nothing changed and skipping allowed, the row keeps its
      // previous output and no trace is recorded.
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
    }
    if (isTraceInProgress()) {
      traceEventStart(-93269587, changed, -1, "kr.solvavik.abouthere.review.presentation.ui.write.components.ComposableSingletons\$ReviewWriteBenefitsKt.lambda-2.<anonymous> (ReviewWriteBenefits.kt:111)")
    }
    // Builds its own Point with the same fields as the first list entry in lambda-1, so this row
    // sample and the list sample do not share an instance.
    BenefitRow(null, Point(title = "텍스트만", description = "10자 이상", point = 200), composer, 48, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
