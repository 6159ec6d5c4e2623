package kr.solvavik.abouthere.common.yds.components.tag.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import kr.solvavik.abouthere.common.yds.foundation.BadgeBold
import kr.solvavik.abouthere.common.yds.foundation.Body2Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption1Bold
import kr.solvavik.abouthere.common.yds.foundation.Caption3Bold

sealed class TagStyle {
  data object Large : TagStyle()
  data object Medium : TagStyle()
  data object Small : TagStyle()
  data object XSmall : TagStyle()

  /**
   * Custom is a plain class, not data, so two equal-valued instances compare unequal.
   */
  class Custom(
    val textStyle: TextStyle,
    val horizontalPadding: Dp,
    val verticalPadding: Dp
  ) : TagStyle()
}

@Composable
fun TagStyle.getTextStyle(): TextStyle {
  // Exhaustive over the sealed class; a new size must be mapped here or this will not compile.
  return when(this) {
    is TagStyle.Large -> Body2Bold()
    is TagStyle.Medium -> Caption1Bold()
    is TagStyle.Small -> Caption3Bold()
    is TagStyle.XSmall -> BadgeBold()
    is TagStyle.Custom -> textStyle
  }
}
