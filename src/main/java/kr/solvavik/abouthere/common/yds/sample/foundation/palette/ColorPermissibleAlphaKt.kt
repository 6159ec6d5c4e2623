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
 * The final untitled entry with no color renders as an empty, borderless cell that only occupies a
 * grid slot.
 */
private val permissibleAlphas = listOf(
    ColorPermissibleAlpha("C850A20", color = c850A20, border = true),
    ColorPermissibleAlpha("R500A24", color = r500A24, border = true),
    ColorPermissibleAlpha("NDS96A0", color = nds96A0, border = true),
    ColorPermissibleAlpha("", color = null)
)

@Composable
fun ColorPermissibleAlpha() {
    // Four items per row; with four entries here the section fills exactly one row.
    SectionFlow(
        title = "Permissible Alpha",
        maxItemsInEachRow = 4
    ) {
        permissibleAlphas.forEach { item ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Box(
                    modifier = Modifier
                        .size(48.dp)
                        .then(if (item.color != null) Modifier.background(item.color) else Modifier)
                        .then(if (item.brush != null) Modifier.background(item.brush) else Modifier)
                        .then(if (item.border == true) Modifier.border(1.dp, Color.Gray) else Modifier)
                )
                BasicText(text = item.title)
            }
        }
    }
}

@Composable
fun ColorPermissibleAlphaPreview() {
    ColorPermissibleAlpha()
}
