/*
 * Fills a lazy list with one check-icon row per filter code from the bottom-sheet UI data, then
 * adds a spacer. Each row's click goes to the optional onCheckItem callback.
 */
package kr.solvavik.abouthere.foreign.presentation.list.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier

import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse

private class CheckIconListContent(
    private val uiData: ForeignPlaceListQuickFilterBottomSheetUiData.CheckIcon?,
    private val onCheckItem: ((code: ForeignSellerCardsResponse.FilterInfo.Code, checked: Boolean) -> Unit)?,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // A null uiData gives an empty item list, so only the trailing spacer is emitted.
        scope.items(
            items = uiData?.items ?: emptyList(),
            key = CheckIconKeyFunction,
            contentType = { null },
        ) { item ->
            CheckIconItem(
                name = item.name,
                checked = uiData?.checkedItems?.contains(item),
                onClick = { onCheckItem?.invoke(item, true) }
            )
        }
        // Trailing item after the list entries
        scope.item {
            // The spacer's height comes from the navigation bar inset, so the last row can scroll
            // clear of the system bar.
            Spacer(modifier = Modifier.navigationBarsPadding())
        }
    }
}
