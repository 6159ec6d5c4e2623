/*
 * Wraps the PageTitle composable in a classic Android view so layouts and view code can drive it
 * through plain properties. Each property is backed by Compose state, so assigning one makes
 * Content recompose and pass the new value to PageTitle inside GCTheme.
 */
package kr.solvavik.abouthere.common.yds.components.pagetitle

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView

import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCPageTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Starts empty; reading these inside Content is what subscribes the view to later assignments.
     */
    var titleState: String by mutableStateOf("")
    var subTitleState: String by mutableStateOf("")
    var captionState: String by mutableStateOf("")

    /**
     * Starts as a fresh Default style until a caller assigns another.
     */
    var pageTitleStyle: PageTitleStyle by mutableStateOf(PageTitleStyle.Default())

    @Composable
    override fun Content() {
        GCTheme {
            PageTitle(
                title = titleState,
                subTitle = subTitleState,
                caption = captionState,
                style = pageTitleStyle
            )
        }
    }
}
