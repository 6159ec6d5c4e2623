/*
 * Renders three medium section headers stacked top to bottom in a start-aligned column. Each has
 * the same title and action label but a different action text color: gray, then blue, then black.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor

@Composable
fun SectionHeaderMediumSample2() {
    // The bare Modifier gives the column no padding or size constraint of its own, so its spacing
    // comes only from the headers inside it.
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Only this header omits actionTextStartIconResId, so it shows the text-only button next
        // to the iconed ones below.
        SectionHeaderMedium(
            titleText = "SectionHeader / 16B SectionHeader",
            actionText = "Action",
            actionTextColor = ButtonColor.Text.Gray,
        )
        // The blue and black headers below pass the same arguments except for color, so any visual
        // difference between them comes from ButtonColor.Text alone.
        SectionHeaderMedium(
            titleText = "SectionHeader / 16B SectionHeader",
            actionText = "Action",
            actionTextStartIconResId = R.drawable.icn_event,
            actionTextColor = ButtonColor.Text.Blue,
        )
        SectionHeaderMedium(
            titleText = "SectionHeader / 16B SectionHeader",
            actionText = "Action",
            actionTextStartIconResId = R.drawable.icn_event,
            actionTextColor = ButtonColor.Text.Black,
        )
    }
}
