/*
 * Composable content that stacks a spacer and then a single-button dock in a white column. The
 * dock gets a buttonDefault background and takes ButtonDockLambda9 as its content.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.buttonDefault

internal val ButtonDockLambda10: @Composable () -> Unit = {
Column(
    verticalArrangement = Arrangement.spacedBy(20.dp),
    modifier = Modifier.background(Color.White)
) {
    // With spacedBy(20.dp), the dock starts 40 dp below the column top: 20 dp of spacer height
    // plus a 20 dp gap.
    Spacer(Modifier.height(20.dp))
    SingleButtonDock(
        modifier = Modifier.background(buttonDefault),
        content = ButtonDockLambda9)
}
}
