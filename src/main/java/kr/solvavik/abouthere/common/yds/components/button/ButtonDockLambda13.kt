/*
 * Composable content that places a spacer and then a two-button dock in a white column. The
 * disabled button fills the first slot and the enabled one the second.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.buttonDefault

internal val ButtonDockLambda13: @Composable () -> Unit = {
Column(
    verticalArrangement = Arrangement.spacedBy(20.dp),
    modifier = Modifier.background(Color.White)
) {
    Spacer(Modifier.height(20.dp))
    // Passing this modifier to the dock paints only the dock's area buttonDefault. The surrounding
    // column and the spacer stay white.
    val modifier: Modifier = Modifier.background(buttonDefault)
    MultiButtonDock(
        modifier = modifier, 
        firstButton = ButtonDockLambda11, 
        secondButton = ButtonDockLambda12)
}
}
