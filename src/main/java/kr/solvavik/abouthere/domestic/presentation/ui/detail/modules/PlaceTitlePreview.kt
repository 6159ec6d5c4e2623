/*
 * Previews PlaceTitle with one fully populated PlaceDetailUiData.PlaceTitle. It sets the star
 * grade, the name, an Elite logotype tag in Medium style, the address, the score, the review
 * count, five tags and a free-cancellation flag.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.common.yds.components.tag.LogoTypeTagUiData
import kr.solvavik.abouthere.common.yds.components.tag.model.Logotype
import kr.solvavik.abouthere.common.yds.components.tag.model.LogotypeStyle
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Preview
@Composable
fun PlaceTitlePreview() {
    // The score is the Double 9.7 and reviewCount is the Int 3013. The first entry of tags repeats
    // the text passed as star.
    PlaceTitle(
        data = PlaceDetailUiData.PlaceTitle(
            star = "4성급",
            name = "예시 호텔 본관",
            logo = LogoTypeTagUiData(
                text = "Elite 할인 객실 보유",
                style = LogotypeStyle.Medium(
                    logotype = Logotype.Elite
                )
            ),
            address = "예시시 예시구 예시동 1-1",
            score = 9.7,
            scoreGrade = "체크인 전 날까지 무료취소",
            reviewCount = 3013,
            tags = persistentListOf(
                "4성급",
                "디자인호텔",
                "럭셔리부티크",
                "이국적인",
                "로멘틱"
            ),
            isFreeCancellation = true
        )
    )
}
