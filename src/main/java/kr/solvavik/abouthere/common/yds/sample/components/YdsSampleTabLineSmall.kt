package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds a pinned small line tab bar and one button row to the caller's lazy list.
 */
fun LazyListScope.YdsSampleTabLineSmall(
) {

    stickyHeader {
        // Item three is disabled to show that state; selection stays at 0 because the callback
        // does nothing.
        YDSTabLineSmall(
            items = listOf(
                YDSTabLineSmallData("항목1", true),
                YDSTabLineSmallData("항목2", true),
                YDSTabLineSmallData("항목3", false),
                YDSTabLineSmallData("항목4", true),
            ),
            selectedIndex = 0,
            onTabSelected = {
                (_, enabled) ->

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
fun YdsSampleTabLineSmallPreview() {
    LazyColumn {
        YdsSampleTabLineSmall()
    }
}
