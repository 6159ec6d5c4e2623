/*
 * Shows a centered empty-state message for the recommended-product area, with an action whose tap
 * calls the callback held in the UI data. The preview renders it inside the theme with default
 * data.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.emptystate.EmptyState
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
fun RecommendProductEmpty(
    modifier: Modifier = Modifier,
    uiData: RecommendProductEmptyUiData
) {
    // Takes the full width at a fixed 281dp height, so the empty state sits centered within that
    // box.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(281.dp),
        contentAlignment = Alignment.Center
    ) {
        EmptyState(
            description = stringResource(R.string.main_recommend_empty_desc),
            actionText = stringResource(R.string.calendar_select),
            action = { uiData.schemeAction() }
        )
    }
}

@Composable
fun RecommendProductEmptyPreview() {
    GCTheme {
        // The default UI data's callback does nothing, so the action has no effect here.
        RecommendProductEmpty(uiData = RecommendProductEmptyUiData())
    }
}
