package kr.solvavik.abouthere.common.yds.sample.local.slider

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps thumb interactions to label visibility; only the start label is ever shown here.
 */
private class GCSliderInteractionCollector(
    private val state: GCSliderState,
    private val onShowValueLabel: (Boolean) -> Unit
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is PressInteraction.Press,
            is DragInteraction.Start
            -> {
                // Press or drag start shows the start label and hides the end label, so one label
                // shows at a time.
                state.isShowStartValueLabel = true
                state.isShowEndValueLabel = false

                onShowValueLabel(true)
            }

            is DragInteraction.Stop,
            is DragInteraction.Cancel -> {
                // Stop or cancel hides only the start label; the end label flag is left as it is.
                state.isShowStartValueLabel = false
                onShowValueLabel(false)
            }
        }
    }
}
