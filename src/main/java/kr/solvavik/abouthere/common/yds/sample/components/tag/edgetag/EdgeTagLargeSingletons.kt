/*
 * Renders each entry of edgeTagLargeSamples as an EdgeTag preview inside an ItemWrap that carries
 * that entry's title, notice and deprecation version. The internal `lambda-1` getter returns the
 * single stored ColumnScope lambda.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.edgetag

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import kr.solvavik.abouthere.common.yds.components.tag.EdgeTag
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

public object EdgeTagLargeSingletons {
    internal val `lambda-1`: @Composable() ColumnScope.() -> Unit get() = lambda1
    private val lambda1: @Composable() ColumnScope.() -> Unit = @Composable {
        for (it in edgeTagLargeSamples) {
            ItemWrap(
                title = it.title,
                noticeText = it.noticeText,
                deprecatedYdsVersion = it.deprecatedYdsVersion,
            ) {
                // When style is null, the ItemWrap header still appears but no tag is drawn. This
                // early return is why the style!! below cannot throw.
                if (it.style == null) return@ItemWrap
                // Only isFull == true stretches the tag to full width. Null or false wraps it to
                // its content, and a null text becomes an empty label.
                EdgeTag(
                    modifier = Modifier.composed { if (it.isFull == true) fillMaxWidth() else wrapContentSize() },
                    text = it.text ?: "",
                    edgeTagStyle = it.style!!,
                    edgeTagBackground = it.edgeTagBackground,
                    edgeTagRoundType = it.edgeTagRoundType,
                    leadingIconResId = it.leadingIconResId,
                )
            }
        }
    }
}
