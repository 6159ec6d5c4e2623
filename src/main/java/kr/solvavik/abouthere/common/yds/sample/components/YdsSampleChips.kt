/*
 * Shows four lanes of chips, one per colour set, under a pinned title. Each lane calls one shared
 * helper. The helper decides the selected, enabled and icon state of each chip only from its
 * position and from how many labels the lane has. So a lane's look depends on both its label count
 * and the colour set passed in.
 */
package kr.solvavik.abouthere.common.yds.sample.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.preview.YDSPreviews

@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.YdsSampleChips() {
    stickyHeader {
        YDSText(
            text = "YDSChipDefaults",
            style = YDSTheme.typography.heading3.bold,
            modifier = Modifier
                .fillMaxWidth()
                .background(YDSTheme.colors.backgroundWhite)
                .padding(16.dp),
        )
    }
    item {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            // This lane alone passes a non-default content size to its colour set.
            YdsSampleChipLane(
                labels = listOf("이름", "전화", "여권"),
                colors = YDSChipDefaults.redColors(contentSize = 12),
            )

            YdsSampleChipLane(
                labels = listOf("기본", "선택", "비활성화"),
                colors = YDSChipDefaults.colors(),
            )

            YdsSampleChipLane(
                labels = listOf("기본", "선택", "비활성화"),
                colors = YDSChipDefaults.grayColors(),
            )

            YdsSampleChipLane(
                labels = listOf("일반", "비활성화"),
                colors = YDSChipDefaults.whiteSecondaryColors(),
            )
        }
    }
}

/**
 * Lays out one chip per label in a row with 8dp gaps, all sharing the given colours. Clicks do
 * nothing.
 */
@Composable
private fun YdsSampleChipLane(
    labels: List<String>,
    colors: YDSChipColors,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // For three labels, index 0 is unselected and enabled, index 1 is selected and enabled,
        // and index 2 is unselected and disabled. With fewer than three labels, every chip is
        // selected and enabled.
        labels.withIndex().forEach { (index, label) ->
            YDSChip(
                label = label,
                selected = labels.size < 3 || index == 1,
                isChipErrored = index == 0 && colors == YDSChipDefaults.redColors(),
                itemContent = { YdsSampleChipIcon(index) },
                enabled = labels.size < 3 || index != 2,
                onClick = {},
                colors = colors,
            )
        }

        // A weighted spacer takes up the leftover width and keeps short lanes packed to the start.
        // The three-label lanes get no spacer.
        if (labels.size == 1 || labels.size == 2) {
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * Picks the chip's leading icon by position. Any index from 2 upward gets the cross icon.
 */
@Composable
private fun YdsSampleChipIcon(index: Int) {
    Icon(
        modifier = Modifier
            .padding(end = 4.dp)
            .size(12.dp),
        imageVector = when (index) {
            0 -> YDSIcons.Basic.Crown1Outlined
            1 -> YDSIcons.Basic.AbouthereThin
            else -> YDSIcons.Basic.CrossRegular
        },
        contentDescription = null,
    )
}

@YDSPreviews
@Composable
fun YdsSampleChipsPreview() {
    LazyColumn {
        YdsSampleChips()
    }
}
