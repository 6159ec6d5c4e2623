package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R

/**
 * Same variants with an overlong title, to check how the title wraps or clips next to the action
 * text.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview2() {
    AboutHereTheme {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // With singleLine false the long title may span several lines and push the description
            // down.
            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader"),
                actionText = "Action",
                description = "description",
                singleLine = false
            )

            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader"),
                actionText = "Action",
                description = "description",
                descriptionError = R.drawable.icn_event,
                singleLine = false
            )

            // Same inputs as the first header but with singleLine true, so the pair shows the
            // title being held to one line.
            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader"),
                actionText = "Action",
                description = "description",
                singleLine = true
            )

            // Combines the one-line title with descriptionError, checking that the icon keeps its
            // place when the title is clipped.
            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader"),
                actionText = "Action",
                description = "description",
                descriptionError = R.drawable.icn_event,
                singleLine = true
            )
        }
    }
}
