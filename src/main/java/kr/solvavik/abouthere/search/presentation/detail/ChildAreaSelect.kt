/*
 * Wraps a child-area callback so it can be passed as a plain function type.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData

class ChildAreaSelect(
    private val onClickChildArea: (ChildAreaUiData.Category) -> Unit
): (ChildAreaUiData.Category) -> Unit {
    /**
     * Hands the chosen category to the wrapped callback with no filtering.
     */
    override fun invoke(category: ChildAreaUiData.Category) {
        onClickChildArea(category)
    }
}
