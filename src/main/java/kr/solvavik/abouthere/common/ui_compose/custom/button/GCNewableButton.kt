/*
 * Wraps Compose content in a classic Android View so the button can sit in view-based layouts,
 * with Content placing the button composable inside the app theme.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.button

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

/**
 * JvmOverloads generates the one-, two- and three-argument View constructors that layout inflation
 * and Java callers use.
 */
class GCNewableButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    data class UiData(
        val newIconColor: Color? = null,
        val isNew: Boolean = false
    )

    private val uiData by mutableStateOf(UiData())

    /**
     * AbstractComposeView calls Content when it composes, and GCTheme passes the theme to
     * everything inside it.
     */
    @Composable
    override fun Content() {
        GCTheme {
            NewableButton()
        }
    }

    @Composable
    fun NewableButton(

    ) {


    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
    }

}

@Composable
@Preview
fun PreviewGCNewableButton(){

}
