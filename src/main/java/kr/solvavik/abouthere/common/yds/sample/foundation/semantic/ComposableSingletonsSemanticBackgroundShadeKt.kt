/*
 * Lays out each entry of backgroundShades, in list order, as a ColorWrap swatch in a flow row,
 * each holding a 40dp full-width box. Two chained composed modifiers paint the optional color and
 * then the optional brush, so when both exist the brush draws above the color. Unlike the overlay
 * preview, isShowTrans is set when either a color or a brush is present, and the entry's border
 * flag is passed on as isBorder.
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
internal object ComposableSingletonsSemanticBackgroundShadeKt {
  internal var `lambda-1`: @Composable FlowRowScope.() -> Unit = {
    for (item: SemanticBackgroundShade in backgroundShades) {
      ColorWrap(
        {
          Modifier.`Companion`.weight(1f)
        }(),
        item.title,
        isShowTrans = {
          item.color != null || item.brush != null
        }(),
        isBorder = {
          item.border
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
              if (color != null) {
                background(color)
              } else {
                // Returning the receiver unchanged keeps the chain intact, so the following brush
                // step still applies.
                this
              }
            }.composed {
              // Runs after the color step, so a brush with transparent areas lets the color show
              // through.
              val brush: Brush? = item.brush
              if (brush != null) {
                background(brush)
              } else {
                this
              }
            }
          }(),
        )
      }
    }
  }
}
