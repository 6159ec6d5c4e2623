/*
 * Provides Modifier extensions for clicks: a background highlight that follows an interaction
 * source's clicked state, a clickable with an unbounded ripple, and a clickable with no
 * indication. Each builds its modifier inside composed, so remembered and collected state lives
 * per call site.
 */
package kr.solvavik.abouthere.common.yds.extension.modifier

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import kr.solvavik.abouthere.common.yds.extension.collectIsClickedAsDelayedState
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultHover

fun Modifier.clickEffect(
    interactionSource: InteractionSource,
    isEnabled: Boolean = true,
    effectColor: Color = buttonDefaultHover
): Modifier {
    return composed {
        val clicked by interactionSource.collectIsClickedAsDelayedState()

        // The background is added only when enabled and clicked; otherwise the empty Modifier is
        // chained, leaving the result unchanged.
        then(if (isEnabled && clicked) Modifier.background(effectColor) else Modifier)
    }
}

@SuppressLint("ModifierFactoryUnreferencedReceiver")
fun Modifier.clickableUnbounded(
    onClick: () -> Unit
): Modifier {
    return composed {
        // The composed call already chains onto the receiver, so the factory starts from plain
        // Modifier; remember keeps one interaction source across recompositions.
        val interactionSource = remember { MutableInteractionSource() }
        // With bounded = false, the ripple may draw beyond the component's bounds.
        val indication = ripple(bounded = false)

        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = onClick
        )
    }
}

/**
 * Ripple 효과 없이 클릭을 처리한다.
 */
fun Modifier.clickableWithoutRipple(
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed {
    // Passing null as the indication removes the visual feedback. The default interactionSource is
    // a new instance for each call, so pass one in to observe the interactions.
    then(
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick
        )
    )
}
