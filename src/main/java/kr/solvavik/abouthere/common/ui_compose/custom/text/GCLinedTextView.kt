package kr.solvavik.abouthere.common.ui_compose.custom.text

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCLinedTextView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): AbstractComposeView(context, attrs, defStyle) {

    companion object {
    }

    /**
     * Three lines are shown until setTextInfo supplies another count.
     */
    private val lines = mutableStateOf(3)
    private val text = mutableStateOf("")

    /**
     * Unlike the other text views, both values are non-null and always overwrite the current
     * state.
     */
    fun setTextInfo(text: String, lines: Int) {
        setText(text)
        setLines(lines)
    }

    private fun setText(text: String) {
        this.text.value = text
    }

    private fun setLines(lines: Int) {
        this.lines.value = lines
    }

    @Composable
    override fun Content() {
        GCTheme {
            LinedTextView(text = text.value, lines = lines.value)
        }
    }

}
