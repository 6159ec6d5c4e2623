/*
 * Previews the membership banner with an overly long user name.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade

/**
 * 회원 이름이 길게 넘어가는 케이스입니다.
 */

@Preview
@Composable
internal fun MembershipBannerLongNameSample() {
    // Only userName differs from MembershipBannerSample, so any layout difference between the two
    // previews comes from the name length.
    PDPMembershipBanner(
        item = MembershipBannerUiData(
            userName = "이름이아주긴고객님이름이름이아주긴고객님이름이름이아주긴고객님이름",
            userDate = 10,
            grade = MembershipGrade.BIZ_ELITE
        )
    )
}
