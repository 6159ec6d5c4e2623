/*
 * Lists six sample action notices and shows them in a titled section, with a preview. Each of the
 * three notice styles is paired once with a right-arrow icon and once with a close icon. The
 * section does not build its items from a lambda here. It takes ready-made item content from
 * ComposableSingletonsActionNoticeKt.sectionContent. The preview calls the same composable.
 */
@file:JvmName("ActionNoticeKt")

package kr.solvavik.abouthere.common.yds.sample.components.notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.notice.NoticeStyle
import kr.solvavik.abouthere.common.yds.sample.local.Section

/**
 * Each style (Normal, Warning, Info) appears twice, so the title encodes both the style and the
 * right action. Only the icon differs within each pair.
 */
internal val actionNotices = listOf(
    ActionNotice(
        title = "Normal/Right action=Page link",
        text = "주요 안내 사항을 최대 2줄 작성하세요.",
        style = NoticeStyle.Normal(),
        actionIcon = R.drawable.icn_yds_right
    ),
    ActionNotice(
        title = "Normal/Right action=Close button",
        text = "주요 안내 사항을 최대 2줄 작성하세요.",
        style = NoticeStyle.Normal(),
        actionIcon = R.drawable.icn_yds_close
    ),
    ActionNotice(
        title = "Warning/Right action=Page link",
        text = "경고성 주의 사항을 최대 2줄 작성하세요.",
        style = NoticeStyle.Warning(),
        actionIcon = R.drawable.icn_yds_right
    ),
    ActionNotice(
        title = "Warning/Right action=Close button",
        text = "경고성 주의 사항을 최대 2줄 작성하세요.",
        style = NoticeStyle.Warning(),
        actionIcon = R.drawable.icn_yds_close
    ),
    ActionNotice(
        title = "Info/Right action=Page link",
        text = "추가 정보 사항을 최대 2줄 작성하세요.",
        style = NoticeStyle.Info(),
        actionIcon = R.drawable.icn_yds_right
    ),
    ActionNotice(
        title = "Info/Right action=Close button",
        text = "추가 정보 사항을 최대 2줄 작성하세요.",
        style = NoticeStyle.Info(),
        actionIcon = R.drawable.icn_yds_close
    ),
)

@Composable
fun ActionNotice() {
    // The itemWraps argument is passed directly, so any change to the shown items happens in
    // sectionContent, not in this function.
    Section(titleText = "ActionNotice", itemWraps = ComposableSingletonsActionNoticeKt.sectionContent)
}

/**
 * showBackground draws a background behind the section in the IDE preview.
 */
@Preview(showBackground = true)
@Composable
private fun ActionNoticePreview() {
    ActionNotice()
}
