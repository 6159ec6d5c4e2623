/*
 * Stacks two medium section headers whose title is far too long for one line. The first has a
 * plain action label and the second adds a start icon, so the two overflow cases can be compared.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.ui.R

@Composable
fun SectionHeaderMediumSample3() {
    // Neither header passes actionTextColor, so both use whatever default SectionHeaderMedium
    // declares.
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The title repeats one phrase five times so it cannot fit on one line.
        SectionHeaderMedium(
            titleText = "SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader",
            actionText = "Action",
        )
        // This header is identical to the one above except for the start icon, which takes room
        // beside the long title.
        SectionHeaderMedium(
            titleText = "SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader SectionHeader / 16B SectionHeader",
            actionText = "Action",
            actionTextStartIconResId = R.drawable.icn_event,
        )
    }
}
