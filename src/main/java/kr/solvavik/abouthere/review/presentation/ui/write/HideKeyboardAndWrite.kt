/*
 * Hides the keyboard and then triggers the write action, reading both callback holders from their
 * states when invoked so replaced callbacks are used.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import kotlin.jvm.internal.Lambda

internal class HideKeyboardAndWrite(
    private val onItemListener: MutableState<ReviewWriteContract.OnListener>,
    private val onItemClick: MutableState<ReviewWriteContract.OnClick>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val onListener: ReviewWriteContract.OnListener by onItemListener
        val onClick: ReviewWriteContract.OnClick by onItemClick
        // The keyboard goes away before writing; a null callback is skipped on its own.
        onListener.hideKeyboard?.invoke()
        onClick.write?.invoke()
    }
}
