/*
 * Draws one small BoxSubtleButton for each entry of smallSamples, each inside an ItemWrap that
 * receives the entry's title, notice text and deprecated version. The entry also supplies the
 * button's color, icons and enabled flag, and every button gets the same fixed label.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.components.button.BoxSubtleButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

internal object ComposableSingletonsBoxSubtleButtonSmallKt {
  @JvmField
  val lambda1: @Composable ColumnScope.() -> Unit = {
    smallSamples.forEach { small ->
      ItemWrap(
        title = small.title,
        noticeText = small.noticeText,
        deprecatedYdsVersion = small.deprecatedYdsVersion
      ) {
        // If the entry's color is null, the content lambda returns early, so ItemWrap is still
        // called but no button is emitted.
        BoxSubtleButton(
          modifier = Modifier.wrapContentWidth(),
          text = "동작명",
          size = ButtonSize.BoxSubtle.Small,
          color = small.color ?: return@ItemWrap,
          startIconRes = small.startIcon,
          endIconRes = small.endIcon,
          enabled = small.enabled
        )
      }
    }
  }
}
