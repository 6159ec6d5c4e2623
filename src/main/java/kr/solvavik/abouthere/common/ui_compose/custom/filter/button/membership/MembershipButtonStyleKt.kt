/*
 * Chooses which of a MembershipButtonStyle's states a button shows, from its selection flag and a
 * pressed flag collected from the interaction source.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.filter.button.membership

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import kr.solvavik.abouthere.common.yds.extension.collectIsClickedAsDelayedState

@Composable
fun MembershipButtonStyle.getCurrentButtonState(
    isSelected: Boolean,
    interactionSource: MutableInteractionSource,
): MembershipButtonState {

    val isPressed by interactionSource.collectIsClickedAsDelayedState()

    // Any press yields default, so a selected button shows default while pressed.
    return when {
        isSelected.not() && isPressed.not() -> default
        isSelected && isPressed.not() -> selected
        else -> default
    }
}
