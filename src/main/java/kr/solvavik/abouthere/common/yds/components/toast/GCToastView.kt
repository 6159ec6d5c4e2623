/*
 * Bridges a Compose toast into the Android view system. show() stores the given ToastViewUiData in
 * Compose state, and Content() reads that state inside GCTheme, so each call recomposes
 * ToastMessage with the new data.
 */
package kr.solvavik.abouthere.common.yds.components.toast

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.lib.gclog.gcLogD

class GCToastView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state holder; replacing its value in show() is what makes Content() recompose.
     */
    private val uiData = mutableStateOf(ToastViewUiData())
    private val targetAlpha = mutableStateOf(0f)

    @Composable
    override fun Content() {
        GCTheme {
            ToastMessage(data = uiData.value)
        }
    }

    public fun show(uiData: ToastViewUiData) {
        gcLogD("ToastView","[ToastView] show()")
        this.uiData.value = uiData
        this.targetAlpha.value = if (uiData.text.isNotEmpty()) 1f else 0f
    }
}
