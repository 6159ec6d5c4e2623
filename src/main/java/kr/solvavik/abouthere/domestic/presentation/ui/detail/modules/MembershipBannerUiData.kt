/*
 * Input to the membership banner; with the default null grade the banner draws nothing.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade

data class MembershipBannerUiData(
    val userName: String = "",
    val maxDiscountPercent: Int = 0,
    val grade: MembershipGrade? = null,
)
