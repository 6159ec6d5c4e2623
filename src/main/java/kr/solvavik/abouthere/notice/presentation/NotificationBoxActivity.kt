/*
 * Shows a notification inbox: the activity hosts a Compose screen that draws
 * NotificationBoxViewModel state and sends the user's actions back to the view model. Content
 * collects the state and fills a NotificationBoxContract.OnClick with lambdas.
 * NotificationBoxScreen draws the top bar, tabs, tooltip, list or empty state from that state and
 * calls those lambdas. The view model replies with UiEffect values, which handleEffect turns into
 * finishing, a login screen or an opened link. Both the system back press and the top-bar back
 * icon go through closeScreen, which logs before finishing.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package kr.solvavik.abouthere.notice.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.anim.ActivityTransOptions
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.di.module.ResultActivityForActivity
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YH_AL
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.ui.delegate.ComposeActivityDelegate
import kr.solvavik.abouthere.base.gtm.ComposeGtmOnAppear
import kr.solvavik.abouthere.notice.presentation.NotificationBoxContract.UiEffect
import kr.solvavik.abouthere.notice.presentation.NotificationBoxContract.UiEvent
import kr.solvavik.abouthere.notice.presentation.NotificationBoxContract.UiState
import kr.solvavik.lib.gclog.gcLogD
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

@AndroidEntryPoint
class NotificationBoxActivity : Hilt_NotificationBoxActivity<UiEvent, UiState, UiEffect, NotificationBoxViewModel>(ComposeActivityDelegate()) {

    companion object {
        /**
         * Does nothing when the context is null; otherwise starts the screen with a plain intent
         * that carries no extras.
         */
        fun startActivity(context: Context?) {
            if (context != null) {
                val intent = Intent(context, NotificationBoxActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Created lazily and scoped to this activity, so the view model and its state survive
     * configuration changes.
     */
    override val viewModel: NotificationBoxViewModel by viewModels()

    /**
     * Used only by handleEffect to learn whether the login screen returned RESULT_OK.
     */
    @Inject
    @ResultActivityForActivity
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Used only by handleEffect to open the link carried by a SendScheme effect.
     */
    @Inject
    @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The enabled callback takes every back press, so leaving always logs YH_AL_17 through
        // closeScreen instead of using the default finish.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })
    }

    @Composable
    override fun Content() {
        // Collection pauses while the lifecycle is below STARTED, so the screen stops recomposing
        // in the background.
        val uiState by viewModel.state.collectAsStateWithLifecycle()

        // NotificationBoxScreen remembers the OnClick it builds, so this block runs only on first
        // composition. That is why each lambda reads viewModel.state.value when it is called
        // rather than capturing uiState, which would go stale.
        NotificationBoxScreen(
            uiState = uiState,

            onClick = {
                refreshList = {
                    viewModel.getNotificationList(
                        viewModel.state.value.selectedTabPos,
                        viewModel.getTabKey(viewModel.state.value.selectedTabPos),
                        true
                    )
                }
                showLogin = {
                    viewModel.openLogin {
                        // This block is passed to openLogin; handleEffect runs an OpenLogin
                        // effect's doAfterLogin only after a successful login, so the list is
                        // reinitialised only when the user actually signs in.
                        viewModel.initNotifications()
                    }
                }
                onBackPressed = { closeScreen() }
                onClickedTab = { pos, tab ->
                    gcLogD("LazyColumn onClickedTab $pos, $tab")
                    // click log
                    val prevTab = viewModel.state.value.tabItems?.getOrNull(viewModel.state.value.selectedTabPos)?.title ?: ""
                    viewModel.sendLogEvent(YH_AL.YH_AL_18(tap = prevTab, item = tab.title, itemIndex = pos.toStringOrNull()))

                    if (viewModel.state.value.selectedTabPos != pos) {
                        // Tapping the already selected tab still logs the click but does not
                        // reload. The log's tap value is the title of the tab selected before the
                        // tap, or an empty string when there are no tabs or the position is out of
                        // range.
                        viewModel.getNotificationList(pos, tab.key)
                    }
                }
                dismissTooltip = { viewModel.dismissTooltip() }
                onClickedItem = { item, index ->
                    viewModel.sendScheme(item.link)
                    lifecycleScope.launch {
                        // The link is sent first, and marking the item as read runs in
                        // lifecycleScope, so it is cancelled if the activity is destroyed.
                        viewModel.readNotificationItem(item, index)
                    }
                }
                willRemoveAction = {
                    gcLogD("onClickCard willRemoveAction : $it")
                    viewModel.changeActiveRemovedAnimation(it)
                }
                onDismissedItem = { item, index ->
                    viewModel.deleteNotificationItem(item, index)
                }
            }
        )
    }

    override fun handleEffect(effect: UiEffect) {
        gcLogD("handleEffect: $effect")
        // Each branch handles one kind of effect; the ones that need the activity (finish, login
        // dialog, scheme) are carried out here rather than in the view model.
        when (effect) {
            is UiEffect.Finish -> finish()
            is UiEffect.OpenLogin -> {
                dialogManager.showLoginScreen(
                    this,
                    resultActivityDelegate.onActivityResult { result ->
                        if (result.resultCode == RESULT_OK) {
                            // doAfterLogin is nullable, and a cancelled or failed login leaves it
                            // uninvoked.
                            effect.doAfterLogin?.invoke()
                        }
                    }
                )
            }
            is UiEffect.SendScheme -> {
                // A null link is ignored silently.
                effect.link?.let { schemeAction.sendScheme(this, url = it) }
            }
        }
    }

    override fun setDefaultTransAnimation() {
        // Makes the screen enter with a push-from-right transition.
        setActivityTransOptions(ActivityTransOptions(ActivityTransOptions.AnimationType.PUSH_FROM_RIGHT))
    }

    fun closeScreen() {
        viewModel.sendLogEvent(YH_AL.YH_AL_17())
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Logs YH_AL_15 on every resume, including returns from the login screen or from a screen
        // opened by a link.
        viewModel.sendLogEvent(YH_AL.YH_AL_15())
    }
}

@Composable
internal fun LoadingScreen() {
    // Fills the parent and sits at zIndex 3 above the content, with the spinner centred.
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
    onClick: NotificationBoxContract.OnClick.() -> Unit
) {
    // Remembered with no keys, so a later onClick passed in by recomposition is never applied; the
    // lambdas must read their data at call time.
    val onItemClick = remember { mutableStateOf(NotificationBoxContract.OnClick().also { onClick(it) }) }
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // Null tab items become an empty list, so the tab state can always be created.
    val tabState = rememberExpandableTabState(uiState.selectedTabPos, uiState.tabItems ?: persistentListOf())
    val isShowRemoveTooltip = uiState.isShowRemoveTooltip
    val topPaddingDp =
        remember(key1 = isShowRemoveTooltip) { uiState.importantList.isEmpty().let { mutableStateOf(if (it) 21.dp else spacing64) } }
    // Means the list has left its very top. For example, index 0 with offset 12 gives true, and
    // index 0 with offset 0 gives false.
    val isScrollInProgress = remember(listState) { derivedStateOf { listState.firstVisibleItemIndex > 0 || (listState.firstVisibleItemIndex == 0 && listState.firstVisibleItemScrollOffset > 0) } }
    val isTabExpandable = remember { mutableStateOf(false) }
    // Reduces to expanded or scrolled. The tab shadow shows when the tab bar is expanded or the
    // list is scrolled away from the top.
    val isShowTabShadow = remember(key1 = isTabExpandable.value, key2 = isScrollInProgress.value) { derivedStateOf { isTabExpandable.value || (isScrollInProgress.value && !isTabExpandable.value)    } }
    val importantList = uiState.importantList
    val recentList = uiState.recentList
    // Recomputed when either list changes; Appear uses it to find the item behind a visible index.
    val notificationList = remember(importantList, recentList) { derivedStateOf { uiState.importantList.mergeList(uiState.recentList) } }

    val refresh = uiState.isRefresh
    // A pull resets the tab state and then reloads the currently selected tab with its third
    // argument set to true.
    val pullRefreshState = rememberPullRefreshState(refresh, { tabState.reset(); onItemClick.value.refreshList() })
    // The effect restarts whenever scrolling, the tooltip flag or the tab changes. It hides the
    // remove tooltip as soon as the user scrolls or switches away from the first tab.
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
                        ExpandableTab(
                            Modifier,
                            state = tabState, onClickTab = { index, item ->
                                onItemClick.value.onClickedTab(index, item)
                                coroutineScope.launch { listState.animateScrollToItem(0) }
                            }, onExpandable = {
                                isTabExpandable.value = it
                            }
                        )
                    }
                }
                // Anchored to the top end at zIndex 5, so the tooltip draws over the tabs and the
                // list.
                Box(modifier = Modifier
                    .zIndex(5f)
                    .align(Alignment.TopEnd)
                    .padding(top = topPaddingDp.value, end = spacing20)
                ) {
                    InstantTooltip(
                        type = ToolTipType.RightBottom,
                        text = stringResource(R.string.notification_onboarding_remove_animation),
                        isShow = uiState.isShowRemoveTooltip,
                        dismissTooltip = onItemClick.value.dismissTooltip
                    )
                }
                // The list is drawn only when at least one of the two lists has items.
                if (uiState.importantList.isEmpty().not() || uiState.recentList.isEmpty().not()) {
                    Appear(
                        listState,
                        item = { index, key ->
                            notificationList.value?.getOrNull(index)?.takeIf { it.key == key }?.appear ?: ComposeGtmOnAppear()
                        })
                    LazyColumn(modifier = Modifier.padding(top = 44.dp), state = listState) {

                        // Keys must be unique across both sections, or LazyColumn throws. The
                        // index passed in counts within each section, so indices of the recent
                        // items restart at 0.
                        itemsIndexed(uiState.importantList, key = { _, item -> item.key }) { index, item ->
                            NotificationListItem(index = index, item = item, uiState = uiState, onClick = onItemClick.value)
                        }

                        itemsIndexed(uiState.recentList, key = { _, item -> item.key }) { index, item ->
                            NotificationListItem(index = index, item = item, uiState = uiState, onClick = onItemClick.value)
                        }

                        // The footer always follows the last recent item.
                        item {
                            NotificationFooter()
                        }
                    }
                }
                // Shown whenever the state carries an empty model, independent of the lists.
                // verticalScroll makes a drag on it a nested scroll that pullRefresh can pick up.
                uiState.empty?.run {
                    EmptyState(
                        Modifier
                            .fillMaxSize()
                            .padding(horizontal = spacing24)
                            .align(Alignment.Center)
                            .verticalScroll(rememberScrollState()),
                        title = title.orEmpty(),
                        description = description.orEmpty(),
                        actionText = action,
                        action = doAction
                    )
                }
                // Placed last in the Box, so the indicator draws over the list and the empty
                // state.
                PullRefreshIndicator(
                    refreshing = uiState.isRefresh,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }

        // Drawn after the whole Column, so the loading overlay covers the entire screen, top bar
        // included.
        if (uiState.isLoading) {
            LoadingScreen()
        }
    }
}

@Composable
@Preview(showBackground = true)
internal fun NotificationEmptyPreview() {
    // Previews the empty list state above the logged-out state with its action label.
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
            actionText = "로그인")
    }
}

@Composable
internal fun NotificationFooter() {
    // The fixed 84.dp height leaves room below the last item; the text sits spacing24 from its
    // top.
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
        // The interaction source is remembered so the ripple-free click modifier keeps one
        // instance across recompositions.
        Icon(
            painter = painterResource(id = R.drawable.icn_back),
            contentDescription = "back icon",
            modifier = Modifier.clickableWithoutRipple(remember { MutableInteractionSource() }) { onBackPressed() },
            tint = contentPrimary
        )
        // Spans the full width and centres itself, so the title stays centred regardless of the
        // back icon drawn at the start.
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
    // Uses the default no-op back handler.
    NotificationTopBar()
}
