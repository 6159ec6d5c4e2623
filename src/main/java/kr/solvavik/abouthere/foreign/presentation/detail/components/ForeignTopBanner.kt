/*
 * Shows a place's top image carousel with a shading strip across its top edge. It turns the
 * banner's image items into (path, title) pairs and hands them to PagerImageBanner at a 4:3 ratio.
 * A 96dp vertical gradient is laid over the pager. A tap reports both the whole banner data and
 * the tapped index to the optional callback.
 */
package kr.solvavik.abouthere.foreign.presentation.detail.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kr.solvavik.abouthere.common.yds.components.banner.PagerImageBanner
import kr.solvavik.abouthere.common.yds.foundation.nd0
import kr.solvavik.abouthere.common.yds.foundation.nd32
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceDetailComposeUiData

@Preview(showBackground = true)
@Composable
fun ForeignTopBannerPreview() {
    ForeignTopBanner(
        uiData = ForeignPlaceDetailComposeUiData.TopImageBanner()
    )
}

@Composable
internal fun ForeignTopBanner(
    uiData: ForeignPlaceDetailComposeUiData.TopImageBanner,
    onTopBannerClick: ((ForeignPlaceDetailComposeUiData.TopImageBanner, Int) -> Unit)? = null,
) {

    // A null images list becomes an empty persistent list. An item with a null imagePath is kept
    // with an empty path rather than dropped, so pager indices stay aligned with uiData.images.
    val images = uiData.images?.map { item ->
        (item.imagePath ?: "") to item.title
    }?.toPersistentList() ?: persistentListOf()

    Box(modifier = Modifier) {
        PagerImageBanner(
            ratio = 4f / 3f,
            url = images,
            onClick = { onTopBannerClick?.invoke(uiData, it) },
        )

        // Declared after the pager inside the same Box, so it draws on top of the images. It fades
        // from nd32 at the top to nd0 at 96dp.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            nd32, nd0
                        )
                    )
                )
        )
    }
}
