package kr.solvavik.abouthere.common.ui_compose.custom.home.recommend

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

class RecommendTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state, so setting uiData on an attached view triggers recomposition.
     */
    private val uiDataState = mutableStateOf<RecommendTitleUiData?>(null)

    var uiData: RecommendTitleUiData?
        get() = uiDataState.value
        set(value) { uiDataState.value = value }

    @Composable
    override fun Content() {
        // GCTheme wraps only this view; the divider view does not apply it.
        GCTheme{
            // A null uiData leaves the themed content empty.
            uiData?.let { data ->
                RecommendTitle(uiData = data)
            }
        }

    }
}
