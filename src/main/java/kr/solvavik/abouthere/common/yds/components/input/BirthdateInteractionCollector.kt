/*
 * Watches a flow of interactions and opens the date picker dialog when a press is released.
 */
package kr.solvavik.abouthere.common.yds.components.input

import android.app.DatePickerDialog
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

private class BirthdateInteractionCollector(
    private val dialog: DatePickerDialog
) : FlowCollector<androidx.compose.foundation.interaction.Interaction> {

    override suspend fun emit(value: androidx.compose.foundation.interaction.Interaction) {
        // Only a release triggers it, and the isShowing check skips releases while the dialog is
        // already open.
        if (value is PressInteraction.Release && !dialog.isShowing) {
            dialog.show()
        }
    }
}
