/*
 * Renders the semantic overlay samples the same way as the background samples: each entry in
 * overlays becomes a ColorWrap tile with its title, border flag and deprecatedYdsVersion around a
 * full-width 40.dp swatch. JvmName puts semanticBackgroundOverlayContent in the JVM class
 * SemanticBackgroundOverlayContentKt.
 */
@file:JvmName("SemanticBackgroundOverlayContentKt")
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
 * Unlike the background content, isShowTrans here checks only color, so an overlay with only a
 * brush gets false.
 */
@OptIn(ExperimentalLayoutApi::class)
internal val semanticBackgroundOverlayContent: @Composable FlowRowScope.() -> Unit = {
    overlays.fastMap { item ->
        ColorWrap(
            modifier = Modifier
                .weight(1f),
            title = item.title,
            isShowTrans = item.color != null,
            isBorder = item.border,
            deprecatedYdsVersion = item.deprecatedYdsVersion,
        ) {
            // Solid color first, then the brush on top; either may be absent.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .composed {
                        // A null color or brush yields the composed receiver, adding nothing to
                        // the chain.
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
