/*
 * Renders one row of a lazy list in the rectangle layout: a full-width 4:3 image that responds to
 * taps, with the item's title laid over its bottom centre when the title is not blank, followed by
 * a 10dp gap. The class holds the whole list and the click callback, and each invocation looks up
 * its item by the index the lazy list supplies.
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

class NormalRectangleItem(
    private val items: List<*>,
    private val onItemClick: ImageListContract.OnClick
) {

    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // items is untyped, so this cast throws if the element is not an ImageItemModel.Image, and
        // the lookup throws if index is outside items; the caller must pass the same list the lazy
        // list was sized from.
        val item = items[index] as ImageItemModel.Image

        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Drawn first so that the caption below stacks on top of it inside the Box.
            YDSImage(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clickable(onClick = OnRectangleClick(onItemClick, item)),
                url = item.imagePath,
                imageRatio = YDSImageRatio.RATIO_4_3
            )

            // A blank title, including one of only whitespace, shows no caption.
            if (item.title.isNotBlank()) {
                // Modifier order matters here: the first padding lifts the label 9dp above the
                // image's bottom edge, and the background covers only the text plus the inner
                // 4/2/4/4dp padding, so the label hugs the text instead of spanning the width.
                Text(
                    modifier = Modifier
                        .padding(bottom = 9.dp)
                        .wrapContentSize()
                        .background(nd24)
                        .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 4.dp)
                        .align(Alignment.BottomCenter),
                    text = item.title,
                    color = nl100,
                    fontSize = 12.dpToSp(),
                    textAlign = TextAlign.Start,
                    style = GCTheme.typography.font_r
                )
            }
        }

        // Placed outside the Box, so the 10dp gap separates consecutive rows instead of
        // overlapping the image.
        Spacer(modifier = Modifier.padding(bottom = 10.dp))
    }

    /**
     * Binds the callback to this row's item so that each tap reports its own image.
     */
    private fun OnRectangleClick(onClick: ImageListContract.OnClick, item: ImageItemModel.Image): () -> Unit {
        return NormalRectangleImageClick(onClick, item)
    }
}
