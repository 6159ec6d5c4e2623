/*
 * Draws one lazy-list row as a full-width, clickable 3:4 image followed by an 8dp gap. The row's
 * data is looked up by index in the shared items list, and clicks are routed through
 * BlackListImageClick with the original callback and that item.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio

class BlackListItemContent(
    private val items: List<Any>,
    private val onItemClick: ImageListContract.OnClick,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {

        // The cast throws ClassCastException if the element at this index is not an
        // ImageItemModel.Image, and an index outside items throws as well.
        val item = items[index] as ImageItemModel.Image

        YDSImage(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clickable(
                    onClick = BlackListImageClick(onItemClick, item)::invoke
                ),
            url = item.imagePath,
            imageRatio = YDSImageRatio.RATIO_3_4
        )
        // With no size of its own, the Spacer's 8dp bottom padding becomes its height, which
        // leaves an 8dp gap below the image.
        Spacer(modifier = Modifier.padding(bottom = 8.dp ))
    }
}
