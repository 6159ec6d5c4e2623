/*
 * Drives the notification box screen: it loads notification tabs and lists for a logged-in user,
 * shows a login or error placeholder otherwise, and handles reading, deleting and the
 * remove-animation tooltip. Each use-case flow runs through viewModelIn, whose success, error and
 * progress callbacks turn results into UiEvents. reduceState folds every UiEvent into UiState. The
 * lists, tabs and selected tab position in that state are read back for index offsets, counts and
 * analytics payloads. Loading starts from init, and the tooltip preference is cleared only after
 * the tooltip has been chosen for display.
 */
package kr.solvavik.abouthere.notice.presentation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.mergeList
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_AL
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.notice.domain.usecase.NotificationUseCase
import kr.solvavik.abouthere.notice.mapper.NotificationMapper
import kr.solvavik.abouthere.notice.mapper.NotificationTabMapper
import kr.solvavik.abouthere.notice.model.internal.EmptyData
import kr.solvavik.abouthere.notice.model.internal.EmptyViewType
import kr.solvavik.abouthere.notice.model.internal.NotificationItem
import kr.solvavik.abouthere.notice.model.internal.NotificationType
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
class NotificationBoxViewModel @Inject constructor(
    private val notificationUseCase: NotificationUseCase,
    @BaseQualifier private val userManager: IUserManager,
    private val preferencesManager: PreferencesManager,
    @BaseQualifier private val firebaseAction: FirebaseAction
) : ComposeBaseViewModel<NotificationBoxContract.UiEvent, NotificationBoxContract.UiState, NotificationBoxContract.UiEffect>(
    NotificationBoxContract.UiState(), ComposeViewModelDelegate()
) {

    /**
     * Passed to NotificationMapper so mapped items can log events. For a YH_AS_147 code it copies
     * in the given index as text, so index 3 becomes "3" and a null index becomes "null". Every
     * other code is logged unchanged.
     */
    private val logEventHandler: (TagCode?, Int?) -> Unit = { code, index ->
        val logCode = when(code) {
            is YH_AS.YH_AS_147 -> {
                code.copy(
                    itemIndex = "$index"
                )
            }
            else -> code
        }
        firebaseAction.logEvent(logCode)
    }

    init {
        // The first load runs as soon as the ViewModel is created, so the screen never needs to
        // ask for it.
        initNotifications()
    }

    /**
     * Gives the total number of items across both sections as text. It is the size of whatever
     * mergeList builds from the important and recent lists, or null when that merge or the
     * conversion yields null.
     */
    private fun getResultCount(): String? {
        return state.value.importantList.mergeList(state.value.recentList)?.size?.toStringOrNull()
    }

    fun changeActiveRemovedAnimation(item: NotificationItem?) {
        gcLogD("changeActiveRemovedAnimation: $item")
        // reduceState stores this item as activatedRemoveAnimationCard, which marks the card whose
        // remove animation is active.
        postEvent(NotificationBoxContract.UiEvent.RefreshRemovedAnimation(item))
    }

    fun deleteNotificationItem(item: NotificationItem?, index: Int) {
        // Nothing happens when the item or its id is null.
        item?.id ?: return
        gcLogD("deleteNotificationItem(): $item")
        var resultIndex = index
        when(item.type) {
            NotificationType.IMPORTANT -> { }
            // The given index counts within the item's own section. The analytics index runs
            // across both sections, so recent items are offset by the important count. With 2
            // important items, recent index 1 becomes 3.
            NotificationType.RECENT -> { resultIndex += state.value.importantList?.size ?: 0 }
        }

        notificationUseCase.deleteNotification(item.id)
            .onStart {
                // onStart runs before the delete request, so resultCount and the tab title reflect
                // the lists before the card is removed.
                sendLogEvent(YH_AL.YH_AL_21(
                    tap = state.value.tabItems?.getOrNull(state.value.selectedTabPos)?.title ?: "",
                    itemStatus = "${item.seen}".uppercase(),
                    item = "delete",
                    itemType = item.type.name.lowercase(),
                    itemIndex = resultIndex.toString(),
                    notificationType = item.notifyType,
                    itemName = item.title,
                    itemText = item.content,
                    itemDateText = item.date,
                    landingValue = item.link,
                    resultCount = getResultCount()
                ))
            }
            .viewModelIn {
                setOnSuccess {
                    // The card leaves local state only after the server delete succeeds.
                    removeCard(item)
                }
                // Failure re-sends the current lists unchanged with item set to null, which clears
                // activatedRemoveAnimationCard so the card drops its remove animation and stays in
                // place.
                setOnError {
                    // 에러
                    sendEvent(NotificationBoxContract.UiEvent.RemoveItem(
                        tab = state.value.tabItems,
                        importantList = state.value.importantList,
                        recentList = state.value.recentList,
                        item = null,
                        empty = state.value.empty,
                    ))
                    ydsToastShow(ToastViewUiData(ResourceContext.getString(R.string.notification_remove_card_error)))
                }
            }
    }

    fun dismissTooltip() {
        // Only an explicit false skips this, so a null flag still posts the dismiss event.
        if(state.value.isShowRemoveTooltip == false) return
        gcLogD()
        postEvent(event = NotificationBoxContract.UiEvent.DismissTooltip(false))

    }

    /**
     * Loads one tab's notifications. The position selects the tab and names it in analytics, and
     * the key is passed to the use case, with null for the default request. isRefresh only shapes
     * the loading event.
     */
    fun getNotificationList(position: Int = 0, key: String? = null, isRefresh: Boolean = false) {
        gcLogD("getNotificationList(): $position, $key, $isRefresh")

        notificationUseCase.getNotifications(key)
            .viewModelIn {
                setOnSuccess {

                    // Despite its name, this is the total of both server lists, not the unseen
                    // items: 2 important plus 3 general gives "5".
                    val unseenCount = (it.importantNotifications.size + it.generalNotifications.size).toStringOrNull()
                    val categoryName = state.value.tabItems?.getOrNull(position)?.title

                    // 중요 불림
                    val importantList = NotificationMapper.toPresentation(list = it.importantNotifications, position = position, categoryName = categoryName, unseenCount = unseenCount, type = NotificationType.IMPORTANT, logEvent = logEventHandler)

                    // 최근 알림
                    val generalList = NotificationMapper.toPresentation(list = it.generalNotifications, position = position, categoryName = categoryName, unseenCount = unseenCount, type = NotificationType.RECENT, logEvent= logEventHandler)

                    // The tab row is removed only when the first tab comes back empty. An empty
                    // result on any other tab keeps the tabs, so the user can still switch away.
                    val tabItems = if(position == 0 && importantList.isEmpty() && generalList.isEmpty()) null else state.value.tabItems
                    postEvent(NotificationBoxContract.UiEvent.LoadNotificationList(
                        tab = tabItems,
                        selectedTabPos = position,
                        importantList = importantList,
                        recentList = generalList,
                        empty = if(importantList.isEmpty() && generalList.isEmpty()) getEmptyData(type = EmptyViewType.EMPTY_LIST) else null
                    ))

                    val categoryTitle = state.value.tabItems?.getOrNull(position)?.title
                    // Counts only the mapped items whose seen flag is false. This count is logged
                    // as the unchecked count.
                    val empty = generalList.mergeList(importantList)?.count { !it.seen }?.toStringOrNull()
                    sendLogEvent(YH_AL.YH_AL_16(tap = categoryTitle, resultCount = unseenCount, resultCountUnChecked = empty))
                }
                setOnError {
                    // The error is handled before the screen is reset to the error placeholder
                    // with no tabs and no tooltip.
                    errorHandling(it)
                    postEvent(NotificationBoxContract.UiEvent.InitNotificationData(
                        tab = null,
                        importantList = emptyList(),
                        recentList = emptyList(),
                        empty = getEmptyData(EmptyViewType.ERROR),
                        isShowRemoveTooltip = false,
                    ))
                }
                setProgress {
                    // The refresh flag is forwarded only while loading starts. The end of loading
                    // always reports false.
                    postEvent(NotificationBoxContract.UiEvent.LoadingList(it, if(it) isRefresh else false))
                }
            }
    }

    /**
     * Returns null when the index is outside the current tabs or when there are no tabs.
     */
    fun getTabKey(index: Int): String? = state.value.tabItems?.getOrNull(index)?.key

    /**
     * Builds the placeholder for the three empty cases. Only NOT_LOGIN and ERROR carry a button.
     */
    fun getEmptyData(type: EmptyViewType) : EmptyData {
        return when(type) {
            EmptyViewType.NOT_LOGIN -> {
                // The login button logs YH_AL_19 and then asks the UI to open login. It hands over
                // a callback that reloads everything once login completes.
                val buttonClick = {
                    sendLogEvent(YH_AL.YH_AL_19())
                    openLogin {
                        initNotifications()
                    }
                }

                EmptyData(title = ResourceContext.getString(R.string.notification_not_login_title), description = ResourceContext.getString(R.string.notification_not_login_description), action = ResourceContext.getString(R.string.login), doAction = buttonClick)
            }
            EmptyViewType.EMPTY_LIST -> {
                EmptyData(title = ResourceContext.getString(R.string.notification_empty_list_title), description = ResourceContext.getString(R.string.notification_empty_list_description), action = null)
            }
            EmptyViewType.ERROR -> {
                // The error button retries the full initial load, tabs included.
                val buttonClick = {
                    initNotifications()
                }
                EmptyData(title = ResourceContext.getString(R.string.notification_error_api_title), description = ResourceContext.getString(R.string.notification_error_api_description), action = ResourceContext.getString(R.string.notification_error_api_action), doAction = buttonClick)
            }
        }
    }

    fun getUnseenCount(): String? {
        // Counts the items in both sections whose seen flag is false and returns that count as
        // text.
        return state.value.importantList.mergeList(state.value.recentList)?.count { !it.seen }?.toStringOrNull()
    }

    /**
     * Sets up the whole screen from scratch. A guest gets the login placeholder without any
     * request. A member gets tabs and the first page of notifications in one combined call.
     */
    fun initNotifications() {
        gcLogD("initNotifications()")

        val isLogin = userManager.isLogin()
        if(!isLogin) {
            // 회원 아닐 때

            postEvent(NotificationBoxContract.UiEvent.InitNotificationData(
                tab = null,
                importantList = emptyList(),
                recentList = emptyList(),
                empty = getEmptyData(EmptyViewType.NOT_LOGIN),
                isShowRemoveTooltip = false,
            ))
            // Guests stop here, so no network request is made for them.
            return
        }

        // 회원 일 때
        notificationUseCase.getNotificationTabsAndNotifications(key = null)
            .viewModelIn {
                // In the result, first holds the tab list and second holds the important and
                // general notifications.
                setOnSuccess {
                    // 카테고리 탭
                    val tabs = NotificationTabMapper.toPresentation(list = it.first)

                    val unseenCount = (it.second.importantNotifications.size + it.second.generalNotifications.size).toStringOrNull()

                    // 알림이 모두 없는지 확인 - 온보딩 Tooltip 적용
                    val isEmpty = it.second.importantNotifications.isEmpty() && it.second.generalNotifications.isEmpty()
                    val isShowToolTip = isEmpty.not() && preferencesManager.getBoolean("pref_is_show_notification_remove_animation", true)

                    // 중요 불림
                    val importantList = NotificationMapper.toPresentation(list = it.second.importantNotifications, position = 0, categoryName = "전체", unseenCount = unseenCount, type = NotificationType.IMPORTANT, logEvent = logEventHandler)

                    // 최근 알림
                    val generalList = NotificationMapper.toPresentation(list = it.second.generalNotifications, position = 0, categoryName = "전체", unseenCount = unseenCount, type = NotificationType.RECENT, logEvent = logEventHandler)

                    // With no notifications at all, both the tab row and the tabs are dropped in
                    // favour of the empty-list placeholder.
                    val tabItems = if(isEmpty) null else tabs
                    val emptyData = if(isEmpty) getEmptyData(EmptyViewType.EMPTY_LIST) else null
                    sendEvent(
                        NotificationBoxContract.UiEvent.InitNotificationData(
                            tab = tabItems,
                            importantList = importantList,
                            recentList = generalList,
                            empty = emptyData,
                            isShowRemoveTooltip = isShowToolTip,
                        )
                    )

                    // The title comes from the freshly mapped tabs, not from state, because the
                    // event just sent may not have been reduced yet.
                    val categoryTitle = tabs.getOrNull(0)?.title
                    val empty = generalList.mergeList(importantList)?.count { !it.seen }?.toStringOrNull()
                    sendLogEvent(YH_AL.YH_AL_16(tap = categoryTitle, resultCount = unseenCount, resultCountUnChecked = empty))

                    // The flag is cleared only when the tooltip was actually chosen. Empty loads
                    // leave it pending for a later load that has items.
                    if(isShowToolTip) preferencesManager.put("pref_is_show_notification_remove_animation", false)
                }
                setOnError {
                    postEvent(NotificationBoxContract.UiEvent.InitNotificationData(
                        tab = null,
                        importantList = emptyList(),
                        recentList = emptyList(),
                        empty = getEmptyData(EmptyViewType.ERROR),
                        isShowRemoveTooltip = false,
                    ))
                    // Here the error placeholder is posted before errorHandling runs. In
                    // getNotificationList that order is reversed.
                    errorHandling(it)
                }
                setProgress { postEvent(NotificationBoxContract.UiEvent.LoadingList(it)) }
            }
    }

    /**
     * Maps each UiEvent to the next UiState with copy, so fields an event does not name keep their
     * current values.
     */
    override suspend fun reduceState(
        current: NotificationBoxContract.UiState,
        event: NotificationBoxContract.UiEvent
    ): NotificationBoxContract.UiState {
        return when(event) {
            is NotificationBoxContract.UiEvent.InitNotificationData -> {
                // A full init always returns to the first tab and clears any active remove
                // animation.
                current.copy(
                    tabItems = event.tab?.toPersistentList(),
                    selectedTabPos = 0,
                    isShowRemoveTooltip = event.isShowRemoveTooltip, // 온보딩 Tooltip
                    empty = event.empty,
                    importantList = event.importantList.toPersistentList(),
                    recentList = event.recentList.toPersistentList(),
                    activatedRemoveAnimationCard = null
                )
            }
            is NotificationBoxContract.UiEvent.RemoveItem -> {
                // Removing a card keeps the selected tab position and sets the animated card from
                // the event.
                current.copy(
                    tabItems = event.tab?.toPersistentList(),
                    empty = event.empty,
                    importantList = event.importantList.toPersistentList(),
                    recentList = event.recentList.toPersistentList(),
                    activatedRemoveAnimationCard = event.item
                )
            }
            is NotificationBoxContract.UiEvent.LoadNotificationList -> {
                current.copy(
                    tabItems = event.tab?.toPersistentList(),
                    selectedTabPos = event.selectedTabPos,
                    empty = event.empty,
                    importantList = event.importantList.toPersistentList(),
                    recentList = event.recentList.toPersistentList(),
                    activatedRemoveAnimationCard = null
                )
            }
            is NotificationBoxContract.UiEvent.RefreshRemovedAnimation -> {
                // Changes only the animated card and leaves the lists and tabs untouched.
                current.copy(activatedRemoveAnimationCard = event.item)
            }
            is NotificationBoxContract.UiEvent.DismissTooltip -> {
                current.copy(isShowRemoveTooltip = event.isShowRemoveTooltip)
            }
            is NotificationBoxContract.UiEvent.LoadingList -> {
                // While loading, the lists and the placeholder are emptied so stale items are not
                // shown. When loading ends, they are taken from state.value rather than from
                // current.
                current.copy(
                    isLoading = event.isLoading,
                    empty = if(event.isLoading) null else state.value.empty,
                    importantList = if(event.isLoading) persistentListOf() else state.value.importantList.toPersistentList(),
                    recentList = if(event.isLoading) persistentListOf() else state.value.recentList.toPersistentList(),
                )
            }
        }
    }

    /**
     * Updates local state after a successful server delete by removing the item from its section,
     * then shows a confirmation toast.
     */
    fun removeCard(item: NotificationItem) {
        gcLogD("removeCard: $item")

        viewModelScope.launch {
            val importantList = state.value.importantList.toMutableList()
            val recentList = state.value.recentList.toMutableList()

            if(item.type == NotificationType.IMPORTANT)
                // remove drops the first element equal to the item. Any type other than IMPORTANT
                // is treated as a recent item.
                importantList.remove(item)
            else recentList.remove(item)

            val tab = when {
                // The rule matches getNotificationList: tabs disappear only when the first tab
                // becomes empty.
                state.value.selectedTabPos == 0 && importantList.isEmpty() && recentList.isEmpty() -> null
                else -> state.value.tabItems
            }
            val empty = when {
                importantList.isEmpty() && recentList.isEmpty() -> getEmptyData(EmptyViewType.EMPTY_LIST)
                else -> null
            }
            // item is null, so the sent event also clears any active remove animation.
            sendEvent(NotificationBoxContract.UiEvent.RemoveItem(
                tab = tab,
                importantList = importantList,
                recentList = recentList,
                item = null,
                empty = empty
            ))

            ydsToastShow(ToastViewUiData(ResourceContext.getString(R.string.notification_remove_card)))
        }
    }

    fun openLogin(doAfterLogin: () -> Unit) {
        // The UI receives the callback inside the effect and is expected to run it after a
        // successful login.
        postEffect(NotificationBoxContract.UiEffect.OpenLogin(doAfterLogin))
    }

    /**
     * Marks an item as read on the server and logs the tap. It applies the same cross-section
     * index offset as deleteNotificationItem.
     */
    fun readNotificationItem(item: NotificationItem?, index: Int) {
        item?.id ?: return
        gcLogD("readNotificationItem() : ${item.id}")

        var resultIndex = index
        when(item.type) {
            NotificationType.IMPORTANT -> { }
            NotificationType.RECENT -> { resultIndex += state.value.importantList?.size ?: 0 }
        }

        notificationUseCase.readNotification(item.id)
            .onStart {
                sendLogEvent(YH_AL.YH_AL_20(
                    tap = state.value.tabItems?.getOrNull(state.value.selectedTabPos)?.title ?: "",
                    itemStatus = "${item.seen}".uppercase(),
                    item = "notification",
                    itemType = item.type.name.lowercase(),
                    itemIndex = resultIndex.toString(),
                    notificationType = item.notifyType,
                    itemName = item.title,
                    itemText = item.content,
                    itemDateText = item.date,
                    landingValue = item.link,
                    resultCount = getResultCount()
                ))
            }
            .viewModelIn { }
    }

    /**
     * Logs an analytics event. YH_AL_15 and YH_AL_17 are rebuilt from the current tab title, total
     * count and unseen count, whatever they carried. The other listed YH_AL types pass through
     * unchanged, and any other TagCode, like a null code, is not logged.
     */
    fun sendLogEvent(code: TagCode?) {
        code ?: return

        val categoryTitle = state.value.tabItems?.getOrNull(state.value.selectedTabPos)?.title
        val resultCount = getResultCount()
        // Despite its name, this holds the unseen count from getUnseenCount.
        val isSeenCount = getUnseenCount()

        val event = when (code) {
            is YH_AL.YH_AL_15 -> { YH_AL.YH_AL_15(tap = categoryTitle, resultCount = resultCount, resultCountUnChecked = isSeenCount) }
            is YH_AL.YH_AL_16 -> code
            is YH_AL.YH_AL_17 -> { YH_AL.YH_AL_17(tap = categoryTitle, resultCount = resultCount, resultCountUnChecked = isSeenCount) }
            is YH_AL.YH_AL_18 -> code
            is YH_AL.YH_AL_19 -> code
            is YH_AL.YH_AL_20 -> code
            is YH_AL.YH_AL_21 -> code
            else -> null
        }

        event?.let {
            firebaseAction.logEvent(it)
        }
    }

    fun sendScheme(link: String?) {
        // Hands the link to the UI as an effect. The link may be null.
        postEffect(NotificationBoxContract.UiEffect.SendScheme(link))
    }
}
