package kr.solvavik.abouthere.notice.presentation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import kr.solvavik.abouthere.notice.model.internal.NotificationItem
import kr.solvavik.abouthere.notice.model.internal.NotificationType

/**
 * One row of the notification list: an important or a recent card, with its section title above
 * the first card of each section. [index] counts within the card's own section.
 */
@Composable
internal fun LazyItemScope.NotificationListItem(
    index: Int,
    item: NotificationItem,
    uiState: NotificationBoxContract.UiState,
    onClick: NotificationBoxContract.OnClick,
) {
    val onItemClick = remember(onClick) { mutableStateOf(onClick) }
    if (item.type == NotificationType.IMPORTANT) {
        ImportantItemContent(uiState.importantList, uiState, onItemClick).invoke(this, index)
    } else {
        RecentItemContent(uiState.recentList, uiState, onItemClick).invoke(this, index)
    }
}

internal fun readOnClickState(onItemClick: MutableState<NotificationBoxContract.OnClick>): NotificationBoxContract.OnClick =
    onItemClick.value
