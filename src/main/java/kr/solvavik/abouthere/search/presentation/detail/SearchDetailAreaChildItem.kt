/*
 * Draws one child area entry inside a row, choosing the composable by the item's subtype and
 * routing its click to a callback given at construction.
 */
package kr.solvavik.abouthere.search.presentation.detail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import kr.solvavik.abouthere.common.ui_compose.custom.area.CategoryChildArea
import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData

/**
 * 검색 상세 지역 아이템
 */
internal class SearchDetailAreaChildItem(
    private val onClickChildArea: (ChildAreaUiData.Category) -> Unit
) {
    /**
     * Takes the RowScope as a plain parameter, so the caller must pass the scope of the row it
     * draws into.
     */
    @Composable
    operator fun invoke(
        scope: RowScope,
        item: ChildAreaUiData
    ) {
        // This when is a statement with one branch, so an item that is not a Category draws
        // nothing; a Category item is passed back unchanged to the callback.
        when (item) {
            is ChildAreaUiData.Category -> scope.CategoryChildArea(
                childAreaUiData = item,
                onClick = {
                    onClickChildArea(item)
                }
            )
        }
    }
}
