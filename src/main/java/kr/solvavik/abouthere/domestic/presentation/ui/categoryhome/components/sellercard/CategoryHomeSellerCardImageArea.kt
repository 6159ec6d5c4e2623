/*
 * Shows a seller card's image at a fixed width, with its height set by a ratio string and its
 * corners rounded. A review-rate badge can be laid over the bottom-left corner.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.categoryhome.components.sellercard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui_compose.extension.toImageRatio
import kr.solvavik.abouthere.common.yds.components.image.YDSImage

@Composable
internal fun CategoryHomeSellerCardImageArea(
    url: String,
    imageRatio : String? = "5:4",
    isShowReviewRate : Boolean,
    reviewRate : String,
) {
    // aspectRatio is width over height; the fallback 1.25f matches the 5:4 default, so a 151dp
    // wide box comes out about 151 / 1.25 ≈ 120.8dp tall.
    Box(
        modifier = Modifier
            .width(151.dp)
            .aspectRatio(imageRatio.toImageRatio(1.25f))
            .clip(RoundedCornerShape(10.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The image fills the clipped box, so its corners are rounded too, and the badge declared
        // after it draws on top.
        YDSImage(
            modifier = Modifier.fillMaxSize(),
            url = url,
        )

        if(isShowReviewRate) {
            // This wrapper places the badge 8dp from the left and 6dp from the bottom of the
            // image.
            Box(
                modifier = Modifier.align(Alignment.BottomStart).padding(start = 8.dp, bottom = 6.dp)
            ) {
                CategoryHomeSellerCardReviewBadge(reviewRate)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
internal fun CategoryHomeSellerCardImageAreaPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The two previews compare a short and a longer badge text.
        CategoryHomeSellerCardImageArea(url = "", isShowReviewRate = true, reviewRate = "10")
        CategoryHomeSellerCardImageArea(url = "", isShowReviewRate = true, reviewRate = "9.4")
    }
}
