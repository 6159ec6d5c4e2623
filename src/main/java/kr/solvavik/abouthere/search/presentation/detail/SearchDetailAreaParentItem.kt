package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui_compose.custom.area.CategoryParentArea
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData

/**
 * 검색 상세 상위 지역 아이템
 */
private class SearchDetailAreaParentItem(
    private val onClickParentArea: (ParentAreaUiData.Category) -> Unit
) : @Composable RowScope.(ParentAreaUiData) -> Unit {

    /**
     * Renders a parent area in the row and reports clicks with the Category item itself.
     */
    @Composable
    override fun invoke(
        scope: RowScope,
        item: ParentAreaUiData
    ) {
        // Only the Category case is drawn; any other ParentAreaUiData subtype renders nothing
        // here.
        when (item) {
            is ParentAreaUiData.Category -> scope.CategoryParentArea(
                item = item,
                onClick = {
                    onClickParentArea(item)
                }
            )
        }
    }
}
