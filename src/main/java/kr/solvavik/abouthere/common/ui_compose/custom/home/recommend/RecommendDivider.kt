/*
 * Embeds the Compose divider in a classic Android View layout. Callers assign uiData, which is
 * kept in Compose snapshot state so that each new value recomposes Content.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

class RecommendDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val uiDataState = mutableStateOf<RecommendDividerUiData?>(null)

    var uiData: RecommendDividerUiData?
        get() = uiDataState.value
        set(data) { uiDataState.value = data }

    @Composable
    override fun Content() {
        // While uiData is null the view draws nothing.
        uiData?.let { data ->
            RecommendDivider(uiData = data)
        }
    }
}
