package kr.solvavik.abouthere.search.presentation.result.building.modules

import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

// Sample content showing the empty search result
internal val listEmptyPreviewContent: @Composable () -> Unit = {
ListEmpty(
    SearchSellerCardUiData.ListEmpty(
        key = AnyValue(""),
        title = "검색 결과가 없어요",
        description = "제주 스테이의 철자를 확인해주세요. \n긴 문구일 경우 띄어쓰기 해보세요.",
        keyword = "제주 스테이"
    )
)
}
