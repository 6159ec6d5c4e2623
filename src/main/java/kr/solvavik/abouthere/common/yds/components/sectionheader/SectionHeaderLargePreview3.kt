package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R

/**
 * Same variants with an overlong description, to check how description text wraps beside or under
 * the other slots.
 */
@Preview(showBackground = true)
@Composable
fun SectionHeaderLargePreview3() {
    AboutHereTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Long description with singleLine false, the baseline for the multi-line description
            // layout.
            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                description = "description description description description description description description description description description",
                singleLine = false
            )

            // Adds descriptionError to a description that wraps, showing where the icon sits
            // against several lines.
            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                description = "description description description description description description description description description description",
                descriptionError = R.drawable.icn_event,
                singleLine = false
            )

            // singleLine true with a long description; compared with the first header, this shows
            // what the flag does to the description.
            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                description = "description description description description description description description description description description",
                singleLine = true
            )

            SectionHeaderLarge(
                title = AnnotatedString(text = "SectionHeader / 16B"),
                actionText = "Action",
                description = "description description description description description description description description description description",
                descriptionError = R.drawable.icn_event,
                singleLine = true
            )
        }
    }
}
