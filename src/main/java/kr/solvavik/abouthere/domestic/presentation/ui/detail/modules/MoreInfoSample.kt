/*
 * Previews the more-info item with a notice title and three content lines of differing length.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Preview
@Composable
internal fun MoreInfoSample() {
    // The key goes in as an AnyValue and contents as a persistentListOf, which yields an immutable
    // list of the three lines.
    MoreInfoItem(
        uiData = PlaceDetailUiData.MoreInfoItem(
            key = AnyValue("MoreInfo"),
            title = "공지사항",
            contents = persistentListOf(
                "2023년 1월 1일부로 예시호텔 리워즈 포인트 적립이 가합니다",
                "[예시호텔 칫솔 및 치약 무료제공]",
                "15 R(22) 나는 읽기 쉬운 마음이야 당신도 쓱 훑고 가셔요 달랠 길 없는 외로운 마음 있지"
                
            )
        )
    )
}
