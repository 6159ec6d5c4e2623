/*
 * Draws a 1.dp full-width horizontal rule in the nds92 color to separate menu rows, with a preview
 * that renders it inside GCTheme.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nds92

@Composable
internal fun MenuDivider() {
    // Padding comes before Divider's own sizing, so the line is inset 20.dp from each side and the
    // component takes 29.dp of height: 1.dp of line plus 14.dp above and below.
    Divider(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp, vertical = 14.dp),
        thickness = 1.dp,
        color = nds92
    )
}

@Preview
@Composable
private fun MenuDividerPreview() {
    GCTheme {
        MenuDivider()
    }
}
