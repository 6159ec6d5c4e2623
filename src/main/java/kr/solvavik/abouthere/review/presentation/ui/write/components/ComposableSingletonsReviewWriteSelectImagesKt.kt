/*
 * Holds three composable lambdas that feed fixed sample data to the image picker pieces: the full
 * ReviewWriteSelectImages section, one selectImageButton and one selectedImage. Each lambda is
 * created once in this object and reused. All three share the same skip check and optional trace
 * bracketing and differ only in what they draw.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import kotlinx.collections.immutable.persistentListOf

import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteImage

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsReviewWriteSelectImagesKt {
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-134340647,
      false) { composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if (changed and 0b1011 == 0b0010) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
    }
    if (isTraceInProgress()) {
      traceEventStart(-134340647, changed, -1, "kr.solvavik.abouthere.review.presentation.ui.write.components.ComposableSingletons\$ReviewWriteSelectImagesKt.lambda-1.<anonymous> (ReviewWriteSelectImages.kt:162)")
    }
    // Five images named "1" to "5", all in State.REMOVE, fill the list. The two nulls after the
    // list and the trailing integers are passed straight to ReviewWriteSelectImages.
    ReviewWriteSelectImages(null, "공간 리뷰를 남겨주세요", persistentListOf(ReviewWriteImage(name = "1", state
        = ReviewWriteImage.State.REMOVE), ReviewWriteImage(name = "2", state = ReviewWriteImage.State.REMOVE),
        ReviewWriteImage(name = "3", state = ReviewWriteImage.State.REMOVE), ReviewWriteImage(name = "4", state =
        ReviewWriteImage.State.REMOVE), ReviewWriteImage(name = "5", state = ReviewWriteImage.State.REMOVE)), null,
        null, composer, 432, 25)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val `lambda-2`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1582036593,
      false) { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b0010) {
      // As in lambda-1, an unchanged, skippable call leaves the earlier button output in place and
      // returns before any tracing.
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
    }
    if (isTraceInProgress()) {
      traceEventStart(-1582036593, changed, -1, "kr.solvavik.abouthere.review.presentation.ui.write.components.ComposableSingletons\$ReviewWriteSelectImagesKt.lambda-2.<anonymous> (ReviewWriteSelectImages.kt:194)")
    }
    // Passes no values of its own: both parameters are null, and only the composer and the
    // integers 0 and 3 follow.
    selectImageButton(null, null,
        composer, 0, 3)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>

  internal val `lambda-3`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1149636994, false)
      { composer: Composer, changed: Int ->
    if (changed and 0b1011 == 0b0010) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
    }
    if (isTraceInProgress()) {
      traceEventStart(-1149636994, changed, -1, "kr.solvavik.abouthere.review.presentation.ui.write.components.ComposableSingletons\$ReviewWriteSelectImagesKt.lambda-3.<anonymous> (ReviewWriteSelectImages.kt:202)")
    }
    // Shows one image with the same name and State.REMOVE as the first entry of the section
    // sample, built as its own instance.
    selectedImage(null, ReviewWriteImage(name = "1", state = ReviewWriteImage.State.REMOVE), null,
        composer, 48, 5)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
