package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ButtonDockLambda10 {
    @Composable
    fun RowScope.invoke() {
        // A weight of 1f lets this single button fill the row's remaining width.
        BoxButton(
            modifier = Modifier.weight(1f),
            text = "동작명",
            size = ButtonSize.Box.Large,
            color = ButtonColor.Box.Primary,
            onClick = ButtonDock10Nested
        )
    }
}
