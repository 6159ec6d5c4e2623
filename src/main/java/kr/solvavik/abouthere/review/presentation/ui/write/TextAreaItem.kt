/*
 * Builds the lazy-list item for the review text area, passing the TextArea entry's text value and
 * placeholder along with the listener's text-change callback, read from the state during
 * composition; uiData must be a TextArea, or the cast throws.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.presentation.ui.write.components.ReviewWriteTextArea

internal fun TextAreaItem(
    uiData: ReviewWriteUiData,
    onItemListener: MutableState<ReviewWriteContract.OnListener>
): @Composable LazyItemScope.() -> Unit = {
    ReviewWriteTextArea(
        textFieldValue = (uiData as ReviewWriteUiData.TextArea).textFieldValue,
        placeHolderText = (uiData as ReviewWriteUiData.TextArea).placeHolderText,
        onChangeTextContent = onItemListener.value.changeTextContent
    )
}
