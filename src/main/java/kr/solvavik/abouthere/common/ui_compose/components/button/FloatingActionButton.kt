/*
 * Lets XML layouts host the design-system Compose floating action button through an
 * AbstractComposeView. buttonText and icon are backed by Compose state, so setting them from view
 * code recomposes Content. Nothing is drawn while icon is null.
 */
package kr.solvavik.abouthere.common.ui_compose.components.button

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.components.button.FloatingActionButtonTypeColor
import kr.solvavik.abouthere.common.yds.components.button.FloatingActionButton as YdsFloatingActionButton

// XML 용 FAB
class FloatingActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Backed by state so the property setter triggers recomposition.
     */
    private val buttonTextState = mutableStateOf<String?>(null)
    var buttonText: String?
        get() = buttonTextState.value
        set(value) { buttonTextState.value = value }

    private val iconState = mutableStateOf<Int?>(null)
    var icon: Int?
        get() = iconState.value
        set(value) { iconState.value = value }

    /**
     * A plain property, not state, so assigning it alone does not recompose; the new lambda is
     * picked up on the next recomposition.
     */
    var onClick: (() -> Unit) = {}

    @Composable
    override fun Content() {
        // A null icon renders nothing, even when buttonText is set.
        icon?.let {
            YdsFloatingActionButton(
                icon = it,
                text = buttonText,
                color = FloatingActionButtonTypeColor.Dark,
                onClick = onClick
            )
        }
    }
}
