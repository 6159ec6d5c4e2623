/*
 * Builds the lazy-list item content for the AbusingPreventNotice entry, showing its notice text
 * and letting a tap without ripple hide the keyboard; uiData must be an AbusingPreventNotice, or
 * the cast throws.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.review.presentation.model.ui.ReviewWriteUiData
import kr.solvavik.abouthere.review.presentation.ui.write.components.ReviewWriteAbusingPreventNotice

internal fun AbusingPreventNoticeItem(
    onItemListener: MutableState<ReviewWriteContract.OnListener>,
    uiData: ReviewWriteUiData
): @Composable LazyItemScope.() -> Unit = {
    ReviewWriteAbusingPreventNotice(
        modifier = Modifier.clickableWithoutRipple(
            onClick = remember(onItemListener) {
                // Remembered per state object, so recomposition reuses one click handler; because
                // the handler reads the state when clicked, a newer listener still takes effect.
                AbusingPreventNoticeHideKeyboard(
                    onItemListener = onItemListener
                )
            }
        ),
        noticeText = (uiData as ReviewWriteUiData.AbusingPreventNotice).noticeText
    )
}
