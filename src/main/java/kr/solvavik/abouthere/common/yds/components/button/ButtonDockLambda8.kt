package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Empty row content.
internal val ButtonDockLambda8: @Composable RowScope.() -> Unit = {
}
