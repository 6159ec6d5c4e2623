/*
 * Renders every entry of hoverColors as a labelled swatch inside a flow row, for use as the
 * content lambda of a FlowRow. Each entry is wrapped in ColorWrap with its title, version and
 * border flag, and filled from its color and/or brush.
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
internal object ComposableSingletonsColorHoverKt {
    /**
     * Weight 1f lets the swatches on one flow line split its leftover width equally.
     */
    internal val `lambda-1`: @Composable FlowRowScope.() -> Unit = {
        hoverColors.forEach { color ->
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
                            // A null color falls back to the receiver modifier, so no fill is
                            // added for it.
                            color.color?.let { background(it) } ?: this
                        }
                        .composed {
                            // When both are set, this brush layer draws after the color above,
                            // covering it.
                            color.brush?.let { background(it) } ?: this
                        },
                )
            }
        }
    }
}
