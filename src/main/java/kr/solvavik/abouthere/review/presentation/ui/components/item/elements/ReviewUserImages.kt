/*
 * Shows a review's images as a horizontally scrolling row of rounded 210dp square tiles, each
 * loaded through YDSImage and tappable without a ripple. A tap passes the tile's index and the
 * whole image list, so a caller can open a viewer at that position. A tile whose status counts as
 * deleted is covered with an nd24 overlay, but not when the review is blinded. The caller can
 * hoist scrolling by passing lazyListState; otherwise the row remembers its own.
 */
package kr.solvavik.abouthere.review.presentation.ui.components.item.elements

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import kotlinx.collections.immutable.ImmutableList

import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd24
import kr.solvavik.abouthere.common.yds.foundation.radius16
import kr.solvavik.abouthere.review.presentation.extension.isImageDeleted
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem

@Composable
fun ReviewUserImages(
    modifier: Modifier = Modifier,
    images: ImmutableList<ReviewItem.Image>,
    isReviewBlinded: Boolean = false,
    lazyListState: LazyListState? = null,
    onClick: ((index: Int, roomImages: ImmutableList<ReviewItem.Image>) -> Unit)? = null,
) {
    // With no state passed in, the remembered state keeps the scroll position across
    // recompositions of this call site.
    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        state = lazyListState ?: rememberLazyListState(),
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Items are keyed by id, so ids must be unique within images; LazyRow throws on a
        // duplicate key.
        itemsIndexed(images, key = { _, item -> item.id }) { index, image ->
            Box(
                modifier = Modifier
                    .size(210.dp)
                    .clip(RoundedCornerShape(radius16))
                    .aspectRatio(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The click handler sits on the image rather than the Box, and fillMaxSize makes
                // the tappable area the whole tile.
                YDSImage(
                    modifier = Modifier
                        .clickableWithoutRipple {
                            // The index is the tile's position in images. When onClick is null, a
                            // tap does nothing.
                            onClick?.invoke(index, images)
                        }
                        .fillMaxSize(),
                    url = image.url,
                    imageRatio = YDSImageRatio.RATIO_1_1,
                )
                // Both conditions must hold. For example, a deleted image in a blinded review gets
                // no overlay, while the same image in a normal review does.
                if (!isReviewBlinded && image.status.isImageDeleted()) {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = nd24
                    ) { }
                }

            }
        }
    }
}

/**
 * GCTheme wraps no content here, so this preview draws nothing.
 */
@Composable
fun PreviewReviewUserImages() {
    GCTheme {

    }
}
