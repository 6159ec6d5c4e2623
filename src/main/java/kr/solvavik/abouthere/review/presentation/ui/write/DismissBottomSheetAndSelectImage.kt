/*
 * Closes the recommend-image bottom sheet and then starts image selection, reading both callback
 * holders from their states when invoked.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import kotlin.jvm.internal.Lambda

internal class DismissBottomSheetAndSelectImage(
    private val onItemListener: MutableState<ReviewWriteContract.OnListener>,
    private val onItemClick: MutableState<ReviewWriteContract.OnClick>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val onListener: ReviewWriteContract.OnListener by onItemListener
        val onClick: ReviewWriteContract.OnClick by onItemClick
        // Dismissal runs first; each call is skipped when its own callback is null, independently
        // of the other.
        onListener.dismissRecommendImageBottomSheet?.invoke()
        onClick.selectImage?.invoke()
    }
}
