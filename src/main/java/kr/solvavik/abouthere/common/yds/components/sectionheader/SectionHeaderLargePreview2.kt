/*
 * Renders a design-time preview of four SectionHeaderLarge headers stacked in one column, each
 * given the same very long title so its wrapping can be checked. Headers without and with
 * icn_event alternate, and all share the same action and description text. The composable holds no
 * state and needs no call order.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * showBackground = true draws a plain background behind the rendered column instead of leaving it
 * on the bare preview canvas.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview2() {
    // Keeping GCTheme around the column makes these headers themed the same way as in the other
    // SectionHeaderLarge previews, so results can be compared across files.
    GCTheme {
        // Arrangement.Top adds no space between children, so any gap seen between the headers
        // comes from the headers themselves, and Alignment.Start pins narrower headers to the
        // start edge.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The long title may span several lines and push the description down.
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader"),
                actionText = "Action",
                descriptionText = "description",
            )

            // Same long title plus icn_event; compare with the header above to see the icon's
            // effect once the title wraps.
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader"),
                actionText = "Action",
                descriptionText = "description",
                icon = R.drawable.icn_event,
            )

            // Same inputs as the first header.
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader"),
                actionText = "Action",
                descriptionText = "description",
            )

            // Adds the icon, checking that it keeps its place next to the long title.
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader"),
                actionText = "Action",
                descriptionText = "description",
                icon = R.drawable.icn_event,
            )
        }
    }
}
