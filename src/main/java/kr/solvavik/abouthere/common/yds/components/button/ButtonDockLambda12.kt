/*
 * The same extra-large primary box button as the disabled variant, but enabled and clicking
 * through ButtonDockLambda12Click.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * weight(1f) gives this button an equal share of the row.
 */
internal val ButtonDockLambda12: @Composable RowScope.() -> Unit = {
BoxButton(
    modifier = Modifier.weight(1.0f),
    size = ButtonSize.Box.XLarge,
    color = ButtonColor.Box.Primary,
    enabled = true,
    text = "동작명"
    ,
    onClick = ButtonDockLambda12Click
)
}
