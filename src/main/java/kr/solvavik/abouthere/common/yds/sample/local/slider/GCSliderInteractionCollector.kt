/*
 * Collects the slider's interactions and switches which value label is visible. A press or drag
 * start hides the start label, shows the end label and reports dragging as true. Any drag stop or
 * cancel, or press release or cancel, hides the end label and reports false.
 */
package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

import kotlinx.coroutines.flow.FlowCollector

private class GCSliderInteractionCollector(
    private val state: GCSliderState,
    private val onDraggingChanged: (Boolean) -> Unit,
) : FlowCollector<Interaction> {

    override suspend fun emit(value: Interaction) {
        // Interactions of any other type fall through without changing state or calling the
        // callback.
        when (value) {
            is DragInteraction.Start, is PressInteraction.Press -> {
                state.isShowStartValueLabel = false
                state.isShowEndValueLabel = true
                onDraggingChanged(true)
            }

            is DragInteraction.Stop, is DragInteraction.Cancel,
            is PressInteraction.Release, is PressInteraction.Cancel -> {
                state.isShowEndValueLabel = false
                onDraggingChanged(false)
            }
        }
    }
}
