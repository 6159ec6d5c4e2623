/*
 * Renders the GC Logo palette section. Each entry of a fixed swatch list becomes a ColorWrap cell
 * in a SectionFlow of up to four per row, with divider turned off. Each cell wraps a full-width,
 * 40dp-tall Box painted from the entry's color and/or brush.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@file:JvmName("ColorGCKt")

package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.logo
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

/**
 * There are four entries, so the section fills exactly one row. Only LOGO has a color, and no
 * entry sets a brush or deprecatedYdsVersion.
 */
private val colorGCs = listOf(
    ColorGC(
        title = "LOGO",
        color = logo,
        border     = false,
    ),
    ColorGC(
        title = "",
    ),
    ColorGC(
        title = "",
    ),
    ColorGC(
        title = "",
    )
)

@Composable
internal fun ColorGC() = SectionFlow("GC Logo", maxItemsInEachRow = 4, isDivide = false) {
    colorGCs.forEach {
        // isShowTrans is false for the three entries that have neither a color nor a brush.
        ColorWrap(
            modifier = Modifier.weight(1f),
            title = it.title,
            isBorder = it.border,
            deprecatedYdsVersion = it.deprecatedYdsVersion,
            isShowTrans = it.color != null || it.brush != null,
        ) {
            // The composed lambdas take no parameter, so it still means the list entry. A null
            // field returns the receiver unchanged.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .composed { it.color?.let { color -> background(color = color) } ?: this }
                    .composed { it.brush?.let { brush -> background(brush = brush) } ?: this }
            )
        }
    }
}

@Composable
@Preview(showBackground = true, name = "GC color Preview")
private fun ColorGCPreview() {
    ColorGC()
}
