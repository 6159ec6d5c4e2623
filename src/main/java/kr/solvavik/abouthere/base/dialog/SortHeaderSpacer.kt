/*
 * Adds a fixed 20dp vertical gap; as a ColumnScope extension it can only be called inside a
 * Column.
 */
package kr.solvavik.abouthere.base.dialog

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.SortHeaderSpacer() {
    Spacer(modifier = Modifier.height(20.dp))
}
