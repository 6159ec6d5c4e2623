package kr.solvavik.abouthere.common.yds.components.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.IntSize

class InstantTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    var type: ToolTipType by mutableStateOf<ToolTipType>(ToolTipType.LeftTop)
    var text: String by mutableStateOf("")
    var isShow: Boolean by mutableStateOf(false)
    var showInfo: Boolean by mutableStateOf(false)
    var viewSize: IntSize by mutableStateOf(IntSize.Zero)

    @Composable
    override fun Content() {
        // With empty text nothing is composed, so show() alone renders no tooltip until text is
        // set.
        if (text.isNotEmpty()) {
            InstantTooltip(
                text = text,
                type = type,
                isShow = isShow,
                showInfo = showInfo,
                setViewSize = remember(this) {{ size: IntSize? ->
                   this.viewSize = size ?: IntSize.Zero
                }}
            )
        }
    }

    /**
     * Only sets isShow; the instance never resets it to false by itself.
     */
    fun show() {
        isShow = true
    }
}
