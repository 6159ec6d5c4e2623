/*
 * Holds a composable FlowRow-scoped lambda that emits one ColorWrap per entry of
 * semanticSupportAssets, each weighted 1f so the row splits width evenly, and inside each a
 * full-width 40dp swatch painted from that entry.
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

internal object ComposableSingletonsSemanticSupportAssetKt {
    val lambda1: @Composable (FlowRowScope.() -> Unit) = {
        semanticSupportAssets.fastMap {
            ColorWrap(
                modifier = Modifier.weight(1f),
                title = it.title,
                isShowTrans = it.color?.let{
                    true
                } ?: it.brush?.let{
                    true
                } ?: false,
                isBorder = it.border,
                deprecatedYdsVersion = it.deprecatedYdsVersion,
            ) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .composed{
                        it.color?.let {
                            this.background(it)
                        } ?: this
                    }
                    .composed{
                        it.brush?.let {
                            this.background(it)
                        } ?: this
                    }
                )
            }


        }
    }
}
