/*
 * Accepts a parent area category and ignores it, acting as an empty category-selection callback.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData

internal object SearchDetailAreaParentCategorySelect : (ParentAreaUiData.Category) -> Unit {
    override fun invoke(category: ParentAreaUiData.Category) {

    }
}
