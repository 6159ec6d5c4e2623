/*
 * Builds a flow-row preview that renders each semantic background overlay as a labelled ColorWrap
 * swatch holding a 40dp full-width box. The box paints the entry's optional color first and its
 * optional brush on top, so an entry with both shows the brush over the color. isShowTrans is set
 * only when the entry has a color; a brush alone does not set it.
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.sample.local.ColorWrap

@Suppress("ktlint")
@OptIn(ExperimentalLayoutApi::class)
internal object ComposableSingletonsSemanticBackgroundOverlayKt {
  /**
   * One swatch per entry in overlays, in list order; an empty list draws nothing.
   */
  internal var `lambda-1`: @Composable FlowRowScope.() -> Unit = {
    for (item: SemanticBackgroundOverlay in overlays) {
      ColorWrap(
        {
          // weight(1f) comes from FlowRowScope, so swatches sharing a row split its width equally.
          Modifier.`Companion`.weight(1f)
        }(),
        item.title,
        isShowTrans = {
          item.color != null
        }(),
        deprecatedYdsVersion = {
          item.deprecatedYdsVersion
        }(),
      ) {
        Box(
          modifier = {
            Modifier.`Companion`.fillMaxWidth().height(
              40.dp,
            ).composed {
              val color: Color? = item.color
              val withColor: Modifier = if (color != null) {
                background(color)
              } else {
                // Returning the receiver leaves the color layer unpainted when there is no color.
                this
              }
              val brush: Brush? = item.brush
              // Chaining onto withColor rather than the bare receiver keeps the color layer
              // beneath the brush layer.
              if (brush != null) {
                withColor.background(brush)
              } else {
                withColor
              }
            }
          }(),
        )
      }
    }
  }
}
