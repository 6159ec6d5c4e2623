/*
 * Draws the multiColors palette as a flow row of titled swatches, one ColorWrap per entry. Each
 * swatch is a full-width, 40dp-tall box whose fill comes from the entry's solid color, its brush,
 * or both stacked.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.palette

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

@Suppress("ClassName")
internal object ComposableSingletonsColorMultiKt {
    internal val `lambda-1`: @Composable FlowRowScope.() -> Unit = {
        multiColors.forEach { color ->
            ColorWrap(
                modifier = Modifier.weight(1f),
                title = color.title,
                deprecatedYdsVersion = color.deprecatedYdsVersion,
                isBorder = color.border,
                isShowTrans = color.color != null || color.brush != null,
            ) {
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(40.dp)
                        .composed {
                            // A null color yields the unchanged receiver modifier instead of a
                            // background.
                            color.color?.let { background(it) } ?: this
                        }
                        .composed {
                            // Chained after the color, so a non-null brush is painted over the
                            // solid fill.
                            color.brush?.let { background(it) } ?: this
                        },
                )
            }
        }
    }
}
