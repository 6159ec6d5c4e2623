/*
 * Draws one sample row for each entry of mediumSamples. ItemWrap gets the entry's title, notice
 * text and deprecated version, and a LogotypeTag inside the row gets the entry's style.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.logotypetag

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.components.tag.LogotypeTag
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

internal object ComposableSingletonsLogotypeTagMediumKt {
    @JvmField
    val lambda1: @Composable ColumnScope.() -> Unit = {
        mediumSamples.forEach { medium ->
            ItemWrap(
                title = medium.title,
                noticeText = medium.noticeText,
                deprecatedYdsVersion = medium.deprecatedYdsVersion,
            ) {
                // The item frame is always shown; the tag only when a style is set
                val style = medium.style ?: return@ItemWrap
                // The label text is the same fixed string for every entry, so the rows differ only
                // in their title, notice and tag style.
                LogotypeTag(
                    text = "할인",
                    style = style,
                )
            }
        }
    }
}
