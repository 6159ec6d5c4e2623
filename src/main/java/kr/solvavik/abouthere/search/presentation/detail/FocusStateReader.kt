/*
 * Reads the current value of the held focus state on each call.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.runtime.MutableState

private class FocusStateReader(
    private val hasFocus: MutableState<Boolean>,
) : (() -> Boolean) {
    override fun invoke(): Boolean = hasFocus.value
}
