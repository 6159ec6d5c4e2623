package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R

/**
 * Preview grid of SectionHeaderLarge variants with short text, so each optional slot can be
 * compared without wrapping effects.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview1() {
    // Wrapped in AboutHereTheme so the header picks up the same theme as in the app rather than
    // bare defaults.
    AboutHereTheme {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                description = "description",
                singleLine = false
            )

            // Same as the first header except for descriptionError, so the two can be compared
            // directly for the icon's effect.
            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                description = "description",
                descriptionError = R.drawable.icn_event,
                singleLine = false
            )

            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                description = "description",
                singleLine = false
            )

            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                description = "description",
                singleLine = false
            )

            // The only variant without actionText, showing descriptionRightIcon on its own.
            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B"),
                description = "description",
                descriptionRightIcon = R.drawable.ic_arrow_right,
                singleLine = false
            )
        }
    }
}
