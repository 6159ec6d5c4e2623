package kr.solvavik.abouthere.common.yds.components.sectionheader

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui.R

/**
 * Holds one composable lambda, created once in this object and reused on every call.
 */
object ComposableSingletonsSectionHeaderMedium1Kt {
    /**
     * Two rows that differ only in the icon, so the icon's effect on
     * layout can be compared.
     */
    internal val lambda_1: @Composable (() -> Unit) = {
        Column {
            SectionHeaderMedium(
                titleText = "SectionHeader / 16B SectionHeader",
                actionText = "Action",
            )

            SectionHeaderMedium(
                titleText = "SectionHeader / 16B SectionHeader",
                actionText = "Action",
                icon = R.drawable.icn_event,
            )
        }
    }
}
