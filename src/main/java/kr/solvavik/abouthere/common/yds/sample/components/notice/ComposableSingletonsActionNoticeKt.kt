/*
 * Renders one sample section: for each entry of actionNotices, in list order, an ItemWrap labelled
 * with its title and deprecated version wraps a Notice built from its style, text and action icon.
 */
package kr.solvavik.abouthere.common.yds.sample.components.notice

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.components.notice.Notice
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

@Suppress("ClassName")
internal object ComposableSingletonsActionNoticeKt {

    @JvmField
    var `sectionContent`: @Composable ColumnScope.() -> Unit = {
        actionNotices.forEach { item ->
            ItemWrap(
                title = item.title,
                deprecatedYdsVersion = item.deprecatedYdsVersion
            ) {
                Notice(
                    style = item.style,
                    noticeText = item.text,
                    actionIconRes = item.actionIcon
                )
            }
        }
    }
}
