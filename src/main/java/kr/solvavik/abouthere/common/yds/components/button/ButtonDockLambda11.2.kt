package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Secondary slot button, shown with enable = false; weight(1.0f) shares row width with the
 * primary.
 */
internal val ButtonDockLambda11: @Composable RowScope.() -> Unit = {
BoxButton(
    modifier = Modifier.weight(1.0f),
    size = ButtonSize.Box.XLarge,
    color = ButtonColor.Box.Primary,
    enable = false,
    content = "동작명"
    ,
    onClick = ButtonDockLambda11Click
)
}
