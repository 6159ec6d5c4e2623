/*
 * Immutable bundle for a filter button list: the MaxLineLayoutUiData settings plus the buttons to
 * show, kept in list order.
 */
package kr.solvavik.abouthere.common.ui_compose.custom.filter.button

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.common.ui_compose.components.layout.MaxLineLayoutUiData

@Immutable
data class FilterButtonListUiData(
    val maxLineUiData: MaxLineLayoutUiData,
    val filterButtonUiData: ImmutableList<FilterButtonUiData>
)
