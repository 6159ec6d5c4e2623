/*
 * Returns preview content for one semantic border entry: a 40dp-tall, full-width box that paints
 * the entry's optional color and then its optional brush above it. A null color or brush leaves
 * the modifier unchanged, so an entry with neither draws an empty box.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.semantic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// Preview content drawn inside ColorWrap for a single semantic border entry.
internal fun semanticBorderColorBox(
  border: SemanticBorder,
): @Composable BoxScope.() -> Unit = {
  Box(
    modifier = Modifier.`Companion`.fillMaxWidth().height(
      40.dp,
    ).composed {
      val color: Color? = border.color
      if (color != null) {
        background(color)
      } else {
        this
      }
    }.composed {
      val brush: Brush? = border.brush
      // Applied after the color step, so this brush layer sits on top of any color.
      if (brush != null) {
        background(brush)
      } else {
        this
      }
    },
  )
}
