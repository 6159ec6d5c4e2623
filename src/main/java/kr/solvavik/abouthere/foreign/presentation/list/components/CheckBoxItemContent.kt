/*
 * Draws one row of the checkbox list for the code at the given index. The row uses a
 * CheckBoxItemLabel as its label and a CheckBoxItemOnCheck as its toggle handler.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import kr.solvavik.abouthere.common.yds.components.controls.CheckBox
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

internal class CheckBoxItemContent(
    private val items: List<ForeignSellerCardsResponse.FilterInfo.Code>,
    private val uiData: ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox?,
    private val onCheckItem: ((ForeignSellerCardsResponse.FilterInfo.Code, isChecked: Boolean) -> Unit)?,
    private val dirty: Int
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        LazyItemScope: LazyItemScope,
        index: Int,
    ) {
        // index comes from LazyListScope.items and stays below the count given there, so items
        // must be that same list.
        val code = items[index]

        // The box shows as checked only when uiData and its checkedItems are both non-null and
        // contain an equal code.
        CheckBox(
            modifier = Modifier.padding(
                top = 12.dp, end = 8.dp, bottom = 14.dp
            ),
            size = ControlsSize.CheckBox.Large,
            checked = uiData?.checkedItems?.contains(code) == true,
            endContents = CheckBoxItemLabel(code = code),
            onCheckChanged = remember(onCheckItem, code) {
                // Keyed on onCheckItem and code, so recomposition reuses the same handler instance
                // until either one changes.
                CheckBoxItemOnCheck(onCheckItem, code)
            },
        )
    }
}
