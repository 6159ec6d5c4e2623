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
 * Preview grid of SectionHeaderLarge variants with short text, so each optional slot can be
 * compared without wrapping effects.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview1() {
    // Wrapped in GCTheme so the header picks up the same theme as in the app rather than
    // bare defaults.
    GCTheme {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "description",
            )

            // Same as the first header except for the icon, so the two can be compared
            // directly for the icon's effect.
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "description",
                icon = R.drawable.icn_event,
            )

            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "description",
            )

            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                descriptionText = "description",
            )

            // The only variant without actionText, showing actionIcon on its own.
            SectionHeaderLarge(
                titleText = AnnotatedString(text = "SectionHeader / 16B"),
                descriptionText = "description",
                actionIcon = R.drawable.ic_arrow_right,
            )
        }
    }
}
