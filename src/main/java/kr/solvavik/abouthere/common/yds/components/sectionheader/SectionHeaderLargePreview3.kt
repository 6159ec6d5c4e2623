/*
 * Renders a design-time preview of four SectionHeaderLarge headers in one column, each with a
 * short title, the same action text and a description long enough to wrap across several lines.
 * Headers without and with icn_event alternate, so each pair shows how the icon sits against the
 * wrapped description. Nothing here holds state or depends on call order.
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
 * showBackground = true draws a solid background behind the column in the preview.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview3() {
    // GCTheme wraps the column so these headers are themed exactly as in the other
    // SectionHeaderLarge previews.
    GCTheme {
        // Top arrangement stacks the headers with no added spacing, and Alignment.Start keeps any
        // header narrower than the column against the start edge.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Long description, the baseline for the multi-line description layout.
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "description description description description description description description description description description",
            )

            // Adds the icon to a description that wraps, showing where the icon sits against
            // several lines.
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "description description description description description description description description description description",
                icon = R.drawable.icn_event,
            )

            // The same long description again.
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "description description description description description description description description description description",
            )

            // Repeats the second header's inputs, icon included, in the same way the third header
            // repeats the first.
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "description description description description description description description description description description",
                icon = R.drawable.icn_event,
            )
        }
    }
}
