/*
 * Describes the two visual variants of a filter chip and maps each variant, together with its
 * selected and enabled flags, to a background, a text colour and a text style. FilterItem reads
 * selectedBackgroundColor directly and calls the two extension functions below. Because the class
 * is sealed, both when expressions cover every variant without an else. Text uses neutral colours
 * and theme fonts, while MembershipText takes its colour from the grade.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.srp.filter

import androidx.compose.ui.graphics.Color
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.yds.foundation.buttonDefaultHover
import kr.solvavik.abouthere.common.yds.foundation.nd4
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import kr.solvavik.abouthere.common.ui_compose.model.getMembershipColor
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.Body3Bold
import kr.solvavik.abouthere.common.yds.foundation.Body3Medium
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd16
import kr.solvavik.abouthere.common.yds.foundation.nd48
import kr.solvavik.abouthere.common.yds.foundation.nd80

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
     * The grade is required here, unlike in Text, so getMembershipColor always receives a non-null
     * grade in that branch.
     */
    data class MembershipText(
        override val selectedBackgroundColor: Color = buttonDefaultHover,
        override val membershipGrade: MembershipGrade,
    ) : FilterItemStyle(
        selectedBackgroundColor = selectedBackgroundColor,
        membershipGrade = membershipGrade,
    )
}

internal fun FilterItemStyle.getTextColor(isEnable: Boolean, isSelected: Boolean): Color {
    return when(this) {
        is FilterItemStyle.MembershipText -> {
            // Neither isEnable nor isSelected is consulted, so a disabled or unselected membership
            // chip keeps the grade colour.
            getMembershipColor(membershipGrade)
        }
        is FilterItemStyle.Text -> {
            when {
                // Disabled takes precedence over selected: a chip that is both disabled and
                // selected still gets nd16.
                isEnable.not() -> {
                    nd16
                }
                isSelected -> nd80
                else -> nd48
            }
        }
    }
}

@Composable
internal fun FilterItemStyle.getTextStyle(
    isSelected: Boolean
): TextStyle {

    return when(this) {
        is FilterItemStyle.MembershipText -> {
            if(isSelected) Body3Bold() else Body3Medium()
        }
        is FilterItemStyle.Text -> {
            if (isSelected) {
                // Both branches set size 13 through dpToSp; only the base typography entry (font_b
                // or font_m) changes with selection.
                GCTheme.typography.font_b.copy(
                    fontSize = 13.dpToSp()
                )
            } else {
                GCTheme.typography.font_m.copy(
                    fontSize = 13.dpToSp()
                )
            }
        }
    }

}
