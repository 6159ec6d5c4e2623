/*
 * Emits a zero-height Spacer, giving lazy lists an item slot that takes up no visible space.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.lazy

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 높이가 0인 빈 Item
@Composable
fun LazyEmptyItem() {
    Spacer(modifier = Modifier.height(0.dp))
}
