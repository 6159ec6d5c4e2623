/*
 * Supplies a child area category callback whose empty body ignores the category it receives.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.ui_compose.custom.area.ChildAreaUiData

internal val SearchDetailChildCategoryCallback: (ChildAreaUiData.Category) -> Unit = {}
