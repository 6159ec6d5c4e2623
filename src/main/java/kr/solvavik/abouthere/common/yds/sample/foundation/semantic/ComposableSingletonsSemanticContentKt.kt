/*
 * Holds a composable FlowRow-scoped lambda that emits one ColorWrap per entry of semanticContents,
 * each weighted 1f so the row splits width evenly, with the entry's own content drawn inside.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.util.fastMap
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

internal object ComposableSingletonsSemanticContentKt {
    val lambda1: @Composable (FlowRowScope.() -> Unit) = {
        semanticContents.fastMap {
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
                SemanticContentWrap(content = it).invoke(this)
            }


        }
    }
}
