/*
 * Holds one composable lambda that renders EditorNote with a fixed title, a URL string passed as
 * content and one ImageItem.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail.modules

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.domestic.presentation.model.ui.PlaceDetailUiData

object ComposableSingletonsEditorNote {
    /**
     * Each ImageItem is built from a single text argument, and items here has exactly one entry.
     */
    internal val lambda1: @Composable () -> Unit = {

        EditorNote(
            data = PlaceDetailUiData.EditorNote(
                title = "모던 프렌치 라이프스타일 호텔 예시 스테이",
                content =  "https://www.google.com/",
                items = persistentListOf(
                    PlaceDetailUiData.EditorNote.ImageItem("한라산 지하 200m 천연 화산 암반수로 누리는 개별 자쿠지")
                )
            )
        )
    }
}
