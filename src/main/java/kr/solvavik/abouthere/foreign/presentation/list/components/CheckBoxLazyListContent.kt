/*
 * Fills a lazy list with one checkbox row per filter code in uiData, then adds one more item after
 * them.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.lazy.LazyListScope

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

internal class CheckBoxLazyListContent(
    private val uiData: ForeignPlaceListQuickFilterBottomSheetUiData.CheckBox?,
    private val onCheckItem: ((ForeignSellerCardsResponse.FilterInfo.Code, isChecked: Boolean) -> Unit)?,
    private val dirty: Int
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        // Null uiData gives an empty list, which leaves only the trailing item.
        val items = uiData?.items ?: emptyList()

        // One items list feeds count, key, content type and rows, so each index names the same
        // code in all of them.
        it.items(
            count = items.size,
            key = CheckBoxItemsKeyFunction(CheckBoxCodeKey, items),
            contentType = CheckBoxItemsContentTypeFunction(CheckBoxItemsNullContentType, items),
            itemContent = CheckBoxItemContent(items, uiData, onCheckItem, dirty)
        )

        it.item(content = ComposableSingletons.ForeignPlaceListQuickFilterBottomSheetKt.lambda_2)
    }
}
