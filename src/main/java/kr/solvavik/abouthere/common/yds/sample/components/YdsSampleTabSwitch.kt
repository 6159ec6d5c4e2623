package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds a pinned two-option switch and one button row to the caller's lazy list.
 */
fun LazyListScope.YdsSampleTabSwitch(
) {

    stickyHeader {
        // Selected is fixed at true and the change callback is empty, so the switch never moves
        // here.
        YDSTabSwitch(
            data1 = YDSTabSwitchData("항목1"),
            data2 = YDSTabSwitchData("항목2"),
            selected = true,
            onTabSwitchChanged = {
                selected ->

            }
        )

        YDSLineSpacer()
    }

    item {

        YDSButton(
            text = "UI 갱신주기",
            size = YDSButtonSize.LARGE,
            onClick = {

            }
        )
    }
}

@YDSPreviews
@Composable
fun YdsSampleTabSwitchPreview() {
    LazyColumn {
        YdsSampleTabSwitch()
    }
}
