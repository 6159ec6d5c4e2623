/*
 * Embeds a Compose round, scrollable tab row in a classic Android View layout. Each public
 * property reads and writes its own Compose mutable state, so assigning it from View code
 * recomposes Content with the new value. Content passes the current values to RoundTabScrollable
 * inside GCTheme and fills in a default for any value still unset.
 */
package kr.solvavik.abouthere.common.yds.components.tab.round

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class GCRoundTabScrollable @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * All four states start as null, which means "not set"; Content turns null into a default, so
     * selection becomes -1 rather than 0.
     */
    private val selectedTabIndexState = mutableStateOf<Int?>(null)
    private val tabItemsState = mutableStateOf<ImmutableList<TabItem.Round>?>(null)
    private val showShadowState = mutableStateOf<Boolean?>(null)
    /**
     * Keeping the callback in state means that assigning a new lambda recomposes with it.
     */
    private val onClickTabState = mutableStateOf<((Int) -> Unit)?>(null)

    var selectedTabIndex: Int?
        get() = selectedTabIndexState.value
        set(value) {
            selectedTabIndexState.value = value
        }

    var tabItems: ImmutableList<TabItem.Round>?
        get() = tabItemsState.value
        set(value) {
            tabItemsState.value = value
        }

    var isShowShadow: Boolean?
        get() = showShadowState.value
        set(value) {
            showShadowState.value = value
        }

    var onClickTab: ((Int) -> Unit)?
        get() = onClickTabState.value
        set(value) {
            onClickTabState.value = value
        }

    @Composable
    override fun Content() {
        GCTheme {
            // Unset properties fall back to: no selection, empty list, no shadow, no-op click
            RoundTabScrollable(
                selectedTabIndex = selectedTabIndex ?: -1,
                tabItems = tabItems ?: persistentListOf(),
                isShowShadow = isShowShadow ?: false,
                onClickTab = onClickTab ?: {}
            )
        }
    }
}
