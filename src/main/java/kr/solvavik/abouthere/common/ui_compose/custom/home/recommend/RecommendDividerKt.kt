/*
 * Draws a full-width 9 dp bar in the anchor_ui color, but only while the isModuleShow flow of its
 * ui data holds true. The flow is collected with lifecycle awareness, so changing its value at
 * runtime shows or hides the bar.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.anchor_ui

@Composable
fun RecommendDivider(
    modifier: Modifier = Modifier,
    uiData: RecommendDividerUiData
){
    val isModuleShow by uiData.isModuleShow.collectAsStateWithLifecycle()

    // Returning before the Spacer emits nothing, so a hidden divider takes no space instead of
    // leaving an empty gap.
    if (!isModuleShow) return

    Spacer(
        modifier = modifier
            .fillMaxWidth()
            .background(anchor_ui)
            .height(9.dp)
    )
}

@Preview
@Composable
private fun RecommendDividerPreview(){
    // The flow is fixed at true so that the bar appears in the preview.
    GCTheme {
        RecommendDivider(
            uiData = RecommendDividerUiData(
                isModuleShow = MutableStateFlow(true)
            )
        )
    }
}
