/*
 * Renders the translate action of a review item as a blue, medium text button with a translate
 * icon, driven entirely by a ReviewItemTranslateState. That state supplies both the label and
 * whether the button accepts clicks. The same state object is passed back to the caller when the
 * button is pressed.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.components.button.TextButton
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItemTranslateState

@Composable
fun ReviewTranslate(
    modifier: Modifier = Modifier,
    translateState: ReviewItemTranslateState,
    onClick: ((ReviewItemTranslateState) -> Unit)? = null
) {
    // With a null onClick, the button still renders and may show as enabled, but pressing it does
    // nothing.
    TextButton(
        modifier = modifier,
        text = stringResource(translateState.textResId),
        color = ButtonColor.Text.Blue,
        size = ButtonSize.Text.Medium,
        startIconRes = kr.solvavik.abouthere.common.ui.R.drawable.icn_translate,
        enabled = translateState.clickEnabled,
        onClick = {
            onClick?.invoke(translateState)
        }
    )
}

@Preview
@Composable
fun PreviewReviewTranslate() {
    GCTheme {
    }
}
