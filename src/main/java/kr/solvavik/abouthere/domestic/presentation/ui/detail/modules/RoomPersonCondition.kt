package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kotlin.jvm.JvmOverloads

/**
 * View wrapper so XML layouts can host the RoomPersonCondition composable; JvmOverloads supplies
 * the standard view constructors.
 */
class RoomPersonCondition @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): AbstractComposeView(context, attrs, defStyle) {

    /**
     * Backed by Compose state, so assigning any of these properties recomposes Content with the
     * new values.
     */
    var showCheckIcon by mutableStateOf(false)
    var conditionTitle by mutableStateOf("")
    var conditionDesc by mutableStateOf("")

    @Composable
    override fun Content() {
        RoomPersonCondition(
            showCheckIcon = showCheckIcon,
            conditionTitle = conditionTitle,
            conditionDesc = conditionDesc
        )
    }
}
