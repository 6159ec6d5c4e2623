/*
 * Draws one lazy-list row: a full-width 2:1 image in a Box, then an 8dp divider strip. When the
 * item has a title that is not blank, the title is laid over the bottom center of the image as a
 * rounded pill. The row's data is found by index in the shared items list. Tapping the image goes
 * through DefaultListItemClick to the pager callback.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.color_divider_light_primary
import kr.solvavik.abouthere.common.yds.foundation.color_text_light_secondary
import kr.solvavik.abouthere.common.yds.foundation.nd16

class DefaultListItemContent(
    private val items: List<Any>,
    private val onItemClick: ImageListContract.OnClick
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Every index rendered here must hold an ImageItemModel.Image; any other element type
        // makes this cast throw.
        val item = items[index] as ImageItemModel.Image
        // The image fills the Box and sets its height, so the title overlay takes its place from
        // the image's bounds.
        Box(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            YDSImage(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clickable(
                        onClick = DefaultListItemClick(onItemClick, item)
                    ),
                url = item.imagePath,
                imageRatio = YDSImageRatio.RATIO_2_1
            )

            // Empty or whitespace-only titles draw no overlay at all.
            if (item.title.isNotBlank()) {
                // Modifier order shapes the pill. The first 16dp bottom padding is applied outside
                // the background and lifts the pill off the image's bottom edge. The background is
                // drawn next, and the inner 14dp horizontal and 4dp vertical padding keeps the
                // text away from the pill's edges.
                Text(
                    modifier = Modifier
                        .padding(bottom = 16.dp)
                        .wrapContentSize()
                        .background(
                            color = nd16,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(start = 14.dp, end = 14.dp, top = 4.dp, bottom = 4.dp)
                        .align(Alignment.BottomCenter),
                    text = item.title,
                    color = color_text_light_secondary,
                    style = GCTheme.typography.font_r,
                    fontSize = 12.dpToSp(),
                    textAlign = TextAlign.Center
                )
            }
        }
        // This Spacer sets its own 8dp height and fills it with the divider color, so it shows as
        // a visible separator rather than a blank gap.
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(color_divider_light_primary)
        )
    }
}
