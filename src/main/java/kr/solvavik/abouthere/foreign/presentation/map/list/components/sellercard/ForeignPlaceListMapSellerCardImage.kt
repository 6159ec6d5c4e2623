/*
 * Renders a seller card's image via YDSImage, filling its given space, or nothing when no image
 * data is supplied; a themed preview passes sample data.
 */
package kr.solvavik.abouthere.foreign.presentation.map.list.components.sellercard

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData

@Composable
internal fun ForeignPlaceListMapSellerCardImage(
    modifier: Modifier = Modifier,
    uiData: ForeignPlaceListMapUiData.SellerCard.Image? = null,
) {
    // A null uiData, the default, returns before emitting anything, so no image slot takes up
    // layout space.
    uiData ?: return
    // fillMaxSize is chained after the caller's modifier, so the image fills whatever bounds those
    // modifiers leave.
    YDSImage(
        modifier = modifier.fillMaxSize(),
        url = uiData.imageUrl
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewForeignPlaceListMapSellerCardImage() {
    val uiData = ForeignPlaceListMapUiData.SellerCard.Image(
        imageUrl = "1.jpg",
    )

    GCTheme {
        ForeignPlaceListMapSellerCardImage(
            uiData = uiData
        )
    }
}
