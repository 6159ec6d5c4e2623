/*
 * Declares an empty composable SwitchTabArea that draws nothing, plus a preview rendering it.
 */
package kr.solvavik.abouthere.common.yds.sample.local

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun SwitchTabArea() {
}

@Preview
@Composable
fun SwitchTabAreaPreview() {
    SwitchTabArea()
}
