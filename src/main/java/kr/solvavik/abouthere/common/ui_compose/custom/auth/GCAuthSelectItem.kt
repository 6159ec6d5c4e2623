/*
 * Hosts the AuthSelectItem composable inside an Android View and wraps it in GCTheme. Content
 * reads the title, description and checked flag from Compose state, so assigning them from view
 * code redraws the item, and the two callbacks are passed straight through.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.auth

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCAuthSelectItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Because these three fields are backed by mutableStateOf, assigning any of them recomposes
     * Content.
     */
    var titleState: String by mutableStateOf("")

    var descriptionState: String by mutableStateOf("")

    var checkedState: Boolean by mutableStateOf(false)

    /**
     * These are plain fields rather than state, so a newly assigned callback takes effect only at
     * the next recomposition.
     */
    var onCheckChanged: ((Boolean) -> Unit)? = null
    var onClick: (() -> Unit)? = null

    @Composable
    override fun Content() {
        GCTheme {
            AuthSelectItem(
                titleState,
                descriptionState,
                checkedState,
                onClick,
                onCheckChanged
            )
        }
    }
}
