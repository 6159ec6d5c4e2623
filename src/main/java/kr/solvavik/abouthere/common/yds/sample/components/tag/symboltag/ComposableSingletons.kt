/*
 * Holds the body of the symbol-tag sample section as a stored composable lambda that walks
 * symbolTags and wraps each entry in ItemWrap.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.symboltag

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.components.tag.SymbolTag
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

object ComposableSingletons {
    // Section content: one ItemWrap per sample; tags without a style render nothing
    internal val lambda_1: @Composable (ColumnScope.() -> Unit) = {
        symbolTags.forEach { item ->
            ItemWrap(
                title = item.title,
                noticeText = item.noticeText,
                deprecatedYdsVersion = item.deprecatedYdsVersion
            ) {
                // Text is passed unchanged, so a null text reaches SymbolTag instead of falling
                // back to the title; supportingText is not forwarded to ItemWrap.
                item.style?.let { SymbolTag(text = item.text, style = it) }
            }
        }
    }
}
