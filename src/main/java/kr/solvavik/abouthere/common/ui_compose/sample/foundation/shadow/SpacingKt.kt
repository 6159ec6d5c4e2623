/*
 * Renders a spacing section in which each entry of a fixed list becomes an item. Each item shows
 * the entry's title next to a box filled with c850A20, sized to the entry's Dp value, and the
 * preview simply calls the section composable.
 */
@file:JvmName("SpacingKt")

package kr.solvavik.abouthere.common.ui_compose.sample.foundation.shadow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.c850A20
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Each title is the size in dp, zero-padded to two digits, as in "08" for 8.dp; every entry sets a
 * size, and none is deprecated.
 */
private val spacings = listOf(
    Spacing("02", size = 2.dp),
    Spacing("04", size = 4.dp),
    Spacing("08", size = 8.dp),
    Spacing("12", size = 12.dp),
    Spacing("16", size = 16.dp),
    Spacing("20", size = 20.dp),
    Spacing("24", size = 24.dp),
    Spacing("28", size = 28.dp),
    Spacing("32", size = 32.dp),
    Spacing("36", size = 36.dp),
    Spacing("40", size = 40.dp),
    Spacing("48", size = 48.dp),
    Spacing("56", size = 56.dp),
    Spacing("64", size = 64.dp),
    Spacing("96", size = 96.dp),
)

@Composable
fun Spacing() {
    Section(titleText = "Spacing") {
        spacings.forEach { spacing ->
            ItemWrap(title = spacing.title, deprecatedYdsVersion = spacing.deprecatedYdsVersion) {
                // The box has no content, so its size modifier alone sets what is drawn; for
                // 16.dp, size() makes it a 16 by 16 square.
                Box(
                    modifier = Modifier
                        .composed {
                            // Only constrain the box when a size is given
                            spacing.size?.let { size(it) } ?: this
                        }
                        .background(c850A20)
                ) {}
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SpacingPreview() {
    Spacing()
}
