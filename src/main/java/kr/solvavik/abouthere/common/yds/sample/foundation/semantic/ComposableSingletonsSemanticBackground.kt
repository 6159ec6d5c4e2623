/*
 * Renders the semantic background samples: each entry in backgrounds becomes a ColorWrap tile with
 * its title, border flag and deprecatedYdsVersion, wrapping a full-width 40.dp swatch painted from
 * the entry's optional color and brush.
 */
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
import androidx.compose.ui.util.fastMap
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

/**
 * weight(1f) comes from FlowRowScope, so this must run inside a FlowRow; isShowTrans is true when
 * the entry has a color, a brush or both, and false when it has neither.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val semanticBackgroundContent: @Composable FlowRowScope.() -> Unit = {
    backgrounds.fastMap { item ->
        ColorWrap(
            modifier = Modifier
                .weight(1f),
            title = item.title,
            isShowTrans = item.color != null ||
                item.brush != null,
            isBorder = item.border,
            deprecatedYdsVersion = item.deprecatedYdsVersion,
        ) {
            // Solid color first, then the brush on top; either may be absent.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .composed {
                        // Inside composed the receiver is Modifier, so a null color returns it
                        // unchanged and adds no background.
                        item.color?.let { color -> background(color) }
                            ?: this
                    }
                    .composed {
                        item.brush?.let { brush -> background(brush) }
                            ?: this
                    }
            )
        }
    }
}
