/*
 * Supplies a FlowRow body that places one equally weighted ColorWrap for each entry in
 * semanticBorders, filling each wrap with the box built by semanticBorderColorBox.
 */
@file:OptIn(androidx.compose.foundation.layout.ExperimentalLayoutApi::class)

package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

internal object SemanticBorderSingletons {
    val lambda1: @Composable FlowRowScope.() -> Unit = {
        for (border in semanticBorders){
            // isShowTrans is true only when the border entry has a color; the box lambda is
            // invoked with this wrap's own receiver.
            ColorWrap(
                Modifier.weight(1f),
                title = border.title,
                isShowTrans = border.color != null,
                isBorder = border.border,
                deprecatedYdsVersion = border.deprecatedYdsVersion,
            ) { semanticBorderColorBox(border).invoke(this) }
        }
    }
}
