/*
 * Places a Column inside a Section titled "EdgeCase" with isDivide set to false, and a private IDE
 * preview renders that same composable.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxbutton

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.sample.local.Section

@Composable
fun BoxButtonEdgeCase() {
    Section(
        titleText = "EdgeCase",
        isDivide = false,
    ) {
        Column {

        }
    }
}

@Composable
@Preview
private fun BoxButtonEdgeCasePreview() {
    BoxButtonEdgeCase()
}
