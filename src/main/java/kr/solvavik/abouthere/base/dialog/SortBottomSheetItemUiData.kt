/*
 * Holds one sort option's title, with a default, and an optional membership grade, and derives the
 * grade badge's icon, visibility and width from that grade.
 */
package kr.solvavik.abouthere.base.dialog

import java.io.Serializable
import kr.solvavik.abouthere.common.ui.extension.toDp
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipIconRes
import kr.solvavik.abouthere.common.ui_compose.model.isEliteUser

data class SortBottomSheetItemUiData(
    val title : String = "추천순",
    val membershipGrade: MembershipGrade? = null,
) : Serializable {

    fun getMembershipLogoRes(): Int? {
        return membershipGrade?.getMembershipIconRes()
    }

    fun getMembershipLogoVisible() : Boolean {
        // A null grade hides the badge.
        return membershipGrade?.isEliteUser() ?: false
    }

    /**
     * Only the four listed elite grades get a nonzero width, for example ELITE gives 35.toDp() as
     * a Float; a null grade or any other grade gives 0.toDp().
     */
    fun getMembershipLogoWidth() : Float {
        return when(membershipGrade) {
            MembershipGrade.ELITE -> 35.toDp()
            MembershipGrade.ELITE_PLUS -> 42.toDp()
            MembershipGrade.BIZ_ELITE -> 56.toDp()
            MembershipGrade.BIZ_ELITE_PLUS -> 63.toDp()
            else -> 0.toDp()
        }.toFloat()
    }

}
