/*
 * Carries one sort row's title and optional badge grade, and the defaults give a row without a
 * badge.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sort

import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import java.io.Serializable

data class LottieRadioSortItemUiData(
    val title: String = "추천순",
    val membershipGrade: MembershipGrade? = null
): Serializable
