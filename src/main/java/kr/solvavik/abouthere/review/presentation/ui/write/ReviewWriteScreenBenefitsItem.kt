/*
 * Renders the benefits row of a lazy list from uiData, which must be the Benefits variant, and
 * shows its points. A tap on the row asks the shared listener to hide the keyboard.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.presentation.ui.write.components.ReviewWriteBenefits

internal class ReviewWriteScreenBenefitsItem(
    private val uiData: ReviewWriteUiData,
    private val onItemListener: MutableState<ReviewWriteContract.OnListener>,
) {
    @Composable
    fun LazyItemScope.invoke() {
        ReviewWriteBenefits(
            modifier = Modifier.clickableWithoutRipple {
                // The listener is read at tap time, so the current one is used. A null
                // hideKeyboard makes the tap do nothing.
                onItemListener.value.hideKeyboard?.invoke()
            },
            points = (uiData as ReviewWriteUiData.Benefits).points
        )
    }
}
