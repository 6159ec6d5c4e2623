/*
 * Previews EdgeTag laid over a gradient square. `lambda-1` stacks one 120 dp box per entry of
 * usecases in a column spaced 8 dp apart. `lambda-2` wraps that column in one ItemWrap with a
 * fixed title, so it depends on `lambda-1`, and each getter returns its stored lambda.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTag
import kr.solvavik.abouthere.common.yds.foundation.nd32
import kr.solvavik.abouthere.common.yds.foundation.nd4
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

public object EdgeTagUsecaseSingletons {
  internal val `lambda-1`: @Composable() BoxScope.() -> Unit get() = lambda1

  private val lambda1: @Composable() BoxScope.() -> Unit = @Composable {
        Column(Modifier.wrapContentHeight(), Arrangement.spacedBy(8.dp), Alignment.Start) {
          for (sample in usecases) {
            // Clipping comes before the background, so the gradient from nd4 to nd32 is drawn
            // inside the 8 dp rounded corners. TopStart is only the default, because each tag sets
            // its own alignment.
            Box(
              Modifier.size(120.dp).clip(RoundedCornerShape(8.dp)).background(brush =
                      Brush.linearGradient(listOf(nd4, nd32)
                      )
              ),
              contentAlignment = Alignment.TopStart
            ) {
              // sample.align places the tag within the box. isFull == true spans the box width,
              // anything else wraps content, and a null text shows empty.
              EdgeTag(modifier = Modifier.align(sample.align).composed { if (sample.isFull ==
                      true
                      )
                  fillMaxWidth()
                else
                  wrapContentSize() }, text = sample.text ?: "", edgeTagStyle = sample.style,
                      edgeTagBackground =
                      sample.edgeTagBackground, edgeTagRoundType = sample.edgeTagRoundType, leadingIconResId =
                      sample.leadingIconResId
              )
            }
          }
        }
      }

  internal val `lambda-2`: @Composable() ColumnScope.() -> Unit get() = lambda2

  private val lambda2: @Composable() ColumnScope.() -> Unit = @Composable {
        ItemWrap(title = "Overlay 타입을 이미지 위에 올릴 경우"){
            // `lambda-1` needs a BoxScope receiver, which must come from the scope of ItemWrap's
            // content lambda.
            `lambda-1`()
        }
      }
}
