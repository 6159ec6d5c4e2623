/*
 * Wraps clickable so that a fast second tap is dropped. The lambda handed to clickable goes
 * through one remembered IntervalClickListenerImpl, which keeps the time of the last run click
 * across recompositions.
 */
package kr.solvavik.abouthere.common.yds.extension

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * [clickable]과 같지만 연속 클릭은 [IntervalClickListenerImpl]이 걸러낸다.
 */
fun Modifier.clickableInterval(
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed {
    // Remembering keeps lastClickTime between recompositions. A new instance on each recomposition
    // would start from zero and let the tap through.
    val intervalClickListener = remember { IntervalClickListenerImpl() }
    // A source supplied by the caller is used as it is. Otherwise one is remembered for this
    // composition.
    val source = interactionSource ?: remember { MutableInteractionSource() }
    Modifier.clickable(
        interactionSource = source,
        indication = indication ?: LocalIndication.current,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = { intervalClickListener.onClick(onClick) }
    )
}
