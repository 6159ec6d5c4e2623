/*
 * Wraps the Compose filter chip in a classic Android View so it can be placed in XML layouts or
 * built from view code. The four properties are Compose state, so assigning any of them from view
 * code recomposes Content, which picks the chip style from membershipGrade and passes the rest
 * through unchanged.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.srp.filter

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kotlin.jvm.JvmOverloads
import kr.solvavik.abouthere.common.ui_compose.model.MembershipGrade
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class FilterItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): AbstractComposeView(context, attrs, defStyleAttr) {

    var itemEnabled by mutableStateOf(true)
    var itemSelected by mutableStateOf(false)
    var text by mutableStateOf("")
    /**
     * A null grade selects the plain Text style; any grade selects MembershipText carrying that
     * grade.
     */
    var membershipGrade by mutableStateOf<MembershipGrade?>(null)

    @Composable
    override fun Content() {
        GCTheme {
            FilterItem(
                text = text,
                isSelected = itemSelected,
                isEnabled = itemEnabled,
                filterItemStyle = membershipGrade?.let { mb ->
                    FilterItemStyle.MembershipText(membershipGrade = mb)
                } ?: FilterItemStyle.Text()
            )
        }
    }
}
