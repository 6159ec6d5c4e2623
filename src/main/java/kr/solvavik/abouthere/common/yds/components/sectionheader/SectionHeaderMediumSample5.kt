/*
 * Stacks two medium section headers that each carry a description and an arrow action icon but no
 * action label. The second also passes an event start icon.
 */
package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.ui.R

@Composable
fun SectionHeaderMediumSample5() {
    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The description has a single space between two long runs with no spaces, which tests how
        // it breaks lines.
        SectionHeaderMedium(
            titleText = "SectionHeader / 16B SectionHeader",
            descriptionText = "descriptiondescriptiondescriptiondescriptiondescription descriptiondescriptiondescriptiondescriptiondescriptiondescription",
            actionIcon = R.drawable.ic_act_arrow_right,
        )
        // Sets actionTextStartIconResId without actionText; what appears then is decided
        // inside SectionHeaderMedium.
        SectionHeaderMedium(
            titleText = "SectionHeader / 16B SectionHeader",
            descriptionText = "descriptiondescriptiondescriptiondescriptiondescription descriptiondescriptiondescriptiondescriptiondescriptiondescription",
            actionTextStartIconResId = R.drawable.icn_event,
            actionIcon = R.drawable.ic_act_arrow_right,
        )
    }
}
