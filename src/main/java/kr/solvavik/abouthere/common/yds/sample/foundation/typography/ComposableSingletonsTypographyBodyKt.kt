/*
 * Holds one composable lambda that turns each entry of typographies, in list order, into an
 * ItemWrap with the entry's title, notice text and deprecated version around a full-width sample
 * text.
 */
package kr.solvavik.abouthere.common.yds.sample.foundation.typography

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

@Suppress("ktlint:standard:function-naming")
internal object `ComposableSingletons$TypographyBodyKt` {
  /**
   * Each sample text is drawn in the style its entry returns and colored contentPrimary; with no
   * entries, nothing is emitted.
   */
  val lambda_1: @Composable ColumnScope.() -> Unit = { typographies.forEach { it ->
    ItemWrap(title = it.title, noticeText = it.noticeText, deprecatedYdsVersion = it.deprecatedYdsVersion, content = {
      Text(it.text, Modifier.fillMaxWidth(), style =it.style(), color = contentPrimary)
    })
  } }
}
