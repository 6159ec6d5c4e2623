/*
 * Lays out every entry of supportRewardList as a labelled ColorWrap swatch in a flow row, whose
 * FlowRowScope receiver supplies Modifier.weight. Each swatch is a 40dp-high box painted from the
 * entry's optional color and brush.
 */
@file:OptIn(ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

internal object ComposableSingletonsSemanticSupportRewards {
    val lambda1: @Composable FlowRowScope.() -> Unit = {
        supportRewardList.forEach {
            // weight(1f) splits the row's leftover width equally among swatches, and isShowTrans
            // holds when color, brush or both are set.
            ColorWrap(
                title = it.title,
                modifier = Modifier.weight(1f),
                isShowTrans = it.color != null || it.brush != null,
                isBorder = it.border,
                deprecatedYdsVersion = it.deprecatedYdsVersion
            ) {
                // Each composed step returns its receiver unchanged when its field is null; with
                // both set, the brush is painted over the color.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .composed { it.color?.let { background(it) } ?: this }
                        .composed { it.brush?.let { background(it) } ?: this }

                )
            }
        }
    }
}
