/*
 * Renders a single-line section heading on the my-page screen from a MenuTitle model, drawn in a
 * fixed 50dp-high, full-width row. Nothing is drawn when the model is missing or its value is null
 * or blank. Text that does not fit on one line is cut off with an ellipsis.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

@Composable
fun MenuTitle(
    title: MyPageComponentUiData.MenuTitle? = null,
    onClick: ((MyPageUiData) -> Unit)? = null,
) {
    // The early return emits no composable, so a missing model takes up no space in the parent
    // layout.
    title ?: return

    // takeIf turns blank text into null, so a value like "  " skips the let block and leaves no
    // empty 50dp row behind.
    title.value?.takeIf { it.isNotBlank() }?.let {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .padding(start = 20.dp, top = 14.dp, end = 20.dp)
            ,
            text = it,
            style = GCTheme.typography.font_b,
            fontSize = 17.dpToSp(),
            color = Color(0xE1000000),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            softWrap = false
        )
    }
}

@Preview(widthDp = 360, heightDp = 800)
@Composable
private fun MenuTitlePreview() {
    GCTheme {
        // Called with defaults, so title is null and the preview renders nothing inside the theme.
        MenuTitle()
    }
}
