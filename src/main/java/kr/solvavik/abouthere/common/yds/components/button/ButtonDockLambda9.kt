/*
 * Row content for a button dock: one always-enabled, extra-large primary box button that takes the
 * row's remaining width by weight and runs ButtonDockLambda9Click when clicked.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal val ButtonDockLambda9: @Composable RowScope.() -> Unit = {
BoxButton(
    modifier = Modifier.weight(1.0f),
    size = ButtonSize.Box.XLarge,
    color = ButtonColor.Box.Primary,
    enabled = true,
    text = "동작명"
    ,
    onClick = ButtonDockLambda9Click
)
}
