package kr.solvavik.abouthere.search.presentation.home

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.EaseIn
import androidx.compose.animation.core.EaseOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.rememberPagerState
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.config.SearchInfo
import kr.solvavik.abouthere.base.model.config.Code
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.components.tab.line.TabLine
import kr.solvavik.abouthere.common.yds.components.tab.line.TabLineType
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.common.yds.foundation.Nl100
import kr.solvavik.abouthere.core.base.R
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode
import kr.solvavik.abouthere.search.model.internal.SearchDetailCallSite
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity

@Composable
fun SearchHome(
    viewModel: SearchHomeViewModel,
    resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>
) {
    val uiState by viewModel.state.collectAsState()

    val domesticTab = SearchInfo.getTab(Code.DOMESTIC_STAY)
    val foreignTab = SearchInfo.getTab(Code.OVERSEAS_STAY)
    val ticketTab = SearchInfo.getTab(Code.LEISURE_TICKET)

    val tabPairs = listOf(
        domesticTab to stringResource(R.string.domestic_building),
        foreignTab to stringResource(R.string.foreign_building),
        ticketTab to stringResource(R.string.activity),
    )

    // This is remembered without keys, so the titles and icons are fixed on first composition. A
    // later change to the SearchInfo tabs or to the locale strings will not rebuild the tab items.
    val tabData = remember {
        tabPairs.map {
            TabItem.LineSmall(
                title = it.first?.title ?: it.second,
                iconUrl = it.first?.iconUrl,
            )
        }.toPersistentList()
    }
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    val domesticRecentSearchList by viewModel.domesticRecentSearchListFlow.collectAsState(emptyList())
    val foreignRecentSearchList by viewModel.foreignRecentSearchListFlow.collectAsState(emptyList())
    val ticketRecentSearchList by viewModel.ticketRecentSearchListFlow.collectAsState(emptyList())
    val recentForeignSearchItem = foreignRecentSearchList.firstOrNull()

    // These are not keyed to any input, so they survive recomposition. The hidden and shown state
    // persists until a result or a search-bar click flips it.
    var tabVisibleState = remember { MutableTransitionState(true) }
    var closeVisibleState = remember { MutableTransitionState(false) }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    /*
    * 검색 페이지로 이동
    * */
    LaunchedEffect(tabVisibleState.currentState, closeVisibleState.currentState) {
        // Both flags must agree before launching: the tab strip has finished hiding and the close
        // state has finished showing. The check uses currentState, so the search screen opens only
        // after the transitions settle, not when the targets are first set.
        if (!tabVisibleState.currentState && closeVisibleState.currentState) {
            SearchDetailActivity.startActivity(
                from = context,
                mode = SearchDetailStartMode.KEYWORD,
                domesticRecentSearchList = domesticRecentSearchList,
                domesticRealTimeKeywordList = uiState.domesticUiState.realTimeKeywordList,
                callSite = SearchDetailCallSite.SEARCH_HOME,
                launch = resultActivityDelegate.onActivityResult {
                    // Only an OK result restores the tab strip. Any other result leaves both flags
                    // as they are, so the tabs stay hidden and the effect does not fire again
                    // until the states change.
                    if (it.resultCode == Activity.RESULT_OK) {
                        coroutineScope.launch {
                            tabVisibleState.targetState = true
                            closeVisibleState.targetState = false
                        }
                    }
                }
            )

            (context as? Activity)?.overridePendingTransition(0, 0) //애니메이션 비활성화
        }

    }

    /*
    *   선택된 탭 인덱스에 맞춰 페이저 위치 동기화
    * */
    LaunchedEffect(viewModel.selectedTabIndex.value) {
        // This guards against a redundant scroll when the pager already sits on the selected
        // index, for example right after a tab click has scrolled it.
        if (pagerState.currentPage != viewModel.selectedTabIndex.value) {
            pagerState.scrollToPage(viewModel.selectedTabIndex.value)
        }
    }

    // The tab strip enters from a full height above, sliding down into place.
    val enterTransition = slideInVertically(initialOffsetY = { -it }) + fadeIn()
    // The tab strip exits by moving up 4/5 of its height while fading. For a 56dp strip, that is
    // about 45dp.
    val exitTransition = slideOutVertically(
        animationSpec = tween(easing = EaseOut),
        targetOffsetY = { -it * 4 / 5 }
    ) + fadeOut(
        animationSpec = tween(easing = EaseOut),
    )

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both animated columns share this fixed 56dp box, so they overlap instead of stacking.
        // That is 8dp of spacer plus the tab line.
        Box(modifier = Modifier.height(56.dp)) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AnimatedVisibility(
                    visibleState = tabVisibleState,
                    enter = enterTransition,
                    exit = exitTransition,
                ) {
                    Column(
                        modifier = Modifier.background(Nl100)
                    ) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(8.dp)
                                .background(Nl100)
                        )

                        TabLine(
                            tabs = tabData,
                            type = TabLineType.Fixed,
                            selectedIndex = viewModel.selectedTabIndex.value,
                            onClickTab = { index ->
                                val uiEvent = when (viewModel.selectedTabIndex.value) {
                                    0 -> TagTrigger.YH_SA_1
                                    1 -> TagTrigger.YH_SA_24
                                    2 -> TagTrigger.YH_SA_33
                                    else -> null
                                }

                                if (index != viewModel.selectedTabIndex.value) {
                                    when (index) {
                                        0 -> TagTrigger.YH_SA_2
                                        1 -> TagTrigger.YH_SA_25
                                        2 -> TagTrigger.YH_SA_34
                                        else -> null
                                    }?.let { viewModel.logEvent(it) }
                                }

                                focusManager.clearFocus()
                                viewModel.activeTicketSearchBar(false)
                                viewModel.changeSelectedTabIndex(index)

                                uiEvent?.let { viewModel.logEvent(it) }

                                coroutineScope.launch {
                                    pagerState.scrollToPage(index)
                                }
                            }
                        )
                    }
                }
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                AnimatedVisibility(
                    visibleState = closeVisibleState,
                    enter = fadeIn(animationSpec = tween(easing = EaseIn)),
                    exit = fadeOut(animationSpec = tween(easing = EaseOut)),
                ) {
                }
            }
        }

        /*
         * 국내/해외/티켓 화면 컨테이너
         * */
        SearchHomePager(
            pageSize = tabData.size,
            pagerState = pagerState,
            domesticRecentSearchList = domesticRecentSearchList,
            domesticUiState = uiState.domesticUiState,
            domesticTicketUiState = uiState.ticketUiState,
            isVisibleSearchFrom = tabVisibleState.targetState,
            isVisibleSearchTo = closeVisibleState.targetState,
            foreignRecentSearchList = foreignRecentSearchList,
            ticketRecentSearchList = ticketRecentSearchList,
            onChangeHomeKeyword = viewModel::updateTicketKeyword,
            onClickSearchBar = {
                coroutineScope.launch {
                    // Hiding the tabs and showing the close state together meets the condition
                    // watched by the LaunchedEffect above. That effect then opens the search
                    // detail screen once both animations complete.
                    tabVisibleState.targetState = false
                    closeVisibleState.targetState = true
                }

                /*
                 * 검색바 클릭 로그이벤트
                 * */
                viewModel.logEvent(TagTrigger.YH_SA_3)
            },
            onCalendarDomesticClick = { viewModel.onClickDomesticCalendar() },
            onPersonDomesticClick = { viewModel.onClickDomesticPerson() },
            onClickSearchHistoryItem = { index, recent ->
                viewModel.onClickSearchHistoryItem(index, recent) },
            onDeleteSearchHistoryItem = { index, recent -> viewModel.deleteSearchHistoryItem(index, recent) },
            onClearDomesticRecentSearchList = viewModel::deleteAllRecentSearchList,
            onClickDomesticRealTimeKeywordItem = viewModel::onClickDomesticRealTimeKeywordItem,
            onClickForeignSearchBar = viewModel::onClickForeignSearchBar,
            onClickForeignRecentSearchItem = viewModel::onClickForeignRecentSearchItem,
            onClickDeleteForeignRecentSearchItem = viewModel::onClickDeleteForeignRecentSearchItem,
            onClickDeleteAllForeignRecentSearchItems = viewModel::onClickDeleteAllForeignRecentSearchItems,
            onClickForeignSearch = viewModel::onClickForeignSearch,
            onClickForeignDate = { viewModel.onClickForeignDateOrPerson(it, OptionTab.Date) },
            onClickForeignPerson = { viewModel.onClickForeignDateOrPerson(it, OptionTab.Person) },
            onClickTicketSearchBar = { viewModel.logEvent(TagTrigger.YH_SA_35) },
            onClickAutoCompleteItem = viewModel::onClickTicketAutoCompleteItem,
            onClickDeleteAllTicketRecentSearchList = viewModel::deleteAllTicketRecentSearchItems,
            onClickTicketRecentSearchItem = viewModel::onClickTicketRecentSearchItem,
            onClickRemoveTicketRecentSearchItem = viewModel::onClickDeleteTicketRecentSearchItem,
            onClickTicketRecommendKeyword = viewModel::onClickTicketRecommendKeyword,
            onClickTicketRecommendBrand = viewModel::onClickTicketRecommendBrand,
            onClickNearbySearchFinish = viewModel::onClickNearbySearch,
        )
    }
}

@Preview
@Composable
fun SearchHomePreview() {
    GCTheme {
    }
}
