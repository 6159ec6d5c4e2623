/*
 * Renders a small rounded badge holding a tinted star icon next to a review-rate string, with a
 * preview that draws it for two sample values. The badge's size comes only from its padding and
 * contents, so it is as wide as the rate text needs.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.Caption2Bold
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.y900

@Composable
internal fun CategoryHomeSellerCardReviewBadge(
    reviewRate: String
) {
    // The order of modifiers matters here: clip comes before background so the fill gets the 4dp
    // rounded corners, and padding comes after background so the 3dp/4dp side insets are filled
    // too.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(y900)
            .padding(start = 3.dp, end = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The row aligns its children to the top, but this align override centres the 10dp star
        // vertically against the taller padded text.
        Image(
            painter = painterResource(R.drawable.icn_full_star),
            contentDescription = "",
            modifier = Modifier
                .size(10.dp)
                .align(Alignment.CenterVertically),
            colorFilter = ColorFilter.tint(contentPrimary)
        )

        // This Spacer has no size of its own, so 1dp of padding on each side gives a 2dp gap
        // between star and text.
        Spacer(modifier = Modifier.padding(1.dp))

        // The 2dp vertical padding on the text is what sets the badge's height above and below the
        // caption.
        Text(
            text = reviewRate,
            modifier = Modifier
                .padding(vertical = 2.dp),
            color = contentPrimary,
            style = Caption2Bold()
        )
    }
}

@Composable
@Preview
@Suppress("ModifierComposableDetector")
private fun CategoryHomeSellerCardReviewBadgePreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CategoryHomeSellerCardReviewBadge("10")

        CategoryHomeSellerCardReviewBadge("9.4")

    }
}
