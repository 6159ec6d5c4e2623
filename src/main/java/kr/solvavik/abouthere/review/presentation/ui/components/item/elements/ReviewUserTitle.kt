/*
 * Renders a review's title as full-width bold text in the primary content color, with a preview
 * wrapped in GCTheme.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingBold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary

@Composable
fun ReviewUserTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    // fillMaxWidth is chained onto the caller's modifier, so the title always spans its parent; no
    // line limit is set, so long titles wrap.
    Text(
        modifier = modifier.fillMaxWidth(),
        text = title,
        color = contentPrimary,
        style = Body1LeadingBold()
    )
}

@Preview
@Composable
fun PreviewReviewUserTitle() {
    GCTheme {
        ReviewUserTitle(title = "아 진짜 대박.....................................")
    }
}
