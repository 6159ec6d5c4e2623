/*
 * Renders one sample swatch for each entry of supports inside a flow row. Each entry becomes a
 * ColorWrap that takes an equal share of the row through weight 1f and shows its title, border
 * flag and deprecatedYdsVersion. Inside it sits a full-width 40dp box painted with the entry's
 * color, its brush, or both.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.fastMap
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

object ComposableSingletonsSemanticSupport {

internal val `lambda-1`: @Composable FlowRowScope.() -> Unit = { supports.fastMap {

    // isShowTrans is false only when the entry has neither a color nor a brush.
    ColorWrap(
        modifier = Modifier.weight(1f),
        title = it.title,
        isShowTrans = (it.color != null || it.brush != null),
        isBorder = it.border,
        deprecatedYdsVersion = it.deprecatedYdsVersion,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .composed {
                    // With no color, the modifier passes through unchanged, so a brush-only entry
                    // gets no solid fill.
                    val color = it.color ?: return@composed this
                    this.background(color)
                }
                .composed {
                    // This layer comes after the color layer, so an entry with both has its brush
                    // drawn over the solid color.
                    val brush = it.brush ?: return@composed this
                    this.background(brush)
                }
        )
    }
} }
}
