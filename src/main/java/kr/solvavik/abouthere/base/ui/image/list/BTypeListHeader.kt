/*
 * Draws the title row of one image group in a lazy grid. The text comes from the key of a map
 * entry that pairs a title with its images. The image list in that entry is held but never read
 * here.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.color_text_dark_primary

class BTypeListHeader(
    private val entry: Map.Entry<String, List<ImageItemModel.Image>>
) {

    /**
     * The LazyGridItemScope argument is not used. The row fills the cell width and is fixed at
     * 56dp tall, with the text centered vertically inside it and 8dp of padding on each side.
     */
    @Composable
    operator fun invoke(item: LazyGridItemScope) {
        // 헤더
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(start = 8.dp, end = 8.dp),
            text = entry.key,
            color = color_text_dark_primary,
            fontSize = 16.dpToSp(),
            textAlign = TextAlign.Start,
            style = GCTheme.typography.font_b
        )
    }
}
