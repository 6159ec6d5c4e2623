/*
 * Supplies a FlowRow body that places one equally weighted ColorWrap for each entry in
 * semanticButtons. Each wrap holds a full-width 40 dp box painted from the entry's color, its
 * brush, or both.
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
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

internal object SemanticButtonSingletons {
    val lambda1: @Composable FlowRowScope.() -> Unit = {
        for (button in semanticButtons){
            // isShowTrans is true when either a color or a brush is set, so an entry with only a
            // brush still counts.
            ColorWrap(
                Modifier.weight(1f),
                title = button.title,
                isShowTrans = button.color != null || button.brush != null,
                isBorder = button.border,
                deprecatedYdsVersion = button.deprecatedYdsVersion,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .composed {
                            // When color is null the elvis returns the receiver unchanged, so this
                            // step adds no background.
                            button.color?.let {
                                background(it)
                            } ?: this
                        }
                        .composed {
                            // This step follows the color step, so when both are set the brush is
                            // drawn over the solid color.
                            button.brush?.let {
                                background(it)
                            } ?: this
                        }
                )
            }
        }
    }
}
