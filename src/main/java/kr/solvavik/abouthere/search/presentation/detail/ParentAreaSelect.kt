/*
 * Wraps a parent-area callback so it can be passed as a plain function type.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData

class ParentAreaSelect(
    private val onClickParentArea: (ParentAreaUiData.Category) -> Unit
): (ParentAreaUiData.Category) -> Unit {
    /**
     * Hands the chosen category to the wrapped callback with no filtering.
     */
    override fun invoke(category: ParentAreaUiData.Category) {
        onClickParentArea(category)
    }
}
