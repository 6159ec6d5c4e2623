/*
 * Describes one filter button and holds its selected and visible flags in Compose state, so UI
 * that reads them recomposes when they change. A membership grade, when set, picks a
 * MembershipButtonStyle, and that style is what marks the button as a membership button.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.filter.button

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kr.solvavik.abouthere.common.ui_compose.custom.filter.button.membership.MembershipButtonStyle
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade

/**
 * Only the constructor values take part in equals, hashCode and copy. A copy() starts again with
 * selected false and visible true.
 */
data class FilterButtonUiData(
    val membershipGrade: MembershipGrade? = null,
    val text: String?,
    val isMoreButton: Boolean = false,
    var onClick: (FilterButtonUiData) -> Unit = { }
) {
    // The four elite grades each map to their own style, while any other grade or null gives null.
    val membershipStyle : MembershipButtonStyle?
        get() = when(membershipGrade){
            MembershipGrade.ELITE -> MembershipButtonStyle.Elite
            MembershipGrade.ELITE_PLUS -> MembershipButtonStyle.ElitePlus
            MembershipGrade.BIZ_ELITE -> MembershipButtonStyle.BizElite
            MembershipGrade.BIZ_ELITE_PLUS -> MembershipButtonStyle.BizElitePlus
            else -> null
        }
    val isMembershipButton: Boolean
        get() = membershipStyle != null
    // Renames the JVM setter, which would otherwise clash with the setSelected setter generated
    // for isSelected.
    @set:JvmName("setSelectedState")
    var selected by mutableStateOf(
        false
    )
    var isSelected : Boolean
      get() = selected
        set(value) { selected = value }

    // Private so that the flag is only read and written through isVisible.
    private val visible = mutableStateOf(
        true
    )
    var isVisible : Boolean
        get() = visible.value
        set(value) { visible.value = value }
}
