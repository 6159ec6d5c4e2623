/*
 * Previews PlaceEvent with a title and a persistent list of two fixed event lines.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

@Preview(showBackground = true)
@Composable
private fun PlaceEventPreview() {
    // The first content line holds several items separated by commas without spaces.
    PlaceEvent(
        data = PlaceDetailUiData.PlaceEvent(
            title = "숙소 이벤트",
            contents = persistentListOf(
                "넷플릭스,디즈니,티빙,왓챠,애플티비 무료이용",
                "정성스런 리뷰 작성 시 무료초대권 증정"
            )
        )
    )
}
