/*
 * Shows a review's text body as read-more text, in the body leading style and in a color chosen by
 * the caller.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.ui_compose.custom.text.ReadMoreText
import kr.solvavik.abouthere.common.ui_compose.custom.text.ReadMoreTextButtonType
import kr.solvavik.abouthere.common.yds.foundation.Body1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.GCTheme

@Composable
fun ReviewUserComment(
    modifier: Modifier = Modifier,
    textContent: String,
    textColor: Color,
    isExpanded: Boolean,
    onClickExpand: (() -> Unit)? = null,
) {
    // No expansion state is kept here. isExpanded comes from the caller and onClickExpand is
    // forwarded unchanged, so the caller decides when the text opens; a null callback is passed
    // through as is.
    ReadMoreText(
        modifier = modifier,
        text = textContent,
        style = Body1LeadingRegular(),
        color = textColor,
        type = ReadMoreTextButtonType.ReviewUserComment,
        expanded = isExpanded,
        onExpanded = onClickExpand
    )
}

@Preview
@Composable
fun PreviewReviewUserComment() {
    GCTheme {
    }
}
