/*
 * Holds composable lambdas as fields of one singleton object, so each is created once and shared
 * by whatever references it. Most fields have empty bodies, for the Row, Column and plain slot
 * scopes they declare. The filled ones assemble a sample button dock: lambda_16 lays out a white
 * column that hosts a MultiButtonDock. That dock receives lambda_14 (a square icon button) and
 * lambda_15 (a weighted box button) as its two slots. lambda_17 builds a disabled text button with
 * a refresh icon.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.foundation.buttonDefault

/**
 * The suppression silences the class-naming inspection for this object's name; it changes nothing
 * at runtime.
 */
@kotlin.Suppress("ClassName")
object ComposableSingletonsButtonDockKt {
  /** lambda-1 */
  internal val lambda_1: @Composable RowScope.() -> Unit = {}

  /** lambda-2 */
  internal val lambda_2: @Composable RowScope.() -> Unit = {}

  /** lambda-3 */
  internal val lambda_3: @Composable RowScope.() -> Unit = {}

  /** lambda-4 */
  internal val lambda_4: @Composable RowScope.() -> Unit = {}

  /** lambda-5 */
  internal val lambda_5: @Composable RowScope.() -> Unit = {}

  /** lambda-6 */
  internal val lambda_6: @Composable ColumnScope.() -> Unit = {}

  /** lambda-7 */
  internal val lambda_7: @Composable ColumnScope.() -> Unit = {}

  /** lambda-8 */
  internal val lambda_8: @Composable RowScope.() -> Unit = {}

  /** lambda-9 */
  internal val lambda_9: @Composable RowScope.() -> Unit = {}

  /** lambda-10 */
  internal val lambda_10: @Composable () -> Unit = {}

  /** lambda-11 */
  internal val lambda_11: @Composable RowScope.() -> Unit = {}

  /** lambda-12 */
  internal val lambda_12: @Composable RowScope.() -> Unit = {}

  /** lambda-13 */
  internal val lambda_13: @Composable () -> Unit = {}

  /** lambda-14 */
  internal val lambda_14: @Composable RowScope.() -> Unit = {
    SquareIconButton(iconRes = R.drawable.icn_call, size = ButtonSize.SquareIcon.XLarge, color = ButtonColor.Box.Primary, enabled = true)
  }

  /** lambda-15 */
  internal val lambda_15: @Composable RowScope.() -> Unit = {
    BoxButton(Modifier.weight(1f), text = "동작명", size = ButtonSize.Box.XLarge, color = ButtonColor.Box.Primary, enabled = true, onClick = {})
  }

  /** lambda-16 */
  internal val lambda_16: @Composable () -> Unit = {
    Column(modifier = Modifier.background(Color.White), horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(20.dp)) {
      // Together with spacedBy(20.dp), this spacer puts the dock 40dp below the column top: 20dp
      // for the spacer plus the 20dp gap after it.
      Spacer(modifier = Modifier.height(20.dp))
      // Both slots are RowScope lambdas, so the box button's weight(1f) takes the width left after
      // the fixed-size square icon button. The dock paints its own buttonDefault background over
      // the column's white.
      MultiButtonDock(modifier = Modifier.background(buttonDefault), firstButton = lambda_14, secondButton = lambda_15)
    }
  }

  /** lambda-17 */
  internal val lambda_17: @Composable RowScope.() -> Unit = {
    TextButton(Modifier, text = "초기화", size = ButtonSize.Text.Medium, color = ButtonColor.Text.Black, startIconRes = R.drawable.icn_refresh, enabled = false)
  }

  /** lambda-18 */
  internal val lambda_18: @Composable RowScope.() -> Unit = {}

  /** lambda-19 */
  internal val lambda_19: @Composable () -> Unit = {}
}
