@file:JvmName("ColorGCKt")

package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.logo
import kr.solvavik.abouthere.common.yds.sample.local.SectionFlow

/**
 * Only the first entry carries a color; the other three have an empty title and no color or brush,
 * so they render as blank cells.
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

/**
 * With four entries and four items per row, the logo sits alone on a single row padded by the
 * blank cells; the section divider is turned off.
 */
@Composable
internal fun ColorGC() = SectionFlow("GC Logo", maxItemsInEachRow = 4, showDivider = false) {
    // List order is display order.
    colorGCs.forEach {
        SampleColor(
            title = it.title,
            color = it.color,
            brush = it.brush,
            border = it.border
        )
    }
}

/**
 * Renders the whole section for the IDE preview pane.
 */
@Composable
@Preview(showBackground = true, name = "GC color Preview")
private fun ColorGCPreview() {
    ColorGC()
}
