/*
 * Hides the keyboard when run, reading the listener from the state at call time so a replaced
 * listener is used; a null hideKeyboard does nothing.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import kotlin.jvm.internal.Lambda

internal class AbusingPreventNoticeHideKeyboard(
    private val onItemListener: MutableState<ReviewWriteContract.OnListener>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val onListener: ReviewWriteContract.OnListener by onItemListener
        onListener.hideKeyboard?.invoke()
    }
}
