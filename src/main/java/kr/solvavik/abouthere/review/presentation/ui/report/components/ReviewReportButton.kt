/*
 * Renders a full-width report bar: an outer box painted backgroundPrimary holding an extra-large
 * primary BoxButton, whose enabled state and click come from the caller.
 */
package kr.solvavik.abouthere.review.presentation.ui.report.components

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
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

/**
 * The caller's modifier applies to the outer Box, not to the button itself.
 */
@Composable
fun ReviewReportButton(
    modifier: Modifier = Modifier,
    text: String,
    isEnabled: Boolean,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier
            .fillMaxWidth()
            .background(backgroundPrimary)
    ) {
        // The padding sits inside the button's own modifier, insetting it 20dp sideways and 16dp
        // vertically within the background box.
        BoxButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 16.dp),
            text = text,
            size = ButtonSize.Box.XLarge,
            color = ButtonColor.Box.Primary,
            enabled = isEnabled,
            onClick = {
                onClick?.invoke()
            }
        )
    }
}

@Preview
@Composable
fun PreviewReviewReportButton() {
    // The preview leaves onClick null, so the enabled button does nothing when tapped.
    GCTheme {
        ReviewReportButton(
            text = "신고",
            isEnabled = true
        )
    }
}
