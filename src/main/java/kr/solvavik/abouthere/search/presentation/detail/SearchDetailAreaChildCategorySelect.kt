/*
 * Accepts a child area category and does nothing, serving as an empty category-selection callback.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData

internal object SearchDetailAreaChildCategorySelect : (ChildAreaUiData.Category) -> Unit {
    override fun invoke(category: ChildAreaUiData.Category) {

    }
}
