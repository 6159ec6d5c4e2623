/*
 * Stacks a review rating summary above a thin divider in a full-width column with the primary
 * background. Rating, rating count, review count and the optional tap handler all pass straight
 * through to PdpBtfReviewRatingView. The divider is inset 20dp on each side, and the preview shows
 * the section with every value at zero.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.pdp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.custom.review.PdpBtfReviewRatingView
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

@Composable
fun ReviewPlaceRatingPDPBTF(
    modifier: Modifier = Modifier,
    rating: Double,
    ratingCount: Int,
    reviewCount: Int,
    onClick: (() -> Unit)? = null
) {
    // The caller's modifier comes first, and full width and background are chained onto it.
    Column(modifier = modifier
        .fillMaxWidth()
        .background(backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // onClick is forwarded unchanged, including null, so what a null handler means is left to
        // PdpBtfReviewRatingView.
        PdpBtfReviewRatingView(
            rating = rating,
            ratingCount = ratingCount,
            reviewCount = reviewCount,
            onClick = onClick,
        )

        // The padding is horizontal only, so the divider stops 20dp short of each edge while its
        // thickness comes from the SmallPrimary style.
        YDSDivider(
            modifier = Modifier.padding(
                horizontal = 20.dp,
            ),
            style = DividerStyle.SmallPrimary()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewReviewPlaceRatingPDPBTF(
) {
    GCTheme {
        // Previews the layout with a zero rating, zero counts and no click handler.
        ReviewPlaceRatingPDPBTF(
            rating = 0.0,
            ratingCount = 0,
            reviewCount = 0,
        )
    }
}
