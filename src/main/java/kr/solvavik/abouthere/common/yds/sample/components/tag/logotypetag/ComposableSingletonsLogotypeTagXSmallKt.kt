/*
 * Draws one sample row for each entry of xSmallPresets. ItemWrap gets the entry's title, notice
 * text and deprecated version, and a LogotypeTag inside the row gets the entry's style.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.components.tag.LogotypeTag
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

internal object ComposableSingletonsLogotypeTagXSmallKt {
    @JvmField
    val lambda1: @Composable ColumnScope.() -> Unit = {
        xSmallPresets.forEach { small ->
            ItemWrap(
                title = small.title,
                noticeText = small.noticeText,
                deprecatedYdsVersion = small.deprecatedYdsVersion,
            ) {
                // The item frame is always shown; the tag only when a style is set
                val style = small.style ?: return@ItemWrap
                // Every row shows the same fixed label, so only the style changes how the tag
                // looks from one entry to the next.
                LogotypeTag(
                    text = "할인",
                    style = style,
                )
            }
        }
    }
}
