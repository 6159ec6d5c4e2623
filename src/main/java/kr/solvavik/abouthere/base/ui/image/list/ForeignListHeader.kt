/*
 * Renders the header for one group of images, showing the map entry's key as bold, left-aligned
 * text. The entry's image list is held but not drawn by this header.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd80

internal class ForeignListHeader(
    private val entry: Map.Entry<String, List<ImageItemModel.Image>>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The row is fixed at 56dp tall. After 13dp of top padding and 8dp of bottom padding, 56 −
        // 13 − 8 = 35dp is left for the 18sp text.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(top = 13.dp, start = 20.dp, bottom = 8.dp),
            text = entry.key,
            color = nd80,
            style = GCTheme.typography.font_b,
            fontSize = 18.dpToSp(),
            textAlign = TextAlign.Start,
        )
    }
}
