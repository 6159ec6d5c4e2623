package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

/**
 * Adds a sticky tab header plus one button row to the caller's lazy list, so it must be called
 * inside a LazyColumn or similar LazyListScope.
 */
fun LazyListScope.YdsSampleTabExpandable(
) {

    // The tabs and spacer share one sticky header, so both stay pinned together while the rows
    // below scroll.
    stickyHeader {
        // The selected index is fixed at 0 and the callback ignores its arguments, so tapping a
        // tab does not change the selection here.
        YDSTabExpandable(
            selectedIndex = 0,
            onTabSelected = {
                (_, enabled) ->

            },
            items = listOf(
                YDSTabExpandableData("항목1", true),
                YDSTabExpandableData("항목2", true),
                YDSTabExpandableData("항목3", false),
                YDSTabExpandableData("항목4", true),
            ),
            collapsedAccessoryDivider = {
                YDSHorizontalDivider()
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
fun YdsSampleTabExpandablePreview() {
    LazyColumn {
        YdsSampleTabExpandable()
    }
}
