package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor

/**
 * Shows SectionHeaderMedium with its action button in three ButtonColor.Text variants, each with
 * the divider off so the headers stack without separators.
 */
@Composable
fun SectionHeaderMediumSample2() {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Only this header omits actionButtonPrefixIconId, so it shows the text-only button next
        // to the iconed ones below.
        SectionHeaderMedium(
            title = "SectionHeader / 16B SectionHeader",
            actionButtonText = "Action",
            actionButtonColor = ButtonColor.Text.Gray,
            showDivider = false
        )
        SectionHeaderMedium(
            title = "SectionHeader / 16B SectionHeader",
            actionButtonText = "Action",
            actionButtonPrefixIconId = R.drawable.icn_event,
            actionButtonColor = ButtonColor.Text.Blue,
            showDivider = false
        )
        SectionHeaderMedium(
            title = "SectionHeader / 16B SectionHeader",
            actionButtonText = "Action",
            actionButtonPrefixIconId = R.drawable.icn_event,
            actionButtonColor = ButtonColor.Text.Black,
            showDivider = false
        )
    }
}
