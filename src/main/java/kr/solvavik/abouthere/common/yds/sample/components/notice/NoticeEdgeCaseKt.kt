/*
 * Shows a section titled "EdgeCase" whose items come ready-made from
 * ComposableSingletonsNoticeEdgeCaseKt.sectionContent, with a preview drawn on a background.
 */
@file:JvmName("NoticeEdgeCaseKt")

package kr.solvavik.abouthere.common.yds.sample.components.notice

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kr.solvavik.abouthere.common.yds.sample.local.Section

@Composable
fun NoticeEdgeCase() {
    Section(titleText = "EdgeCase", itemWraps = ComposableSingletonsNoticeEdgeCaseKt.sectionContent)
}

@Preview(showBackground = true)
@Composable
private fun NoticeEdgeCasePreview() {
    NoticeEdgeCase()
}
