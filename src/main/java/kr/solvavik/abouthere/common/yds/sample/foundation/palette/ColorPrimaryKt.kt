/*
 * Declares the primary swatch entries and the section composable that lays them out through
 * SectionFlow, four per row, using colorPrimaryContent.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.c10
import kr.solvavik.abouthere.common.yds.foundation.c20
import kr.solvavik.abouthere.common.yds.foundation.c250
import kr.solvavik.abouthere.common.yds.foundation.c500
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.c900
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * There are six colors plus two blank entries, giving eight items, which is two full rows of four.
 * Without the blanks the second row would hold two weighted items, each taking half the row width
 * instead of a quarter.
 */
internal val primaryColors = listOf(
    ColorPrimary("C900", color = c900),
    ColorPrimary("C850", color = c850),
    ColorPrimary("C500", color = c500),
    ColorPrimary("C250", color = c250),
    ColorPrimary("C20", color = c20),
    ColorPrimary("C10", color = c10),
    ColorPrimary("", color = null),
    ColorPrimary("", color = null),
)

@Composable
fun ColorPrimary() {
    SectionFlow(
        titleText = "Primary",
        maxItemsInEachRow = 4,
        itemWraps = colorPrimaryContent
    )
}

@Composable
internal fun ColorPrimaryPreview() {
    // With no arguments, this call resolves to the composable function, since the ColorPrimary
    // constructor requires a title.
    ColorPrimary()
}
