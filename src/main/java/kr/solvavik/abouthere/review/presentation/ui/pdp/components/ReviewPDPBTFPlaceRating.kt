/*
 * Draws the place-rating block of the review page: a full-width column on the primary background
 * holding the shared rating view, then a divider inset 20dp on each side. A preview renders it
 * with sample values.
 */
package kr.solvavik.abouthere.review.presentation.ui.pdp.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.custom.review.PdpBtfReviewRatingView
import kr.solvavik.abouthere.common.yds.components.divider.DividerStyle
import kr.solvavik.abouthere.common.yds.components.divider.YDSDivider
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary

/**
 * Every value defaults to null and goes to PdpBtfReviewRatingView unchanged; this function does no
 * formatting or null checks of its own.
 */
@Composable
fun ReviewPDPBTFPlaceRating(
    modifier: Modifier = Modifier,
    rating: Double? = null,
    ratingCount: Int? = null,
    reviewCount: Int? = null,
    onClick: (() -> Unit)? = null
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the fill
    // and background.
    Column(modifier.fillMaxWidth().background(backgroundPrimary)) {
        // 평점
        PdpBtfReviewRatingView(
            rating = rating,
            ratingCount = ratingCount,
            reviewCount = reviewCount,
            onClick = onClick
        )
        YDSDivider(
            modifier = Modifier.padding(horizontal = 20.dp),
            style = DividerStyle.SmallPrimary()
        )
    }

}

@Composable
private fun PreviewReviewPDPBTFPlaceRating() {
    GCTheme {
        ReviewPDPBTFPlaceRating(
            rating = 3.0,
            ratingCount = 10,
            reviewCount = 8
        )
    }
}
