package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.ui.R

/**
 * Like the previous sample, but with isTitleSingleLine = false so the long title may wrap instead
 * of staying on one line.
 */
@Composable
fun SectionHeaderMediumSample4() {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        SectionHeaderMedium(
            title = "SectionHeader / 16B SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader",
            actionButtonText = "Action",
            isTitleSingleLine = false,
            showDivider = false,
        )
        // Adds the prefix icon so the wrapped title can be compared against a wider action button.
        SectionHeaderMedium(
            title = "SectionHeader / 16B SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader SectionHeader",
            actionButtonText = "Action",
            actionButtonPrefixIconId = R.drawable.icn_event,
            isTitleSingleLine = false,
            showDivider = false,
        )
    }
}
