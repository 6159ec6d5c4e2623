/*
 * Turns user scrolling off at once and turns it back on after two seconds, using the given
 * coroutine scope.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * User scroll enable handler with delay
 */
internal class UserScrollEnableAction(
    private val scope: CoroutineScope,
    private val state: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        state.value = false
        scope.launch {
            delay(2000)
            // The write is skipped if something has already set the state back to true.
            if (!state.value) {
                state.value = true
            }
        }
    }
}
