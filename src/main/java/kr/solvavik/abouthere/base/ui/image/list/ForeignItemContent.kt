/*
 * Renders one row of a lazy image list: the image at the given index in a 4:3 ratio, an optional
 * title badge laid over its bottom edge, then a bottom spacer. Each instance holds the image list
 * and the click contract, and invoke is called once per index from a lazy list item. A tap on the
 * image goes through ForeignImageClick, which opens the pager at that item's position.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import kr.solvavik.abouthere.common.yds.foundation.nd24
import kr.solvavik.abouthere.common.yds.foundation.nl100

class ForeignItemContent(
    private val items: List<ImageItemModel.Image>,
    private val onItemClick: ImageListContract.OnClick,
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Indexes the list directly, so the index must lie in 0 until items.size or this throws.
        val item = items[index]
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            YDSImage(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clickable(onClick = ForeignImageClick(onItemClick, item)),
                url = item.imagePath,
                imageRatio = YDSImageRatio.RATIO_4_3,
            )

            // A blank title, such as one made only of spaces, becomes null, so no badge is drawn;
            // any other title is shown unchanged.
            val title = item.title.ifBlank { null }
            title?.let {
                Text(
                    modifier = Modifier
                        .padding(bottom = 9.dp)
                        .wrapContentSize()
                        .background(nd24, RoundedCornerShape(2.dp))
                        .padding(4.dp)
                        .align(Alignment.BottomCenter),
                    text = item.title,
                    textAlign = TextAlign.Start,
                    fontSize = 12.dpToSp(),
                    style = GCTheme.typography.font_r,
                    color = nl100,
                )
            }

        }

        // The spacer sits after the Box in the caller's layout and adds 10dp below each row.
        Spacer(modifier = Modifier.padding(bottom = 10.dp))
    }
}
