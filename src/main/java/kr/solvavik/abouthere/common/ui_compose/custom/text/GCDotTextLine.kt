/*
 * Wraps the Compose DotTextLine so it can be used as an Android View, keeping every display
 * setting in one DotTextLineUiData state holder. The only public entry is setTextInfo, which
 * routes each argument to a private setter. Each setter replaces the state with a copy that
 * changes one field, and Content then recomposes with the merged values. A null argument keeps
 * whatever was set before, so a call can update only some fields.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.text

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextStyle

import kr.solvavik.abouthere.common.yds.custom.DotTextLine
import kr.solvavik.abouthere.common.yds.custom.DotTextLineUiData
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCDotTextLine@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
): AbstractComposeView(context, attrs, defStyle) {

    /**
     * Holds DotTextLineUiData's own defaults until setTextInfo supplies values.
     */
    private val uiData = mutableStateOf(
        DotTextLineUiData()
    )

    fun setTextInfo(
        content: String?,
        textSize: Int? = null,
        @ColorRes colorResId : Int? = null,
        textStyle: TextStyle? = null
    ) {
        // A call can make up to four state writes. Each copy starts from the value the previous
        // setter left, so earlier changes in the same call are kept.
        setText(content)
        setTextSize(textSize)
        setTextColor(colorResId)
        setTextStyle(textStyle)
    }

    private fun setText(content: String?) {
        content?.let {
            uiData.value = uiData.value.copy(content = it)
        }
    }

    /**
     * Stores the resource id itself, not a resolved color value.
     */
    private fun setTextColor(@ColorRes resId: Int?) {
        resId?.let {
            uiData.value = uiData.value.copy(textColor = it)
        }
    }

    private fun setTextSize(textSize: Int?) {
        textSize?.let {
            uiData.value = uiData.value.copy(textSize = textSize)
        }
    }

    private fun setTextStyle(textStyle: TextStyle?) {
        textStyle?.let {
            uiData.value = uiData.value.copy(textStyle = textStyle)
        }
    }

    @Composable
    override fun Content() {
        GCTheme {
            DotTextLine(uiData.value)
        }
    }

}
