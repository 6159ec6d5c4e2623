package kr.solvavik.abouthere.notice.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.extension.mergeList
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui_compose.appear.Appear
import kr.solvavik.abouthere.common.yds.components.emptystate.EmptyState
import kr.solvavik.abouthere.common.yds.components.tab.expandable.ExpandableTab
import kr.solvavik.abouthere.common.yds.components.tab.expandable.rememberExpandableTabState
import kr.solvavik.abouthere.common.yds.components.tooltip.InstantTooltip
import kr.solvavik.abouthere.common.yds.components.tooltip.ToolTipType
import kr.solvavik.abouthere.common.yds.extension.modifier.clickableWithoutRipple
import kr.solvavik.abouthere.common.yds.extension.shadow
import kr.solvavik.abouthere.common.yds.foundation.c850
import kr.solvavik.abouthere.common.yds.foundation.nd8
import kr.solvavik.abouthere.common.yds.foundation.transparent
import kr.solvavik.abouthere.common.yds.foundation.backgroundPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentPrimary
import kr.solvavik.abouthere.common.yds.foundation.contentQuaternary
import kr.solvavik.abouthere.common.yds.foundation.spacing20
import kr.solvavik.abouthere.common.yds.foundation.spacing24
import kr.solvavik.abouthere.common.yds.foundation.spacing56
import kr.solvavik.abouthere.common.yds.foundation.spacing64
import kr.solvavik.abouthere.common.yds.foundation.Caption1LeadingRegular
import kr.solvavik.abouthere.common.yds.foundation.Title2SemiBold

@Composable
internal fun LoadingScreen() {
    // The disabled clickable consumes touches so nothing underneath reacts while loading is shown.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .zIndex(3f)
            .clickable(enabled = false, onClick = {})
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
                color = c850
            )
        }
}

