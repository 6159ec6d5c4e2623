/*
 * Keeps whether a dialog is shown in Compose state. Reading isShowing or isNotShow in composition
 * therefore recomposes whenever show, dismiss or setShowing changes the value.
 */
package kr.solvavik.abouthere.common.yds.components.dialog.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class YDSDialogState(isShow: Boolean) {
    private val initialShow: Boolean = isShow
    private val showState: MutableState<Boolean> = mutableStateOf(isShow)

    val isShowing: Boolean
        get() = showState.value
    fun setShowing(showing: Boolean) {
        showState.value = showing
    }
    fun dismiss() {
        setShowing(false)
    }

    val isNotShow: Boolean
        get() = !isShowing
    fun show() {
        setShowing(true)
    }
}
