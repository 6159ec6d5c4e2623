/*
 * Renders a caller-supplied notice string in a full-width box on the primary background; the
 * preview wraps an empty theme body and so draws nothing.
 */
package kr.solvavik.abouthere.review.presentation.ui.write.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentTertiary

@Composable
fun ReviewWriteAbusingPreventNotice(
    modifier: Modifier = Modifier,
    noticeText: String
) {
    // The caller's modifier is applied first, then width, background and padding; because
    // background comes before padding, the 132 dp bottom space is also filled with
    // backgroundPrimary, and no top padding is set.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(color = backgroundPrimary)
            .padding(
                start = 20.dp,
                end = 20.dp,
                bottom = 132.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The text starts at the top-left corner in the tertiary content color and wraps inside
        // the 20 dp side insets.
        Text(
            text = noticeText,
            color = contentTertiary,
            style = Body3LeadingSemiBold()
        )
    }
}

@Preview(
    widthDp = 360,
    heightDp = 600
)
@Composable
fun PreviewReviewWriteAbusingPreventNotice() {
    GCTheme {
    }
}
