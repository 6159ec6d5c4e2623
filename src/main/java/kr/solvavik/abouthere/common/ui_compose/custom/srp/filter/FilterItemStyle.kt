package kr.solvavik.abouthere.common.ui_compose.custom.srp.filter

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultHover
import kr.solvavik.abouthere.common.yds.foundation.nd4

/**
 * Sealed so when-checks over styles stay exhaustive; each subtype supplies its own selected
 * background default.
 */
sealed class FilterItemStyle (
    open val selectedBackgroundColor: Color,
    open val membershipGrade: MembershipGrade?
) {

    data class Text(
        override val selectedBackgroundColor: Color = nd4,
        override val membershipGrade: MembershipGrade? = null,
    ) : FilterItemStyle(
        selectedBackgroundColor = selectedBackgroundColor,
        membershipGrade = membershipGrade
    )

    /**
     * Grade is required here, unlike Text, so a membership style always carries a grade for the
     * animation lookup.
     */
    data class MembershipText(
        override val selectedBackgroundColor: Color = buttonDefaultHover,
        override val membershipGrade: MembershipGrade,
    ) : FilterItemStyle(
        selectedBackgroundColor = selectedBackgroundColor,
        membershipGrade = membershipGrade,
    )
}
