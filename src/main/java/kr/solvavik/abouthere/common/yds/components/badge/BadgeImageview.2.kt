package kr.solvavik.abouthere.common.yds.components.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.lib.coil.CoilData

/**
 * Renders a single badge with an alarm icon and type "1" for the design preview only, so no app
 * data is needed.
 */
@Preview
@Composable
fun BadgeImageViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BadgeWithIcon(
            leftIcon = CoilData(R.drawable.icn_alarm),
            type = "1",
        )
    }
}
