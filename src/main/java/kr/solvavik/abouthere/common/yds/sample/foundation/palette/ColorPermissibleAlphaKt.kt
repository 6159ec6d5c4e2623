/*
 * Builds the sample entries and shows them as a titled section by handing
 * colorPermissibleAlphaContent to SectionFlow with at most four items per row.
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
import kr.solvavik.abouthere.common.yds.foundation.c850A20
import kr.solvavik.abouthere.common.yds.foundation.nds96A0
import kr.solvavik.abouthere.common.yds.foundation.r500A24
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * There are three colored entries with border on, plus one entry with an empty title and no color.
 * That makes four items, exactly one row of four.
 */
internal val permissibleAlphas = listOf(
    ColorPermissibleAlpha("C850A20", color = c850A20, border = true),
    ColorPermissibleAlpha("R500A24", color = r500A24, border = true),
    ColorPermissibleAlpha("NDS96A0", color = nds96A0, border = true),
    ColorPermissibleAlpha("", color = null)
)

@Composable
fun ColorPermissibleAlpha() {
    SectionFlow(
        titleText = "Permissible Alpha",
        maxItemsInEachRow = 4,
        itemWraps = colorPermissibleAlphaContent
    )
}

@Composable
fun ColorPermissibleAlphaPreview() {
    // Called with no arguments, this resolves to the composable function and not the data class
    // constructor, because the constructor needs a title.
    ColorPermissibleAlpha()
}
