/*
 * Draws one entry of the important section of a lazy list: the item at the given index becomes a
 * swipeable important card, and index 0 is preceded by the important title. The click, dismiss and
 * removal handlers are taken from onItemClick at each call.
 */
package kr.solvavik.abouthere.notice.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kr.solvavik.abouthere.notice.model.internal.NotificationItem
import kr.solvavik.abouthere.notice.presentation.card.ImportantNotificationTitle
import kr.solvavik.abouthere.notice.presentation.card.SwipeableImportantCard

/* compiled from: LazyDsl.kt */
internal class ImportantItemContent(
    items: List<NotificationItem>,
    uiState: NotificationBoxContract.UiState,
    onItemClick: MutableState<NotificationBoxContract.OnClick>,
) {
    private val items: List<NotificationItem>
    private val onItemClick: MutableState<NotificationBoxContract.OnClick>

    private val uiState: NotificationBoxContract.UiState

    init {
        this.items = items
        this.uiState = uiState
        this.onItemClick = onItemClick
    }

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws before anything is drawn.
        val item = items[index]
        if (index == 0) {
            ImportantNotificationTitle()
        }
        // The second argument is true only at the last index of uiState.importantList; with three
        // important items, only index 2 gets true.
        SwipeableImportantCard(
            item,
            index == uiState.importantList.size - 1,
            uiState.activatedRemoveAnimationCard,
            index,
            readOnClickState(onItemClick).onClickedItem,
            readOnClickState(onItemClick).onDismissedItem,
            readOnClickState(onItemClick).willRemoveAction,
        )
    }
}
