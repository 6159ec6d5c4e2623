/*
 * Lays out optional start-icon, text and end-icon slots in one row, centered both horizontally and
 * vertically, with each slot empty by default.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ButtonSlot(
    modifier: Modifier = Modifier,
    startIconArea: @Composable () -> Unit = {},
    textArea: @Composable () -> Unit = {},
    endIconArea: @Composable () -> Unit = {}
){
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Call order sets placement: start icon, then text, then end icon, with the row mirrored
        // under right-to-left layout.
        startIconArea()
        textArea()
        endIconArea()
    }
}
