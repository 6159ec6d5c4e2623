/*
 * Row-scoped composable content for one dock slot: an extra-large primary box button, disabled,
 * with a fixed Korean label, whose click goes to ButtonDockLambda11Click.
 */
package kr.solvavik.abouthere.common.yds.components.button

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.foundation.buttonDefault
import androidx.compose.foundation.layout.RowScope

/**
 * The RowScope receiver is what makes Modifier.weight available here. A weight of 1f splits the
 * leftover row width evenly with other weight-1 children, so two such buttons take half each.
 */
internal val ButtonDockLambda11: @Composable RowScope.() -> Unit = {
BoxButton(
    modifier = Modifier.weight(1.0f),
    size = ButtonSize.Box.XLarge,
    color = ButtonColor.Box.Primary,
    enabled = false,
    text = "동작명"
    ,
    onClick = ButtonDockLambda11Click
)
}
