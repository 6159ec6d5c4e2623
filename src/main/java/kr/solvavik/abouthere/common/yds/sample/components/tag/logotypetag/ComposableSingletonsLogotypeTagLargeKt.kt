/*
 * Draws one sample row for each entry of largeSamples. Each entry's title, notice text and
 * deprecated version go to ItemWrap, and its style goes to a LogotypeTag inside that row.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.components.tag.LogotypeTag
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

internal object ComposableSingletonsLogotypeTagLargeKt {
    @JvmField
    val lambda1: @Composable ColumnScope.() -> Unit = {
        largeSamples.forEach { large ->
            ItemWrap(
                title = large.title,
                noticeText = large.noticeText,
                deprecatedYdsVersion = large.deprecatedYdsVersion,
            ) {
                // The item frame is always shown; the tag only when a style is set
                val style = large.style ?: return@ItemWrap
                LogotypeTag(
                    text = "할인",
                    style = style,
                )
            }
        }
    }
}
