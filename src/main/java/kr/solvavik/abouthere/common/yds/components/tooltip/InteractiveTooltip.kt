package kr.solvavik.abouthere.common.yds.components.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class InteractiveTooltip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    var type: ToolTipType by mutableStateOf<ToolTipType>(ToolTipType.LeftTop)
    var text: String by mutableStateOf("")

    // By default, closing just hides the tooltip
    var onCloseListener: (() -> Unit)? by mutableStateOf<(() -> Unit)?>({ isShow = false })
    /**
     * Starts visible, unlike InstantTooltip, so setting text alone shows it.
     */
    var isShow: Boolean by mutableStateOf(true)
    var showInfo: Boolean by mutableStateOf(false)

    @Composable
    override fun Content() {
        GCTheme {
            if (text.isNotEmpty() && isShow) {
                InteractiveTooltip(
                    text = text,
                    type = type,
                    onCloseListener = onCloseListener,
                    showInfo = showInfo
                )
            }
        }
    }

    override fun onDetachedFromWindow() {
        // Hides before detaching, so a reattached view stays hidden until show() is called.
        isShow = false
        super.onDetachedFromWindow()
    }

    fun show() {
        isShow = true
    }
}
