/*
 * Renders one image cell of the grid and sends taps to the pager callback. The index is looked up
 * in the flat items list, so an index outside that list throws IndexOutOfBoundsException.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.yds.components.image.YDSImage
import kr.solvavik.abouthere.common.yds.components.image.YDSImageRatio

class BTypeListItem(
    private val items: List<ImageItemModel.Image>,
    private val onItemClick: ImageListContract.OnClick
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        // 아이템
        YDSImage(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .clickable {
                    // An image with a null position passes 0 to onImagePager instead of failing.
                    onItemClick.onImagePager(item.position ?: 0)
                },
            url = item.imagePath,
            imageRatio = YDSImageRatio.RATIO_3_4,
        )
    }
}