@Composable
internal fun NotificationBoxScreen(
    uiState: NotificationBoxContract.UiState,
    onClick: (NotificationBoxContract.OnClick) -> Unit
) {
    // The OnClick instance is built once and handed to onClick during the first composition only,
    // so the caller can fill in its callbacks; every handler below reads them through
    // onItemClick.value rather than capturing onClick.
    val onItemClick = remember { mutableStateOf(NotificationBoxContract.OnClick().also { onClick(it) }) }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val tabState = rememberExpandableTabState(uiState.selectedTabPos, uiState.tabItems ?: persistentListOf())
    val isShowRemoveTooltip = uiState.isShowRemoveTooltip
    val topPaddingDp =
        remember(key1 = isShowRemoveTooltip) { uiState.importantList.isEmpty().let { mutableStateOf(if (it) 21.dp else spacing64) } }
    // True as soon as the list has moved off its very top: any item past index 0, or index 0
    // scrolled by at least one pixel.
    val isScrollInProgress = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex > 0 || (listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset > 0) } }
    val isTabExpandable = remember { mutableStateOf(false) }
    // Reduces to isTabExpandable || isScrollInProgress; the shadow shows while the tab is expanded
    // or the list is off its top.
    val isShowTabShadow = remember(key1 = isTabExpandable.value, key2 = isScrollInProgress.value) { derivedStateOf { isTabExpandable.value || (isScrollInProgress.value && !isTabExpandable.value)    } }
    val importantList = uiState.importantList
    val recentList = uiState.recentList
    // Keyed on both lists so the merged list used by Appear is rebuilt whenever either list
    // instance changes.
    val notificationList = remember(importantList, recentList) { derivedStateOf { mergeList(uiState.importantList, uiState.recentList) } }

    val refresh = uiState.isRefresh
    // Pulling to refresh resets the tab selection before asking for new data, so the refreshed
    // list is not shown under a stale tab.
    val pullRefreshState = rememberPullRefreshState(refresh, { tabState.reset(); onItemClick.value.refreshList() })
    // The remove tooltip is dismissed once the user scrolls or leaves the first tab; it stays only
    // while the first tab is at rest at the top.
    LaunchedEffect(isScrollInProgress.value, uiState.isShowRemoveTooltip, uiState.selectedTabPos) {
        if (uiState.isShowRemoveTooltip && (isScrollInProgress.value || uiState.selectedTabPos != 0)) {
            onItemClick.value.dismissTooltip()
        }
    }

    Box(modifier = Modifier
        .fillMaxSize()
        .background(backgroundPrimary)) {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(backgroundPrimary)) {
            NotificationTopBar(onBackPressed = onItemClick.value.onBackPressed)
            Box(modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState, enabled = uiState.tabItems.isNullOrEmpty().not())) {
                if (uiState.tabItems.isNullOrEmpty().not()) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .zIndex(2f)
                            .shadow(
                                if (isShowTabShadow.value) nd8 else transparent,
                                1.dp,
                                10.dp,
                                1.dp
                            )
                    ) {
                        // Choosing a tab also scrolls the list back to its first item so the new
                        // content starts from the top.
                        ExpandableTab(
                            Modifier,
                            state = tabState, onClickTab = { index, item ->
                                onItemClick.value.onClickedTab(index, item)
                                coroutineScope.launch { listState.animateScrollToItem(0) }
                            }, onExpanded = {
                                isTabExpandable.value = it
                            }
                        )
                    }
                }
                Box(modifier = Modifier
                    .zIndex(5f)
                    .align(Alignment.TopEnd)
                    .padding(top = topPaddingDp.value, end = spacing20)
                ) {
                    InstantTooltip(
                        toolTipType = ToolTipType.RightBottom,
                        text = stringResource(R.string.notification_onboarding_remove_animation),
                        visible = uiState.isShowRemoveTooltip,
                        onClick = onItemClick.value.dismissTooltip
                    )
                }
                if (uiState.importantList.isEmpty().not() || uiState.recentList.isEmpty().not()) {
                    // Appear maps a visible index back to its item through the merged list; the
                    // key check returns null when the merged list and the lazy list are out of
                    // step, so a mismatched item is skipped.
                    listState.Appear(
                        itemKeyFn = { index, key ->
                            notificationList.value?.getOrNull(index)?.takeIf { it.key == key }?.appear
                        })
                    // The 44.dp top padding leaves room for the tab row drawn above the list.
                    LazyColumn(modifier = Modifier.padding(top = 44.dp), state = listState) {

                        // Important and recent items share one key space, so item keys must be
                        // unique across both lists or LazyColumn throws on duplicates.
                        itemsIndexed(uiState.importantList, key = { _, item -> item.key }) { index, item ->
                            NotificationListItem(index = index, item = item, uiState = uiState, onClick = onItemClick.value)
                        }

                        itemsIndexed(uiState.recentList, key = { _, item -> item.key }) { index, item ->
                            NotificationListItem(index = index, item = item, uiState = uiState, onClick = onItemClick.value)
                        }

                        // The footer is appended only when at least one list has items, since the
                        // whole LazyColumn is skipped otherwise.
                        item {
                            NotificationFooter()
                        }
                    }
                }
                // The empty state is drawn independently of the list; verticalScroll lets a pull
                // gesture reach pullRefresh even when the content does not fill the screen.
                uiState.empty?.run {
                    EmptyState(
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = spacing24)
                            .align(Alignment.Center)
                            .verticalScroll(rememberScrollState()),
                        title = title.orEmpty(),
                        description = description.orEmpty(),
                        action = action,
                        doAction = doAction
                    )
                }
                PullRefreshIndicator(
                    refreshing = uiState.isRefresh,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }

        // Drawn last and outside the Column so it overlays the whole screen, including the top
        // bar.
        if (uiState.isLoading) {
            LoadingScreen()
        }
    }
}

@Composable
@Preview(showBackground = true)
internal fun NotificationEmptyPreview() {
    Column {
        EmptyState(
            Modifier.height(300.dp),
            title = stringResource(R.string.notification_empty_list_title),
            description = stringResource(R.string.notification_empty_list_description)
        )
        Spacer(Modifier.size(8.dp))
        EmptyState(Modifier,
            title = stringResource(R.string.notification_not_login_title),
            description = stringResource(R.string.notification_not_login_description),
            action = "로그인")
    }
}

@Composable
internal fun NotificationFooter() {
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(84.dp)) {
        Text(
            text = stringResource(R.string.notification_footer),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing24),
            color = contentQuaternary,
            style = Caption1LeadingRegular(),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@Preview(showBackground = true)
internal fun NotificationFooterPreview() {
    NotificationFooter()
}

@Composable
internal fun NotificationTopBar(onBackPressed: () -> Unit = {}) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(spacing56)
            .padding(horizontal = 18.dp), contentAlignment = Alignment.CenterStart
    ) {
        Icon(
            painter = painterResource(id = R.drawable.icn_back),
            contentDescription = "back icon",
            modifier = Modifier.clickableWithoutRipple(remember { MutableInteractionSource() }) { onBackPressed() },
            tint = contentPrimary
        )
        Text(
            text = stringResource(R.string.notification_title),
            modifier = Modifier.fillMaxWidth(),
            color = contentPrimary,
            textAlign = TextAlign.Center,
            style = Title2SemiBold()
        )
    }
}

@Composable
@Preview(showBackground = true)
internal fun NotificationTopBarPreview() {
    NotificationTopBar()
}
