/*
 * Draws one medium BoxSubtleButton for each entry of mediumSamples, each wrapped in an ItemWrap
 * built from the entry's title, notice text and deprecated version. Color, icons and enabled flag
 * come from the entry, and the label is the same fixed text for every button.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.components.button.BoxSubtleButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

internal object ComposableSingletonsBoxSubtleButtonMediumKt {
  @JvmField
  val lambda1: @Composable ColumnScope.() -> Unit = {
    mediumSamples.forEach { medium ->
      ItemWrap(
        title = medium.title,
        noticeText = medium.noticeText,
        deprecatedYdsVersion = medium.deprecatedYdsVersion
      ) {
        // When an entry's color is null, the ItemWrap content returns before this call, so that
        // wrapper holds no button.
        BoxSubtleButton(
          modifier = Modifier.wrapContentWidth(),
          text = "동작명",
          size = ButtonSize.BoxSubtle.Medium,
          color = medium.color ?: return@ItemWrap,
          startIconRes = medium.startIcon,
          endIconRes = medium.endIcon,
          enabled = medium.enabled
        )
      }
    }
  }
}
