/*
 * Wraps the Compose filter list in a classic Android View, so XML layouts or view code can create
 * it and assign uiData at any time.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.filter.button

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView

import kotlin.jvm.JvmOverloads

class FilterButtonList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {


    /**
     * Backing the property with mutable state makes each assignment recompose Content. While the
     * value is null, the view draws nothing.
     */
    private val uiDataState = mutableStateOf<FilterButtonListUiData?>(null)
    var uiData: FilterButtonListUiData?
        get() = uiDataState.value
        set(u) {
            uiDataState.value = u
        }


    @Composable
    override fun Content() {

        uiData?.let {
            FilterButtonList(
                uiData = it
            )
        }
    }

}
