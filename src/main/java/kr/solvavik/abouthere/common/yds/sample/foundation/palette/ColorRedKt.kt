/*
 * Lists the red swatches and shows them as a titled section whose rows hold at most four cells,
 * handing the shared content lambda to SectionFlow.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)
@file:JvmName("ColorRedKt")

package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.foundation.r10
import kr.solvavik.abouthere.common.yds.foundation.r20
import kr.solvavik.abouthere.common.yds.foundation.r400
import kr.solvavik.abouthere.common.yds.foundation.r5
import kr.solvavik.abouthere.common.yds.foundation.r500
import kr.solvavik.abouthere.common.yds.foundation.r600
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

// The two empty entries fill out the last row of the four-column grid.
val colorRedSamples = listOf(
    ColorRed("R600", color = r600),
    ColorRed("R500", color = r500),
    ColorRed("R400", color = r400),
    ColorRed("R20", color = r20),
    ColorRed("R10", color = r10),
    ColorRed("R5", color = r5),
    ColorRed("", color = null),
    ColorRed("", color = null),
)

@Composable
fun ColorRed() {
    // Eight entries at four per row give two full rows: R600, R500, R400 and R20 in the first,
    // then R10, R5 and the two blanks in the second.
    SectionFlow(
        titleText = "Red",
        maxItemsInEachRow = 4,
        itemWraps = colorRedContent
    )
}

@Composable
private fun ColorRedPreview() {
    ColorRed()
}
