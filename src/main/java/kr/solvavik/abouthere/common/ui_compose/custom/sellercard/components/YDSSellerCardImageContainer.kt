/*
 * Lays out the seller card's thumbnail area, choosing a corner shape, an image source and extra
 * decorations from the thumbnail code in YDSSellerCardImageContainerUiData.
 * YDSSellerCardImageContainer builds a Box whose Row holds the main image, or an auto pager of
 * panorama paths, plus, for the collage code, a column of two side images. ImageContainerBlur adds
 * a bottom gradient for the two panorama codes it recognises. A transparent click layer drawn last
 * covers the whole area and forwards taps to onClick, and the last three functions render the
 * container at fixed sizes.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.sellercard.components

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.ui_compose.custom.pager.InfiniteAutoRealPager
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.YDSSellerCardThumbnailCode
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardImageContainerNormalCData
import kr.solvavik.abouthere.common.ui_compose.custom.sellercard.model.sellerCardImageContainerPanoramaCollageData
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.extension.clickableInterval
import kr.solvavik.abouthere.common.yds.foundation.nd0
import kr.solvavik.abouthere.common.yds.foundation.nd48

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun YDSSellerCardImageContainer(
    modifier: Modifier = Modifier,
    data: YDSSellerCardImageContainerUiData = YDSSellerCardImageContainerUiData(),
    onClick: () -> Unit = {},
) {
    // The first matching branch wins. A collage with a highlight tag keeps square top corners and
    // rounds only the bottom ones by 12dp, any other panorama code gets 12dp on every corner, and
    // all other codes get 11dp. The chosen shape clips the whole Box.
    val shapeModifier = when {
        data.code == YDSSellerCardThumbnailCode.PANORAMA_COLLAGE && data.hasHighlightTag -> RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 12.dp,
            bottomStart = 12.dp
        )

        data.code.isPanorama() -> RoundedCornerShape(12.dp)
        else -> RoundedCornerShape(11.dp)
    }

    // Remembered so the click layer reuses the same interaction source across recompositions.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(shapeModifier),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the main image all the width left after the collage column and its
            // 2dp spacer. For other codes it fills the Row.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart,
            ) {
                // The pager needs at least two paths. For example, a panorama code with three
                // paths scrolls through all three, while one with a single path falls through to
                // the static image below.
                if(data.code.isPanorama() && data.imgPaths.size >= 2) {
                    InfiniteAutoRealPager(
                        pagerItems = data.imgPaths,
                        pagerItem = ComposableSingletonsYDSSellerCardImageContainerKt.lambda1
                    )
                } else {
                    // Only panorama codes read imgPaths. Other codes show thumbnailImage even when
                    // imgPaths has entries, and an empty list also falls back to thumbnailImage.
                    val image = if(data.imgPaths.isNotEmpty() && data.code.isPanorama()) {
                        data.imgPaths.getOrElse(0) { "" }
                    } else {
                        data.thumbnailImage
                    }

                    YDSImage(
                        url = image
                    )
                }

                // For the collage, the gradient sits inside the left box, so it spans only the
                // main image's width.
                if(data.code == YDSSellerCardThumbnailCode.PANORAMA_COLLAGE) {
                    ImageContainerBlur(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        code = data.code
                    )
                }
            }

            if(data.code == YDSSellerCardThumbnailCode.PANORAMA_COLLAGE) {
                Spacer(Modifier.width(2.dp))

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each side image gets half the column height through weight(1f), and
                    // aspectRatio(1f) makes its width equal that height, so the column's width
                    // follows the card's height.
                    YDSImage(
                        url = data.secondImage,
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f),
                    )
                    Spacer(Modifier.height(2.dp))
                    YDSImage(
                        url = data.thirdImage,
                        modifier = Modifier
                            .weight(1f)
                            .aspectRatio(1f),
                    )
                }
            }
        }

        // For the basic panorama, the gradient is a child of the outer Box, so it spans the full
        // card width at the bottom.
        if(data.code == YDSSellerCardThumbnailCode.PANORAMA_BASIC) {
            ImageContainerBlur(
                modifier = Modifier.align(Alignment.BottomCenter),
                code = data.code
            )
        }

        // Declared last, so it sits above the images, the pager and the gradients and receives
        // taps across the whole card. With indication null, no ripple is shown.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickableInterval(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = onClick
                )
        )
    }
}

@Composable
private fun ImageContainerBlur(
    modifier: Modifier,
    code: YDSSellerCardThumbnailCode
) {
    // Codes other than the two panorama ones give null, and the let below then draws nothing. The
    // collage shape rounds only bottomStart because the side-image column occupies the card's
    // bottom-right corner.
    val shapeModifier =when (code) {
        YDSSellerCardThumbnailCode.PANORAMA_BASIC -> RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 12.dp,
            bottomStart = 12.dp
        )
        YDSSellerCardThumbnailCode.PANORAMA_COLLAGE -> {
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomStart = 12.dp,
                bottomEnd = 0.dp
            )
        }
        else -> null
    }
    shapeModifier?.let {
        // Draws a 64dp strip that shades from nd0 at the top to nd48 at the bottom, clipped to the
        // chosen shape and placed by the caller's alignment modifier.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(64.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(nd0, nd48)
                    ),
                    shape = shapeModifier
                )
        )
    }
}


/**
 * Renders the container at 120 by 180dp with the normal sample data.
 */
@Composable
private fun YDSSellerCardImageNormalCPreview() {
    YDSSellerCardImageContainer(
        modifier = Modifier
            .width(120.dp)
            .height(180.dp),
        data = sellerCardImageContainerNormalCData,
    )
}

/**
 * Passes no data, so the result depends on the values the UiData constructor supplies by default.
 */
@Composable
private fun YDSSellerCardImagePanoramaBasicPreview() {
    YDSSellerCardImageContainer(
        modifier = Modifier
            .width(335.dp)
            .height(201.dp),
    )
}

/**
 * Uses the same 335 by 201dp size as the previous preview, with the collage sample data, to show
 * the side column and the left-only gradient.
 */
@Composable
private fun YDSSellerCardImagePanoramaCollagePreview() {
    YDSSellerCardImageContainer(
        modifier = Modifier
            .width(335.dp)
            .height(201.dp),
        data = sellerCardImageContainerPanoramaCollageData
    )
}
