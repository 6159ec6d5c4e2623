/*
 * Builds the flow-row sample for averageSupports. Each entry is shown as a ColorWrap weighted 1f,
 * so all entries share the row width equally. The ColorWrap carries the entry's title, border and
 * deprecatedYdsVersion, and wraps a 40dp full-width box filled from the entry's optional color and
 * brush.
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

object ComposableSingletonsSemanticSupportAverage {

internal val `lambda-1`: @Composable FlowRowScope.() -> Unit = { averageSupports.fastMap {

    // isShowTrans is true whenever either paint source exists. For example, a brush with a null
    // color still gives true.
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
                    // A null color returns the receiver as it is, adding no background layer.
                    val color = it.color ?: return@composed this
                    this.background(color)
                }
                .composed {
                    // This step is chained after the color step, so when both are set the brush
                    // paints on top of the color.
                    val brush = it.brush ?: return@composed this
                    this.background(brush)
                }
        )
    }
} }
}
