/*
 * Tracks whether a bottom sheet is shown in Compose snapshot state, so any composable that reads
 * isShow recomposes when dismiss or show changes it.
 */
package kr.solvavik.abouthere.common.yds.components.bottomsheet.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

@Stable
class YDSBottomSheetState(
    isShow : Boolean
){
    private val initialShow = isShow
    private val showState = mutableStateOf(isShow)

    private var show : Boolean
        get() = showState.value
        set(value) {
            showState.value = value
        }

    val isShow : Boolean
        get() = show

    fun dismiss(){
        show = false
    }

    fun show(isShow : Boolean){
        show = isShow
    }

    fun show(){
        show = true
    }
}

/**
 * remember has no keys, so the isShow argument only sets the state on first composition; later
 * values passed here are ignored.
 */
@Composable
fun rememberYDSBottomSheetState(isShow : Boolean = false) = remember { YDSBottomSheetState(isShow) }
