/*
 * Holds one composable lambda that drives ReviewWriteTextArea from local state. On first
 * composition it remembers a MutableState holding an empty TextFieldValue, then remembers a
 * callback that writes edits back into that state. The text area shows the current value with a
 * fixed Korean hint and sends changes through the callback.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.input.TextFieldValue

@Suppress("UNCHECKED_CAST")
internal object ComposableSingletonsReviewWriteTextAreaKt {
  internal val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(-1550580199,
      false) { composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if (changed and 0b1011 == 0b0010) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return@composableLambdaInstance
      }
    }
    if (isTraceInProgress()) {
      traceEventStart(-1550580199, changed, -1, "kr.solvavik.abouthere.review.presentation.ui.write.components.ComposableSingletons\$ReviewWriteTextAreaKt.lambda-1.<anonymous> (ReviewWriteTextArea.kt:64)")
    }
    // Remembered text field state
    composer.startReplaceableGroup(-492369756)
    var rememberedState = composer.rememberedValue()
    // Composer.Empty marks a slot with nothing stored yet. The empty TextFieldValue is therefore
    // made only on the first composition, and the same state object is returned on later passes.
    if (rememberedState === Composer.Empty) {
      rememberedState = mutableStateOf(TextFieldValue())
      composer.updateRememberedValue(rememberedState)
    }
    // This group must close before the callback group opens, because the callback needs the state
    // obtained here.
    composer.endReplaceableGroup()
    val state = rememberedState as MutableState<TextFieldValue>
    var textFieldValue: TextFieldValue by state
    // Reading the value here ties this lambda to the state, so each write by the callback
    // recomposes it with the new text.
    val value = textFieldValue
    // Remembered change callback, recreated when the state changes
    composer.startReplaceableGroup(1157296644)
    // The state object is remembered, so this is false after the first pass. The stored callback
    // is then reused instead of a new lambda being made on each recomposition.
    val stateChanged = composer.changed(state)
    var onValueChange = composer.rememberedValue()
    if (stateChanged || onValueChange === Composer.Empty) {
      onValueChange = { newValue: TextFieldValue -> textFieldValue = newValue }
      composer.updateRememberedValue(onValueChange)
    }
    composer.endReplaceableGroup()
    ReviewWriteTextArea(null, value, "다른 게스트들이 숙소를 이용할 때 도움이 될 수 있도록 느낀 점을 적어주세요.",
        onValueChange as (TextFieldValue) -> Unit, composer, 384, 1)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  } as Function2<Composer, Int, Unit>
}
