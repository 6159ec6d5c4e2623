/*
 * Shows Notice with overlong text. One ItemWrap holds a Column of two Normal-style Notices that
 * get the same long message; only the first has an action icon, so the two layouts can be
 * compared. The two-line limit and ellipsis are stated in the item's supporting text; nothing here
 * enforces them.
 */
package kr.solvavik.abouthere.common.yds.sample.components.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.notice.Notice
import kr.solvavik.abouthere.common.yds.components.notice.NoticeStyle
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap

@Suppress("ClassName")
internal object ComposableSingletonsNoticeEdgeCaseKt {

    @JvmField
    var `sectionContent`: @Composable ColumnScope.() -> Unit = {
        ItemWrap(
            title = "Notice 텍스트가 길어질 경우",
            supportingText = "두 줄 일때는 내부 요소 가운데 정렬됩니다. 두 줄을 초과할 경우 말줄임(...)처리 됩니다."
        ) {
            // spacedBy(8.dp) puts an 8 dp gap between the two Notices, with none before the first
            // or after the last.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The message is three sentences written twice so it is long enough to show
                // overflow. Each concatenated piece ends with a space so that words do not run
                // together.
                Notice(
                    style = NoticeStyle.Normal(),
                    noticeText = "주요 안내 사항을 최대 2줄 작성하세요. " +
                            "내용이 길어질 경우 내부 요소는 가운데 정렬됩니다. " +
                            "초과할 경우 말줄임 처리됩니다. " +
                            "주요 안내 사항을 최대 2줄 작성하세요. " +
                            "내용이 길어질 경우 내부 요소는 가운데 정렬됩니다. " +
                            "초과할 경우 말줄임 처리됩니다.",
                    actionIconRes = R.drawable.icn_yds_right
                )
                // Same text with no actionIconRes argument, so Notice uses that parameter's
                // default.
                Notice(
                    style = NoticeStyle.Normal(),
                    noticeText = "주요 안내 사항을 최대 2줄 작성하세요. " +
                            "내용이 길어질 경우 내부 요소는 가운데 정렬됩니다. " +
                            "초과할 경우 말줄임 처리됩니다. " +
                            "주요 안내 사항을 최대 2줄 작성하세요. " +
                            "내용이 길어질 경우 내부 요소는 가운데 정렬됩니다. " +
                            "초과할 경우 말줄임 처리됩니다."
                )
            }
        }
    }
}
