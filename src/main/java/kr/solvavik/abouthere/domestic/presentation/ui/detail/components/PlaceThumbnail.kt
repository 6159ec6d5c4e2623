/*
 * Draws a place's image header: a photo pager with an emblem row, an optional VR badge and a top
 * gradient stacked over it in one Box. Page changes from the pager update a remembered index that
 * decides whether the badge shows. Taps on a photo or on the badge go back to the caller through
 * the two callbacks.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.extension.UrlAsyncImage
import kr.solvavik.abouthere.common.yds.components.banner.PagerImageBanner
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd0
import kr.solvavik.abouthere.common.yds.foundation.nd32

/**
 * Both callbacks default to no-ops, so a caller may pass only uiData; onPlaceThumbnail gets the
 * tapped page index together with the same uiData the header was drawn from.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun PlaceThumbnail(
    modifier: Modifier = Modifier,
    uiData: PlaceThumbnailUiData,
    onPlaceThumbnail: (index: Int, PlaceThumbnailUiData) -> Unit = { _, _, -> },
    onVrIcon: (List<ImageItemModel.Image>) -> Unit = {},
){
    // Holds the pager position reported through onPageChanged. It starts at 0 so the VR badge can
    // show before the pager reports any page.
    var currentPageIndex by remember { mutableIntStateOf(0) }

    // Children are drawn in order, so each later one sits above the pager; TopCenter places the
    // gradient box, which sets no alignment of its own, at the top edge.
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopCenter
    ) {

        // Each image becomes a path-to-title pair, with a null imagePath turned into an empty
        // string, so the pager keeps one entry per image and page indices match uiData.images.
        PagerImageBanner(
            url = uiData.images
                .map {
                    (it.imagePath ?: "") to it.title
                }
                .toPersistentList(),
            ratio = uiData.imageRatio,
            onPageChanged = {
                currentPageIndex = it
            },
            onClick = {
                onPlaceThumbnail(it, uiData)
            }
        )

        // With no row cap, emblems wrap only when the width left after the 20dp start padding runs
        // out; the 56dp top padding pushes them down from the top edge.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 56.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            // Every emblem URL gets a fixed 32 by 40 dp slot, spaced 6dp apart.
            uiData.emblems.forEach { url ->
                UrlAsyncImage(
                    modifier = Modifier
                        .size(32.dp, 40.dp),
                    url = url
                )
            }
        }

        // The badge shows only on the first page: after a swipe to the second page the index is 1
        // and the badge is removed, returning when the pager goes back to 0.
        if(uiData.isVr && currentPageIndex == 0){
            Image(
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = 16.dp, bottom = 16.dp)
                    .clickableInterval {
                        // The click hands over vrImages, not the pager images.
                        onVrIcon(uiData.vrImages)
                    },
                painter = painterResource(R.drawable.ic_vr_badge_btn),
                contentDescription = "ic_vr_badge_btn"
            )
        }
        // Drawn last, this 96dp vertical gradient from nd32 to nd0 lies over the top of the pager
        // and the emblem row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(96.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(nd32, nd0)
                    )
                )
        )
    }
}

@Preview
@Composable
private fun PlaceThumbnailPreview(){

    GCTheme {
        // Every list is filled and isVr is true, so the preview shows the pager, two emblem slots
        // and the VR badge at a 4:3 ratio.
        PlaceThumbnail(
            uiData = PlaceThumbnailUiData(
                images = persistentListOf(
                            ImageItemModel.Image(title = "객실", imagePath = ""),
                            ImageItemModel.Image(title = "시설", imagePath = ""),
                            ImageItemModel.Image(title = "조식", imagePath = ""),
                            ImageItemModel.Image(title = "기타", imagePath = ""),
                ),
                vrImages = persistentListOf(ImageItemModel.Image(imagePath = "")),
                isVr = true,
                emblems = persistentListOf("", ""),
                imageRatio = 4f / 3f
            )
        )
    }

}
