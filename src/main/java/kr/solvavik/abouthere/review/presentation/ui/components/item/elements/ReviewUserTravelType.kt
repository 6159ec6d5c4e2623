/*
 * Renders a reviewer's travel-type name as one full-width line in the additional secondary content
 * color, with a preview wrapped in GCTheme.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Body3LeadingSemiBold
import kr.solvavik.abouthere.common.yds.foundation.contentAdditionalSecondary

@Composable
fun ReviewUserTravelType(
    modifier: Modifier = Modifier,
    travelTypeName: String,
) {
    // maxLines = 1 with Ellipsis overflow cuts a long name to a single line that ends in an
    // ellipsis instead of wrapping like the review title does.
    Text(
        modifier = modifier.fillMaxWidth(),
        text = travelTypeName,
        color = contentAdditionalSecondary,
        style = Body3LeadingSemiBold(),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}

@Preview
@Composable
fun PreviewReviewUserTravelType() {
    GCTheme {
        // The long repeated name in this preview is there to show the one-line ellipsis
        // truncation.
        ReviewUserTravelType(
            modifier = Modifier.fillMaxWidth(),
            travelTypeName = "준비 없다. 가면서 생각하지.......준비 없다. 가면서 생각하지.......준비 없다. 가면서 생각하지......."
        )
    }
}
