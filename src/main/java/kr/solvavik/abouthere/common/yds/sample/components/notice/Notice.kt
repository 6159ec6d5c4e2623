/*
 * Pairs a data class for plain notice samples with a composable that renders them. The notices
 * list holds one entry per style. Notice() opens a section titled "Notice" and wraps each entry in
 * an ItemWrap showing its title and deprecation marker. Inside each wrap it draws the library
 * notice with the entry's icon, text and style.
 */
package kr.solvavik.abouthere.common.yds.sample.components.notice

import kr.solvavik.abouthere.common.yds.components.notice.NoticeStyle
import kr.solvavik.abouthere.common.yds.model.ComponentInfo
import kr.solvavik.abouthere.common.yds.model.DeprecatedYdsVersion
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.components.notice.Notice as YDSNotice
import kr.solvavik.abouthere.common.yds.sample.local.ItemWrap
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * A call with arguments builds this class, while the no-argument Notice() below is the composable.
 */
internal data class Notice(
    override val title: String,
    override val deprecatedYdsVersion: DeprecatedYdsVersion? = null,

    val text: String,
    val style: NoticeStyle,
    val actionIcon: Int? = null,
) : ComponentInfo(
    title, deprecatedYdsVersion
)

@Composable
fun Notice() {
    Section(
        titleText = "Notice"
    ) {
        // The index is ignored, so items appear in list order.
        notices.forEachIndexed { _, notice ->
            ItemWrap(
                title = notice.title,
                deprecatedYdsVersion = notice.deprecatedYdsVersion
            ) {
                // Every entry in notices leaves actionIcon at its null default.
                YDSNotice(actionIconRes = notice.actionIcon, noticeText = notice.text, style = notice.style)
            }
        }
    }
}

/**
 * Three entries, one for each NoticeStyle, all without an action icon.
 */
internal val notices: List<Notice> = listOf(
    Notice(
        title = "Normal",
        text = "주요 안내 사항을 최대 2줄 작성하세요.",
        style = NoticeStyle.Normal()
    ),
    Notice(
        title = "Warning",
        text = "경고성 주의 사항을 최대 2줄 작성하세요.",
        style = NoticeStyle.Warning()
    ),
    Notice(
        title = "Info",
        text = "추가 정보 사항을 최대 2줄을 작성하세요.",
        style = NoticeStyle.Info()
    )
)

@Preview
@Composable
private fun NoticePreview() {
    Notice()
}
