/*
 * Draws a group title in a lazy list, with a gap that separates it from the group above. The
 * position idx decides whether the gap is drawn, and the map entry's key supplies the text. The
 * entry's image list is not read.
 */
package kr.solvavik.abouthere.base.ui.image.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.common.yds.extension.dpToSp
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.nd72

class BlackListHeader(
    private val idx: Int,
    private val entry: Map.Entry<String, List<ImageItemModel.Image>>
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // 헤더
        if (idx > 0) {
            // Only headers after the first (idx 1, 2, …) get this 32dp gap, so the header at idx 0
            // has no space above it.
            Spacer(modifier = Modifier.height(32.dp))
        }

        // Fixed 56dp height with the text centered vertically, and 24dp of padding on each side.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(start = 24.dp, end = 24.dp),
            text = entry.key,
            color = nd72,
            fontSize = 20.dpToSp(),
            textAlign = TextAlign.Start,
            style = GCTheme.typography.font_m
        )
    }
}
