/*
 * Draws one large BoxSubtleButton for each entry of previewItems, each inside an ItemWrap that
 * gets the entry's title, notice text and deprecated version. Each button takes its color, start
 * and end icons and enabled flag from the entry, and all share one fixed label.
 */
package kr.solvavik.abouthere.common.yds.sample.components.button.boxsubtlebutton

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.components.button.BoxSubtleButton
import kr.solvavik.abouthere.common.yds.components.button.ButtonSize
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

internal object ComposableSingletonsBoxSubtleButtonLargeKt {
  @JvmField
  val lambda1: @Composable ColumnScope.() -> Unit = {
    previewItems.forEach { large ->
      ItemWrap(
        title = large.title,
        noticeText = large.noticeText,
        deprecatedYdsVersion = large.deprecatedYdsVersion
      ) {
        // A null color returns from the ItemWrap content before this call, so that entry's wrapper
        // content emits no button.
        BoxSubtleButton(
          modifier = Modifier.wrapContentWidth(),
          text = "동작명",
          size = ButtonSize.BoxSubtle.Large,
          color = large.color ?: return@ItemWrap,
          startIconRes = large.startIcon,
          endIconRes = large.endIcon,
          enabled = large.enabled
        )
      }
    }
  }
}
