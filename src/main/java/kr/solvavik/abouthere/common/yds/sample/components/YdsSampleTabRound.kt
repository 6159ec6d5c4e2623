package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds a pinned round tab bar and one button row to the caller's lazy list.
 */
fun LazyListScope.YdsSampleTabRound(
) {

    stickyHeader {
        // Items pass enabled by name; the third is disabled, and the empty callback keeps index 0
        // selected.
        YDSTabRound(
            items = listOf(
                YDSTabRoundData("항목1", enabled = true),
                YDSTabRoundData("항목2", enabled = true),
                YDSTabRoundData("항목3", enabled = false),
                YDSTabRoundData("항목4", enabled = true),
            ),
            selectedIndex = 0,
            onTabSelected = { index, enabled ->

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
fun YdsSampleTabRoundPreview() {
    LazyColumn {
        YdsSampleTabRound()
    }
}
