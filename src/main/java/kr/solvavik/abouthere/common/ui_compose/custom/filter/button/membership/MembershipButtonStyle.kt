/*
 * Ties each membership tier to its unselected and selected colour states and to the drawable shown
 * with its label. FilterButtonUiData chooses one of these objects from the button's grade.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.filter.button.membership

import kr.solvavik.abouthere.common.yds.R

/**
 * iconRes is a drawable resource id from the yds R class.
 */
sealed class MembershipButtonStyle(
    open val default : MembershipButtonState.Default,
    open val selected: MembershipButtonState.Selected,
    open val iconRes : Int
){

    data object Elite : MembershipButtonStyle(
        default = MembershipButtonState.Default.Elite,
        selected = MembershipButtonState.Selected.Elite,
        iconRes = R.drawable.icn_yds_logo_member_elite
    )

    data object ElitePlus : MembershipButtonStyle(
        default = MembershipButtonState.Default.ElitePlus,
        selected = MembershipButtonState.Selected.ElitePlus,
        iconRes = R.drawable.icn_yds_logo_member_eliteplus
    )

    /**
     * The business tiers reuse the Elite and ElitePlus colour states, so each differs from its
     * counterpart only in its icon.
     */
    data object BizElite : MembershipButtonStyle(
        default = MembershipButtonState.Default.Elite,
        selected = MembershipButtonState.Selected.Elite,
        iconRes = R.drawable.icn_yds_logo_member_bizelite
    )

    /**
     * Shares its colours with ElitePlus and has its own icon.
     */
    data object BizElitePlus : MembershipButtonStyle(
        default = MembershipButtonState.Default.ElitePlus,
        selected = MembershipButtonState.Selected.ElitePlus,
        iconRes = R.drawable.icn_yds_logo_member_bizeliteplus
    )

}
