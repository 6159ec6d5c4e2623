/*
 * Renders the my-page quick menu module: when menu data is present, it stacks the menu's
 * horizontal row over a thin gradient strip on an nl100 background and passes the optional click
 * callback down to that row.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage.modules

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd4
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

@Composable
internal fun QuickMenu(menu: MyPageModuleUiData.QuickMenu? = null, onClick: ((MyPageUiData) -> Unit)? = null) {

    // With no menu data nothing is emitted, so the composable takes no space in its parent.
    if(menu == null)
        return

    // The strip's brush starts at Offset(0, infinity), which Compose resolves to the box's bottom
    // edge (14dp), so the fill runs from nl100 at the bottom to nd4 at the top.
    Column(
        modifier = Modifier.background(nl100),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The click callback is passed down as is, so it may still be null here.
        Horizontal(
            horizontal = menu.horizontal,
            onClick = onClick
        )
        // 아래 그레이디언트 박스
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(14.dp)
                .background(
                    brush = Brush.linearGradient(colors = listOf(nl100, nd4), start = Offset(0f, Float.POSITIVE_INFINITY), end = Offset(0f, 0f))
                ),
            contentAlignment = Alignment.TopStart
        ) {

        }
    }
}

/**
 * Default arguments leave menu null, so the early return leaves this preview empty.
 */
@Preview
@Composable
private fun QuickMenuPreview() {
    GCTheme {
        QuickMenu()
    }
}
