/*
 * Lets View-based screens host Compose: title, subTitle and subTitleColor are snapshot state, so
 * setting them from View code recomposes Content, which renders TitleAndSubTitle inside GCTheme.
 */
package kr.solvavik.abouthere.common.ui_compose.components.filter

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView

import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

class GCTitleAndSubTitle  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    var title: String? by mutableStateOf(null)

    var subTitle: String? by mutableStateOf(null)

    /**
     * Read as an ARGB color int and wrapped with Color(Int) at render time; null falls back to
     * contentTertiary.
     */
    var subTitleColor: Int? by mutableStateOf(null)

    @Composable
    override fun Content() {
        GCTheme {
            // A null title or subtitle is passed on as an empty string.
            TitleAndSubTitle(title = title ?: "", subTitle = subTitle ?: "", subTitleColor = subTitleColor?.let { Color(it) } ?: contentTertiary)
        }

    }
}
