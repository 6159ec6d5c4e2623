/*
 * Builds the hover color sample section: hoverColors pairs four labels with foundation colors, and
 * the ColorHover composable passes a section title, a row limit of four and an itemWraps value to
 * SectionFlow.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.c20
import kr.solvavik.abouthere.common.yds.foundation.c900
import kr.solvavik.abouthere.common.yds.foundation.nds88
import kr.solvavik.abouthere.common.yds.foundation.r20
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Each entry names title, so the call matches the data class constructor rather than the
 * parameterless composable of the same name.
 */
val hoverColors = listOf(
    ColorHover(title = "C900", color = c900),
    ColorHover(title = "C20", color = c20),
    ColorHover(title = "R20", color = r20),
    ColorHover(title = "NDS88", color = nds88),
)

@Composable
fun ColorHover() {
    SectionFlow(
        titleText = "Hover Color Palette",
        maxItemsInEachRow = 4,
        itemWraps = ComposableSingletonsColorHoverKt.`lambda-1`
    )
}

@Composable
private fun ColorHoverPreview() {
    ColorHover()
}
