/*
 * Holds fixed composable lambdas that draw placeholder slot content: a 56 dp top bar that switches
 * its text and background on a Boolean, a 4:3 content block, runs of labelled rows with two header
 * rows, and a bottom bar. Each value is built once when the object is first initialised, and every
 * caller that receives one shares that same instance. The LazyItemScope lambdas need that
 * receiver, so they can only be invoked inside a lazy list item; the others need only a
 * composition.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.pdp

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.foundation.Body1Bold
import kr.solvavik.abouthere.common.yds.foundation.Body2Medium

object ComposableSingletonsProductDetailSlot {
    /**
     * Ignores its Boolean and emits nothing; lambda2 and lambda3 likewise emit nothing.
     */
    internal val lambda1: @Composable (Boolean) -> Unit = { _: Boolean ->
    }
    internal val lambda2: @Composable () -> Unit = {
    }
    internal val lambda3: @Composable () -> Unit = {
    }
    /**
     * Reads the flag as collapsed: true gives an opaque background and white CollapsedTopBar text,
     * false gives a transparent background and black ExpandedTopBar text, in a full-width box 56
     * dp tall.
     */
    internal val lambda4: @Composable (Boolean) -> Unit = { collapsed: Boolean ->
        Box(modifier =
          Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(if (collapsed) Color(0xFF9747FF) else Color.Transparent)
        , content = {
            if (collapsed) {
                Text(
                  text = "CollapsedTopBar",
                  modifier = Modifier.fillMaxWidth().padding(16.dp),
                  color = Color(0xFFFFFFFF),
                  textAlign = TextAlign.Center,
                  style = Body2Medium()
                )
            } else {
                Text(
                  text = "ExpandedTopBar",
                  modifier = Modifier.fillMaxWidth().padding(16.dp),
                  color = Color(0xFF000000),
                  textAlign = TextAlign.Center,
                  style = Body2Medium()
                )
            }
        }, contentAlignment = Alignment.Center)
    }
    /**
     * Background comes before aspectRatio, so the colour covers the whole 4:3 box, for example 400
     * dp wide by 300 dp tall.
     */
    internal val lambda5: @Composable () -> Unit = {
        Box(modifier =
          Modifier
            .background(Color(0xFFFCD19C))
            .aspectRatio(4f/3f)
            // Landscape fills the width, portrait fills the height
            .composed { if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // composed runs this check during composition, so the chosen fill modifier is rebuilt
            // when LocalConfiguration changes; it is spliced into the chain where composed sits,
            // after aspectRatio.
            fillMaxWidth() } else {
            fillMaxHeight() }
        }
        , content = {
            Text(
              text = "ExpandedContent",
              modifier = Modifier.fillMaxWidth().padding(16.dp),
              color = Color(0xFF000000),
              textAlign = TextAlign.Center,
              style = Body2Medium()
            )
        }, contentAlignment = Alignment.Center)
    }
    /**
     * Emits five identical full-width rows inside one lazy item, so they scroll as a single item
     * rather than as five.
     */
    internal val lambda6: @Composable LazyItemScope.() -> Unit = {
        repeat(5) {
            Text(
              text = "Component",
              modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF14AE5C))
                .padding(16.dp),
              color = Color.White,
              textAlign = TextAlign.Center,
              style = Body2Medium()
            )
        }
    }
    /**
     * Header row that differs from the Component rows only in background and label; lambda9 is the
     * same with a second label.
     */
    internal val lambda7: @Composable LazyItemScope.() -> Unit = {
        Text(
          text = "StickyHeader 1",
          modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF24822))
            .padding(16.dp),
          color = Color.White,
          textAlign = TextAlign.Center,
          style = Body2Medium()
        )
    }
    /**
     * Ten rows in one lazy item, styled the same as lambda6.
     */
    internal val lambda8: @Composable LazyItemScope.() -> Unit = {
        repeat(10) {
            Text(
              text = "Component",
              modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF14AE5C))
                .padding(16.dp),
              color = Color.White,
              textAlign = TextAlign.Center,
              style = Body2Medium()
            )
        }
    }
    internal val lambda9: @Composable LazyItemScope.() -> Unit = {
        Text(
          text = "StickyHeader 2",
          modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF24822))
            .padding(16.dp),
          color = Color.White,
          textAlign = TextAlign.Center,
          style = Body2Medium()
        )
    }
    /**
     * Fifty rows in one lazy item; laziness applies per item, not per row, so all fifty are
     * composed together whenever this item is shown.
     */
    internal val lambda10: @Composable LazyItemScope.() -> Unit = {
        repeat(50) {
            Text(
              text = "Component",
              modifier = Modifier
                .fillMaxWidth()
                .background(Color(0xFF14AE5C))
                .padding(16.dp),
              color = Color.White,
              textAlign = TextAlign.Center,
              style = Body2Medium()
            )
        }
    }
    /**
     * Only the Text fills the width; the Box has no size modifier, so its size follows the
     * incoming constraints and its content. Padding comes after background, so the 20 dp inset on
     * every side is still coloured.
     */
    internal val lambda11: @Composable () -> Unit = {
        Box(modifier = Modifier.background(Color(0xFF0D99FF)).padding(20.dp), content = {
            Text(
              text = "BottomBar",
              modifier = Modifier.fillMaxWidth(),
              color = Color(0xFFFFFFFF),
              textAlign = TextAlign.Center,
              style = Body1Bold()
            )
        })
    }
}
