/*
 * Defines the data types for a screen with tabs and two notification lists. UiState is an
 * immutable snapshot. UiEvent values carry replacement data for that state. UiEffect values
 * describe one-off actions, and OnClick holds the screen's callbacks. Events carry plain List
 * values while UiState stores ImmutableList, so whatever applies an event must convert them.
 */
package kr.solvavik.abouthere.notice.presentation

import androidx.compose.runtime.Immutable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.notice.model.internal.EmptyData
import kr.solvavik.abouthere.notice.model.internal.NotificationItem

class NotificationBoxContract {

    @Immutable
    data class UiState(
        val tabItems : ImmutableList<TabItem.Expandable>? = null,
        val selectedTabPos : Int = 0,
        val isLoading: Boolean = false,
        val isRefresh: Boolean = false,
        val isShowRemoveTooltip : Boolean = false,
        val isShowEmptyView : Boolean = false,
        val empty: EmptyData? = null,
        val importantList: ImmutableList<NotificationItem> = persistentListOf(),
        val recentList: ImmutableList<NotificationItem> = persistentListOf(),
        val activatedRemoveAnimationCard : NotificationItem? = null
    ) : IUiState


    sealed class UiEvent : IUiEvent {
        /**
         * Carries a full set of tabs, both lists and empty-view data, plus a tooltip flag that
         * defaults to false.
         */
        data class InitNotificationData(
            val tab: List<TabItem.Expandable>?,
            val importantList: List<NotificationItem>,
            val recentList: List<NotificationItem>,
            val empty: EmptyData?,
            val isShowRemoveTooltip : Boolean = false
        ) : UiEvent()
        /**
         * Unlike InitNotificationData, this carries a selected tab position (default 0) and no
         * tooltip flag.
         */
        data class LoadNotificationList(
            val tab: List<TabItem.Expandable>?,
            val selectedTabPos : Int = 0,
            val importantList: List<NotificationItem>,
            val recentList: List<NotificationItem>,
            val empty: EmptyData?
        ) : UiEvent()
        data class RefreshRemovedAnimation(
            val item : NotificationItem?
        ) : UiEvent()
        /**
         * Holds the complete replacement lists alongside the nullable removed item, not just the
         * item to drop.
         */
        data class RemoveItem(
            val tab: List<TabItem.Expandable>?,
            val importantList: List<NotificationItem>,
            val recentList: List<NotificationItem>,
            val item: NotificationItem?,
            val empty: EmptyData?
        ) : UiEvent()
        data class DismissTooltip(
            val isShowRemoveTooltip: Boolean
        ) : UiEvent()
        /**
         * isRefresh defaults to false, so a plain loading event does not mark a refresh.
         */
        data class LoadingList(
            val isLoading : Boolean,
            val isRefresh : Boolean = false,
        ) : UiEvent()
    }

    sealed class UiEffect : IUiEffect {
        data object Finish : UiEffect()
        /**
         * doAfterLogin is null by default, meaning no follow-up action.
         */
        data class OpenLogin(
            val doAfterLogin: (() -> Unit)? = null,
        ) : UiEffect()

        /**
         * 딥링킹 된 [link] 클릭시 이동을 보냅니다.
         */
        class SendScheme(
            val link: String?
        ) : UiEffect()
    }

    /**
     * Every callback is a var that defaults to a no-op, so an unassigned handler silently ignores
     * its click.
     */
    class OnClick {
        var refreshList : () -> Unit = { }
        var onClickedTab : ((Int, TabItem.Expandable) -> Unit) = { _, _ -> }
        var onBackPressed : () -> Unit = { }
        var showLogin : () -> Unit = { }
        var dismissTooltip : () -> Unit = { }
        var onClickedItem : ((NotificationItem, Int) -> Unit) = { _, _ -> }
        var onDismissedItem : ((NotificationItem, Int) -> Unit) = { _, _ -> }
        /**
         * Accepts null, unlike onDismissedItem.
         */
        var willRemoveAction : (NotificationItem?) -> Unit = { }
    }
}
