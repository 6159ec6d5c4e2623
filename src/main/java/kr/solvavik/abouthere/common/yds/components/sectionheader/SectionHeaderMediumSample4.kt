/*
 * Shows the same pair of medium section headers as the long-title sample, one with a plain action
 * label and one with a start icon. Here the title is one prefix followed by seven repeats of a
 * single word.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.ui.R

/**
 * Like the previous sample, with a shorter long title.
 */
@Composable
fun SectionHeaderMediumSample4() {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // actionTextColor is left out here too, so SectionHeaderMedium's default color applies.
        SectionHeaderMedium(
            titleText = "SectionHeader / 16B SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader",
            actionText = "Action",
        )
        // The title and label match the header above, so any layout change between the two comes
        // only from the added start icon.
        SectionHeaderMedium(
            titleText = "SectionHeader / 16B SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader",
            actionText = "Action",
            actionTextStartIconResId = R.drawable.icn_event,
        )
    }
}
