/*
 * Builds the extra-small-tag sample list: each entry of samples becomes an ItemWrap with its
 * title, notice text and deprecation version, and a Tag inside drawn with the entry's style and
 * one fixed label.
 */
package kr.solvavik.abouthere.common.yds.sample.components.tag.tag

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import kr.solvavik.abouthere.common.yds.components.tag.Tag
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

object ComposableSingletonsTagXSmall {
    internal val lambda1: @Composable() (ColumnScope.() -> Unit) = {
        samples.forEach {
            ItemWrap(
                title = it.title,
                noticeText = it.noticeText,
                deprecatedYdsVersion = it.deprecatedYdsVersion
            ) {
                // If style is null, run is skipped and the ItemWrap keeps its header but gets
                // empty content.
                it.style?.run {
                    // wrapContentSize lets the tag take its own measured size.
                    Tag(
                        modifier = Modifier.wrapContentSize(),
                        text = "예시여행 특가",
                        style = this
                    )
                }
            }
        }
    }
}
