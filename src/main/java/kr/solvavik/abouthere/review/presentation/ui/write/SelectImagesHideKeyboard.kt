/*
 * Hides the keyboard on a tap on the image-selection area; the listener is read from the state
 * when tapped, and a null hideKeyboard does nothing.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import kotlin.jvm.internal.Lambda

internal class SelectImagesHideKeyboard(
    private val onItemListener: MutableState<ReviewWriteContract.OnListener>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val onListener: ReviewWriteContract.OnListener by onItemListener
        onListener.hideKeyboard?.invoke()
    }
}
