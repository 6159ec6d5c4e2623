/*
 * Supplies a parent area category callback that ignores the category it is given.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData

internal val SearchDetailParentCategoryCallback: (ParentAreaUiData.Category) -> Unit = {}
