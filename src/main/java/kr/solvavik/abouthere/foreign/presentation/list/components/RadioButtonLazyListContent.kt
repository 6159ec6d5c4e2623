/*
 * Fills a lazy list with one large radio button per filter code from the bottom-sheet data,
 * followed by a 45dp full-width white spacer. Invoking the object with a LazyListScope adds these
 * items. Checked state comes from the data's checkedItems, and each toggle is reported through
 * onCheckItem with the code and the new value.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kr.solvavik.abouthere.common.yds.components.controls.ControlsSize
import kr.solvavik.abouthere.common.yds.components.controls.RadioButton
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

private class RadioButtonLazyListContent(
    private val uiData: ForeignPlaceListQuickFilterBottomSheetUiData.RadioButton?,
    private val onCheckItem: (ForeignSellerCardsResponse.FilterInfo.Code, Boolean) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope): Unit = with(scope) {
        // A null uiData or a null items list yields no radio rows, but the trailing spacer is
        // still added.
        val items = uiData?.items.orEmpty()
        items(
            items = items,
            key = { code -> code.toString() },
        ) {
            RadioButton(
                modifier = Modifier.padding(
                    start = 0.dp,
                    top = 12.dp,
                    end = 8.dp,
                    bottom = 14.dp,
                ),
                size = ControlsSize.RadioButton.Large,
                checked = uiData?.checkedItems?.contains(it) ?: false,
                label = {
                    RadioButtonLabel(
                        item = it,
                    )
                },
                onCheckedChange = remember(onCheckItem, it) {
                    { checked: Boolean -> onCheckItem(it, checked) }
                },
            )
        }

        item {
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(Color.White)
            )
        }
    }
}
