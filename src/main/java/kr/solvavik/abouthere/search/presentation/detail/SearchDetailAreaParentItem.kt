/*
 * Draws one parent area entry inside a row, choosing the composable by the item's subtype and
 * sending its click to a callback given at construction.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui_compose.custom.area.CategoryParentArea
import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData

/**
 * 검색 상세 상위 지역 아이템
 */
internal class SearchDetailAreaParentItem(
    private val onClickParentArea: (ParentAreaUiData.Category) -> Unit
) {

    /**
     * The caller supplies the RowScope explicitly, so the item is laid out in that row.
     */
    @Composable
    operator fun invoke(
        scope: RowScope,
        item: ParentAreaUiData
    ) {
        // With only the Category branch in this statement, other items render nothing; a Category
        // item is passed back as-is to the click callback.
        when (item) {
            is ParentAreaUiData.Category -> scope.CategoryParentArea(
                parentAreaUiData = item,
                onClick = {
                    onClickParentArea(item)
                }
            )
        }
    }
}
