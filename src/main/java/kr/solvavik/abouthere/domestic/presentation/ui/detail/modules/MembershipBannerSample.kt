/*
 * Previews the membership banner with a short user name, the baseline case beside the long-name
 * sample.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade

@Composable
@Preview
internal fun MembershipBannerSample() {
    // Values here match the long-name sample except userName.
    PDPMembershipBanner(
        item = MembershipBannerUiData(
            userName = "고객",
            userDate = 10,
            grade = MembershipGrade.BIZ_ELITE
        )
    )
}
