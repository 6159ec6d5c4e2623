/*
 * Lets view-based layouts host the DomesticPDPDate composable. Its three properties are Compose
 * state, so assigning them from view code triggers recomposition, and null values are replaced
 * with defaults when Content runs.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import kotlin.jvm.JvmOverloads

import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule

class PDPDateDomestic @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): AbstractComposeView(context, attrs, defStyle) {

    /**
     * Nullable so callers may clear it; Content then substitutes a new Schedule instead of passing
     * null.
     */
    var schedule by mutableStateOf<Schedule?>(Schedule())

    var personCount by mutableStateOf<Int?>(0)

    /**
     * Defaults to a no-op handler taking a Context and an OptionTab.
     */
    var onClick by mutableStateOf({  _: Context, _: OptionTab -> })

    @Composable
    override fun Content() {
        // A personCount of null is rendered as 0.
        DomesticPDPDate(
            schedule = schedule ?: Schedule(),
            personCount = personCount ?: 0,
            onClick = onClick
        )
    }
}
