/*
 * Draws one entry of the recent part of a lazy list: the item at the given index becomes a
 * swipeable recent card. Its click, dismiss and removal handlers are taken from onItemClick at
 * each call.
 */
package kr.solvavik.abouthere.notice.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import kr.solvavik.abouthere.notice.model.internal.NotificationItem
import kr.solvavik.abouthere.notice.presentation.card.RecentNotificationTitle
import kr.solvavik.abouthere.notice.presentation.card.SwipeableRecentCard

/* compiled from: LazyDsl.kt */
internal class RecentItemContent(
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
        val item = items[index]
        // The recent title shows only above the first recent item, and only when
        // uiState.importantList has entries; with no important items, index 0 gets no title.
        if (index == 0 && !uiState.importantList.isEmpty()) {
            RecentNotificationTitle()
        }
        SwipeableRecentCard(
            item,
            index,
            uiState.activatedRemoveAnimationCard,
            readOnClickState(onItemClick).onClickedItem,
            readOnClickState(onItemClick).onDismissedItem,
            readOnClickState(onItemClick).willRemoveAction,
        )
    }
}
