/*
 * Draws a full-width bar with a shadow and the primary background, holding one extra-large primary
 * box button that shows the given text. The button's enabled flag is derived from the given state,
 * and its clicks are forwarded to an optional callback. A preview renders the bar inside GCTheme.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.button.BoxButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonColor
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.extension.shadow
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.nd24
import kr.solvavik.abouthere.review.presentation.model.data.write.ReviewWriteButtonState

/**
 * onClick defaults to null, so callers may omit it; a click then does nothing, even though the
 * button still looks enabled when the state is ENABLED.
 */
@Composable
fun ReviewWriteButton(
    modifier: Modifier = Modifier,
    text: String,
    state: ReviewWriteButtonState,
    onClick : (() -> Unit)? = null
) {

    // The caller's modifier is applied first, so its settings combine with the full width, shadow
    // and background chained after it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                color = nd24,
                offsetX = 0.dp,
                offsetY = 2.dp,
                blurRadius = 8.dp
            )
            .background(backgroundPrimary)
    ) {
        // The 20 dp horizontal and 16 dp vertical padding insets the button, leaving the
        // container's background visible around it; only ENABLED enables the button, and every
        // other state value disables it.
        BoxButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 20.dp,
                    vertical = 16.dp
                ),
            text = text,
            size = ButtonSize.Box.XLarge,
            color = ButtonColor.Box.Primary,
            enabled = state == ReviewWriteButtonState.ENABLED,
            onClick ={
                onClick?.invoke()
            }
        )
    }
}

/**
 * Previews the ENABLED state with placeholder text and no click handler.
 */
@Preview
@Composable
fun PreviewReviewWriteButton() {
    GCTheme {
        ReviewWriteButton(
            text = "text",
            state = ReviewWriteButtonState.ENABLED
        )
    }
}
