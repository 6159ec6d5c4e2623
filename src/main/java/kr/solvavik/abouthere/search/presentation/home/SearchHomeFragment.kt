/*
 * Hosts the search home screen, with domestic, foreign and ticket tabs, as a single Compose view
 * inside a Hilt fragment. The fragment collects one-shot effects from SearchHomeViewModel while
 * its view is resumed and turns each into navigation: the result screen, building or ticket
 * activities, calendar pickers, a foreign search web page, dialogs, or a scheme call. A second
 * collector handles the shared progress, error and logout effects. A fragment result listener
 * applies results from the ticket search screen, and a tabPosition argument can preselect a tab.
 * The SearchHome composable reads the same view model, builds the tab bar and keeps the pager on
 * the selected tab. Tapping the search bar hides the tab bar, and once that animation settles the
 * composable opens the search detail screen; an OK result brings the tab bar back.
 */
package kr.solvavik.abouthere.search.presentation.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.analytics.model.hackle.HackleSearch
import kr.solvavik.abouthere.base.app.INavigationController
import kr.solvavik.abouthere.base.app.IResultActivityDelegate
import kr.solvavik.abouthere.base.config.WhiteUrlInfo
import kr.solvavik.abouthere.base.di.module.ResultActivityForFragment
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.extension.clearNotification
import kr.solvavik.abouthere.base.extension.flowWithResumed
import kr.solvavik.abouthere.base.extension.singleEventWithResumed
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.extension.viewLifecycleScope
import kr.solvavik.abouthere.base.manager.IStartActivityManager
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.scheme.ISchemeAction
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.scheme.v2.data.action.NearbyDefaultNavigateActionDetail
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonActivity
import kr.solvavik.abouthere.base.ui.delegate.model.ErrorDialogShow
import kr.solvavik.abouthere.base.ui.delegate.model.LogoutAll
import kr.solvavik.abouthere.base.ui.delegate.model.Progress
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.ui.extension.globalDialogShow
import kr.solvavik.abouthere.common.ui.extension.logoutGlobalDialogShow
import kr.solvavik.abouthere.common.ui.extension.safeDismiss
import kr.solvavik.abouthere.common.yds.foundation.GCTheme
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.model.internal.SearchDetailCallSite
import kr.solvavik.abouthere.search.presentation.detail.SearchDetailActivity
import kr.solvavik.abouthere.search.presentation.home.SearchHomeContract.UiEffect
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.gclog.gcLogE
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
import kr.solvavik.abouthere.base.config.SearchInfo
import kr.solvavik.abouthere.base.model.config.Code
import kr.solvavik.abouthere.common.calendar.model.internal.OptionTab
import kr.solvavik.abouthere.common.yds.components.tab.TabItem
import kr.solvavik.abouthere.common.yds.components.tab.line.TabLine
import kr.solvavik.abouthere.common.yds.components.tab.line.TabLineType
import kr.solvavik.abouthere.common.yds.foundation.nl100
import kr.solvavik.abouthere.core.base.R
import kr.solvavik.abouthere.search.model.data.SearchDetailStartMode

/**
 * The view is a single ComposeView, and the effect collectors are registered in onCreateView
 * before setContent, so navigation effects are handled here rather than inside Compose.
 */
@AndroidEntryPoint
class SearchHomeFragment : Hilt_SearchHomeFragment() {

    /**
     * Passed into SearchHome so the search detail screen can be launched for a result; the
     * callback registered there restores the tab bar only on RESULT_OK.
     */
    @Inject @ResultActivityForFragment
    lateinit var resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>

    /**
     * Scoped to this fragment through viewModels, so the fragment and the SearchHome composable
     * share one instance and one selected tab index.
     */
    val viewModel by viewModels<SearchHomeViewModel>()

    @Inject
    lateinit var navigationController: INavigationController

    @Inject
    @BaseQualifier
    lateinit var startActivityManager: IStartActivityManager

    @Inject
    lateinit var largeObjectManager: LargeObjectManager

    @Inject @BaseQualifier
    lateinit var schemeAction: ISchemeAction

    @Inject @BaseQualifier
    lateinit var foreignRecentSearchUseCase: IForeignRecentSearchUseCase

    /**
     * Only forwards to the view model; the pager then follows through the LaunchedEffect in
     * SearchHome that is keyed on selectedTabIndex.
     */
    fun changeTabIndex(tabIndex: Int) {
        viewModel.changeSelectedTabIndex(tabIndex)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ComposeView is created first and captured by every effect handler below, whose
        // activity starts and dialogs use its context; the collectors are tied to the view
        // lifecycle.
        return ComposeView(requireContext()).also { composeView ->

            viewModel.effect
                .flowWithResumed(viewLifecycleOwner.lifecycle) { uiEffect ->
                    when(uiEffect) {
                        is UiEffect.OpenSRP -> {
                            // Navigates to the result screen with the effect's search model passed
                            // on unchanged.
                            navigationController.actionSearchHomeToSearchResult(
                                searchModel = uiEffect.searchModel
                            )
                        }
                        // PDP로 이동
                        is UiEffect.OpenPDP -> {
                            // The valid schedule is stored through
                            // largeObjectManager.insertOrNull, and only the returned value is
                            // handed to the building screen as calendarIdx, not the schedule
                            // object itself.
                            startActivityManager.startBuildingActivity(
                                context = composeView.context,
                                placeId = uiEffect.placeId,
                                calendarIdx = largeObjectManager.insertOrNull(uiEffect.schedule.validServerSchedule),
                                personCount = uiEffect.personCount
                            )
                        }
                        // 입실일, 퇴실일 선택 BottomSheet 바텀시트 띄우기
                        is UiEffect.OpenDomesticCalendar -> {
                            // The dismiss listener writes the picked dates and person count back
                            // to the view model; when the returned schedule is null nothing is
                            // sent, and the person value is ignored as well.
                            CalendarPersonActivity.startActivity(
                                context = composeView.context,
                                page = uiEffect.page,
                                schedule = uiEffect.schedule,
                                personCount = uiEffect.personCount,
                                tabType = uiEffect.optionTab,
                                dismissListener = { schedule, person ->
                                    schedule?.let {
                                        viewModel.finishSettingCalendar(
                                            schedule = it,
                                            personCount = person.count
                                        )
                                    }
                                }
                            )
                        }
                        // 티켓상품 PDP 이동
                        is UiEffect.OpenTicketPDP -> {
                            // The ticket product screen needs only the product id from the effect.
                            startActivityManager.startTicketProductActivity(
                                context = composeView.context,
                                productId = uiEffect.productId
                            )
                        }
                        // 티켓상품 SRP 이동
                        is UiEffect.OpenTicketSRP -> {
                            // The ticket result reuses the common result screen with a search
                            // model built here: stype "activity" and searchType "keyword" are
                            // fixed, and type is set to "search" in apply after construction.
                            navigationController.actionSearchHomeToSearchResult(
                                searchModel = SearchModel(
                                    keyword = uiEffect.keyword,
                                    stype = "activity",
                                    searchType = "keyword",
                                ).apply {
                                    type = "search"
                                }
                            )
                        }
                        // 해외 숙소 웹뷰 이동
                        is UiEffect.OpenForeignSearchWebView -> {
                            // The web page opens only when WhiteUrlInfo has webview info with an
                            // oversea_search value; if either is null, the effect does nothing.
                            WhiteUrlInfo
                                .webviewInfo
                                ?.oversea_search
                                ?.let {
                                    GCWebNavigation
                                        .startForeignSearchPage(composeView.context, it)
                                }
                        }
                        // 해외 숙소 빌딩 이동
                        is UiEffect.OpenForeignBuildingActivity -> {
                            // Check-in and check-out are stored as milliseconds and converted to
                            // calendars to form the schedule passed as selectedDate.
                            val schedule = Schedule().apply {
                                this.start = DateUtils.convertMilliToCalendar(uiEffect.foreignRecentSearch.checkin)
                                this.end = DateUtils.convertMilliToCalendar(uiEffect.foreignRecentSearch.checkout)
                            }

                            // A recent search whose stored destination type index equals PLACE_ID
                            // opens the single building page; every other type opens the list
                            // page.
                            val page = if (uiEffect.foreignRecentSearch.destinationType == ForeignDestinationType.PLACE_ID.idx) {
                                Page.ForeignBuilding
                            } else {
                                Page.ForeignList
                            }

                            val destination = uiEffect.foreignRecentSearch.destination
                            val placeId = uiEffect.foreignRecentSearch.placeId
                            val cityId = uiEffect.foreignRecentSearch.cityId
                            // attractionId is passed on as a string, or null, through
                            // toStringOrNull.
                            val proposalId = uiEffect.foreignRecentSearch.attractionId.toStringOrNull()
                            // The stored type index is turned back into the enum expected by the
                            // start call.
                            val destinationType = ForeignDestinationType.getDestinationType(uiEffect.foreignRecentSearch.destinationType)

                            val roomCount = uiEffect.foreignRecentSearch.roomCount
                            val adultCount = uiEffect.foreignRecentSearch.adultCount
                            // Children are stored as one comma-separated string of ages, and blank
                            // pieces are dropped, so "5,8" gives a child count of 2 and an empty
                            // string gives 0.
                            val kidsCount = uiEffect.foreignRecentSearch.kidsInfo.split(",").filter { it.isNotBlank() }.size
                            val countInfo = CountInfo(_roomCount = roomCount, _adultCount = adultCount, _childCount = kidsCount)

                            // The same split gives the age list, so "5,8" becomes [5, 8], and its
                            // size always equals kidsCount above.
                            val kidsAgeInfo = uiEffect.foreignRecentSearch.kidsInfo.split(",").filter { it.isNotBlank() }.map { it.toInt() }

                            val lat = uiEffect.foreignRecentSearch.lat
                            val lon = uiEffect.foreignRecentSearch.lon

                            // Every argument comes from the stored recent search, so the screen
                            // opens with the earlier dates, guests and location.
                            startActivityManager.startForeignBuildingActivity(
                                context = composeView.context,
                                page = page,
                                destination = destination,
                                placeId = placeId,
                                cityId = cityId,
                                attractionId = proposalId,
                                destinationType = destinationType,
                                selectedDate = schedule,
                                countInfo = countInfo,
                                kidsInfo = kidsAgeInfo,
                                lat = lat,
                                lon = lon
                            )
                        }
                        // 해외 숙소 달력 Activity 이동
                        is UiEffect.OpenForeignCalendarActivity -> {
                            // The foreign page asks for dates or persons only with a recent search.
                            val foreignRecentSearch = uiEffect.foreignRecentSearch ?: return@flowWithResumed
                            // The recent search's dates seed the picker's initial selection.
                            val schedule = Schedule().apply {
                                this.start = DateUtils.convertMilliToCalendar(foreignRecentSearch.checkin)
                                this.end = DateUtils.convertMilliToCalendar(foreignRecentSearch.checkout)
                            }

                            // The picker opens on the recent search's dates and counts. On
                            // dismissal, the new choice is first saved as a recent search, and the
                            // building or list screen starts from onCompletion of that insert
                            // flow. That block runs when the flow finishes, whether normally, with
                            // an error or by cancellation. The flow is launched in the view
                            // lifecycle scope, so it is cancelled if the view is destroyed.
                            startActivityManager.startForeignCalendarActivity(
                                context = composeView.context,
                                selectedDate = schedule,
                                countInfo = CountInfo(
                                    _roomCount = foreignRecentSearch.roomCount,
                                    _adultCount = foreignRecentSearch.adultCount,
                                    _childCount = foreignRecentSearch.kidsInfo.split(",").filter { it.isNotBlank() }.size
                                ),
                                kidsInfo = foreignRecentSearch.kidsInfo.split(",").filter { it.isNotBlank() }.map<String, Int?> { it.toInt() }.toMutableList(),
                                tabType = uiEffect.optionTab,
                                calendarType = GCCalendarType.BlueSky(),
                                selectMode = SelectMode.MULTI_FLEXIBLE,
                                dismissListener = { date, count, childages ->
                                    foreignRecentSearchUseCase.insertForeignRecentSearch(
                                        selectCalendar = date,
                                        countInfo = count,
                                        kidsInfo = childages?.filterNotNull(),
                                        destination = foreignRecentSearch.destination,
                                        placeId = foreignRecentSearch.placeId,
                                        cityId = foreignRecentSearch.cityId,
                                        attractionId = foreignRecentSearch.attractionId.toStringOrNull(),
                                        destinationType = ForeignDestinationType.getDestinationType(foreignRecentSearch.destinationType),
                                        lat = foreignRecentSearch.lat,
                                        lon = foreignRecentSearch.lon
                                    ).onCompletion {
                                        // The enum from getDestinationType is compared with
                                        // PLACE_ID: a place opens the building page, anything else
                                        // opens the list page.
                                        val page = if (ForeignDestinationType.getDestinationType(foreignRecentSearch.destinationType) == ForeignDestinationType.PLACE_ID) {
                                            Page.ForeignBuilding
                                        } else {
                                            Page.ForeignList
                                        }

                                        val destination = foreignRecentSearch.destination
                                        val placeId = foreignRecentSearch.placeId
                                        val cityId = foreignRecentSearch.cityId
                                        // Unlike the recent-search branch above, attractionId is
                                        // passed here as it is, without toStringOrNull.
                                        val proposalId = foreignRecentSearch.attractionId
                                        val destinationType = ForeignDestinationType.getDestinationType(foreignRecentSearch.destinationType)

                                        // Counts and child ages come from the picker's result, not
                                        // from the stored search; either can be null when the
                                        // picker returns null, and null ages inside the list are
                                        // dropped.
                                        val roomCount = count?.copy()
                                        val kidsAgeInfo = childages?.filterNotNull()

                                        val lat = foreignRecentSearch.lat
                                        val lon = foreignRecentSearch.lon

                                        // Destination and coordinates still come from the original
                                        // recent search, while dates and guests are the ones just
                                        // picked.
                                        startActivityManager.startForeignBuildingActivity(
                                            context = composeView.context,
                                            page = page,
                                            destination = destination,
                                            placeId = placeId,
                                            cityId = cityId,
                                            attractionId = proposalId,
                                            destinationType = destinationType,
                                            selectedDate = date,
                                            countInfo = roomCount,
                                            kidsInfo = kidsAgeInfo,
                                            lat = lat,
                                            lon = lon
                                        )
                                    }.launchIn(viewLifecycleScope)
                                }
                            )
                        }

                        is UiEffect.OpenSearchDetailActivity -> {
                            // SearchDetailActivity로 이동
                            viewLifecycleScope.launch {
                                // Started inside a coroutine on the view lifecycle scope; the
                                // overridePendingTransition(0, 0) call right after the start
                                // removes the switch animation when the context is an Activity.
                                SearchDetailActivity.startActivity(
                                    context = composeView.context,
                                    page = Page.Search,
                                    searchKeyword = uiEffect.searchKeyword,
                                    searchDetailStartMode = uiEffect.searchDetailStartMode,
                                    recentSearchList = uiEffect.recentSearchList,
                                    realTimeKeywordList = uiEffect.realTimeKeywordList,
                                    searchDetailCallSite = SearchDetailCallSite.SEARCH_HOME
                                )
                                
                                // 전환 애니메이션 제거
                                (composeView.context as? Activity)?.overridePendingTransition(0, 0)
                            }
                        }
                        is UiEffect.ShowKeywordLimitDialog -> {
                            // Shows the keyword-limit message; the confirm button clears focus
                            // from the compose view.
                            composeView.context.globalDialogShow {
                                addText(kr.solvavik.abouthere.common.ui.R.string.search_detail_keyword_limit)
                                setPositiveButton(kr.solvavik.abouthere.common.ui.R.string.confirm) {
                                    composeView.clearFocus()
                                }
                            }
                        }
                        is UiEffect.CallNearbyDefault -> schemeAction.sendMainScheme(
                            NearbyDefaultNavigateActionDetail.NearbyDefaultParam()
                        )
                    }
                }

            // Calendar updates without a schedule are ignored; a missing person count falls back
            // to 2 when the view model synchronizes.
            viewModel.updateCalendar
                .singleEventWithResumed(viewLifecycleOwner.lifecycle) {
                    it.schedule?.also { schedule ->
                        viewModel.synchronizeCalendar(
                            schedule = schedule,
                            personCount = it.person ?: 2
                        )
                    }
                }

            // Handles the shared effects for progress, error dialog and logout, logging each at
            // debug level first.
            viewModel.commonEffect
                .flowWithResumed(viewLifecycleOwner.lifecycle) { common ->
                    gcLogD("commonEffect: $common")

                    when (common) {
                        is Progress -> {
                            // isLoading with isNotProgress uses showNotProgress. isLoading alone
                            // shows the normal progress dialog, and anything else dismisses it.
                            // The combined check must come first, since both branches need
                            // isLoading.
                            if (common.isLoading && common.isNotProgress) {
                                progressDialog?.showNotProgress()
                            } else if (common.isLoading) {
                                progressDialog?.show()
                            } else {
                                progressDialog?.safeDismiss(activity)
                            }
                        }

                        is ErrorDialogShow -> {
                            // The message text is resolved by BaseErrorDialogManager from the
                            // error dialog model, while the title and confirm callback are passed
                            // through directly.
                            val message = BaseErrorDialogManager
                                .getMessage(common.errorDialog)

                            showErrorDialog(
                                title = common.errorDialog.title,
                                message = message,
                                onClickConfirm = common.errorDialog.onClickConfirm
                            )
                        }
                        is LogoutAll -> {
                            // Push is switched off and the user is logged out before any dialog,
                            // even when no activity is attached.
                            analyticsManager.sendPushOnOff(false)
                            userManager.logout()

                            // The logout dialog appears only while attached to an activity;
                            // confirming it clears notifications and restarts the app.
                            activity?.also {
                                it.logoutGlobalDialogShow {
                                    activity?.clearNotification()
                                    appConfig.restartApp(activity)
                                }
                            }
                        }
                    }
                }
            // Content is set after all collectors are registered, so the composable and the effect
            // handlers share the same view model instance.
            composeView.setContent {
                GCTheme {
                    SearchHome(
                        viewModel = viewModel,
                        resultActivityDelegate = resultActivityDelegate
                    )
                }
            }
        }
    }

    /**
     * Runs callHackle121 from the onFirstOnResume hook, apart from the work done on every resume
     * in onResume.
     */
    override fun onFirstOnResume() {
        super.onFirstOnResume()
        viewModel.callHackle121()
    }

    /**
     * On each resume, sends a load event and logs the view event for the current tab, using the
     * same triggers as onClickTab for a newly chosen tab.
     */
    override fun onResume() {
        super.onResume()
        analyticsManager.onLoad(HackleSearch.LoadNative)
        // Tabs follow the order built in SearchHome: 0 domestic, 1 foreign, 2 ticket; any other
        // index logs nothing.
        when(viewModel.selectedTabIndex.value) {
            0 -> viewModel.logEvent(TagTrigger.YH_SA_2)
            1 -> viewModel.logEvent(TagTrigger.YH_SA_25)
            2 -> viewModel.logEvent(TagTrigger.YH_SA_34)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handles the ticket search result. A non-null keyword is applied with onDoneKeyboard
        // false. A back result then clears the ticket search, so a bundle carrying both a keyword
        // and back ends cleared.
        setFragmentResultListener(RESULT_KEY_TICKET) { _, bundle ->
            val keyword = bundle.getString(RESULT_TICKET_KEYWORD)
            val back = bundle.getBoolean(RESULT_TICKET_BACK)

            if (keyword != null) {
                viewModel.updateTicketKeyword(keyword, onDoneKeyboard = false)
            }

            if (back) {
                viewModel.clearTicketSearch()
            }

            // The ticket search bar stays active only when the result was not a back.
            viewModel.activeTicketSearchBar(!back)
        }

        // 전달받은 tabPosition 으로 탭 선택
        arguments?.also {
            // tabPosition is read with a safe cast to Int, so a non-Int value gives null and is
            // ignored; any exception is logged and also treated as null.
            val tabId = try {
                it.get("tabPosition") as? Int
            } catch (e: Exception) {
                gcLogE(e)
                null
            }

            // A valid position goes through the view model, and the pager follows through
            // SearchHome's LaunchedEffect.
            tabId?.let {
                viewModel.changeSelectedTabIndex(it)
            }
        }
        // Removed after use, so a recreated view does not force the same tab again.
        arguments?.remove("tabPosition")

        // 캘린더 변경 토스트 표시
        viewModel.toastCalendar
            .flowWithResumed(viewLifecycleOwner.lifecycle) {
                // Pairs without a toast are skipped. The person change is shown when the person
                // counts compared in the second value differ.
                it.first?.let { calendarToast ->
                    if (calendarToast.isShowToast) {
                        viewModel.showToastMessage(
                            calendarData = calendarToast,
                            showPersonChange = it.second.isSame.not()
                        )
                    }
                }
             }
    }

    /**
     * Keys for the ticket result bundle; the sending screen must use the same strings.
     */
    companion object {
        const val RESULT_KEY_TICKET = "result_key_ticket"
        const val RESULT_TICKET_BACK = "result_key_ticket_back"
        const val RESULT_TICKET_KEYWORD = "result_key_ticket_keyword"
    }
}

/**
 * Reads the view model's state and three recent-search flows, builds the tab bar from the
 * SearchInfo tab settings, and keeps a pager on the selected tab. Two transition states switch
 * between the tab bar and a close area in the same 56 dp slot. Their settled values decide when
 * the search detail screen opens.
 */
@Composable
fun SearchHome(
    viewModel: SearchHomeViewModel,
    resultActivityDelegate: IResultActivityDelegate<Intent, ActivityResult>
) {
    // Recomposes whenever the view model's state flow emits; the domestic and ticket pieces are
    // passed to the pager.
    val uiState by viewModel.state.collectAsState()

    // Tab info is looked up per service code; any of the three may be null.
    val domesticTab = SearchInfo.getTab(Code.DOMESTIC_STAY)
    val foreignTab = SearchInfo.getTab(Code.OVERSEAS_STAY)
    val ticketTab = SearchInfo.getTab(Code.LEISURE_TICKET)

    // Pairs each configured tab with its local title string; the list order fixes the tab indexes
    // used for logging and paging.
    val tabPairs = listOf(
        domesticTab to stringResource(R.string.domestic_building),
        foreignTab to stringResource(R.string.foreign_building),
        ticketTab to stringResource(R.string.activity),
    )

    // remember has no keys, so the titles and icons are computed once. A null tab info falls back
    // to the local string title and no icon.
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
    // Each recent-search flow starts as an empty list until its first emission.
    val domesticRecentSearchList by viewModel.domesticRecentSearchListFlow.collectAsState(emptyList())
    val foreignRecentSearchList by viewModel.foreignRecentSearchListFlow.collectAsState(emptyList())
    val ticketRecentSearchList by viewModel.ticketRecentSearchListFlow.collectAsState(emptyList())
    val recentForeignSearchItem = foreignRecentSearchList.firstOrNull()

    var tabVisibleState = remember { MutableTransitionState(true) }
    var closeVisibleState = remember { MutableTransitionState(false) }
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current

    /*
    * 검색 페이지로 이동
    * */
    LaunchedEffect(tabVisibleState.currentState, closeVisibleState.currentState) {
        // Keyed on currentState rather than targetState, so the detail screen opens only after the
        // tab bar has finished hiding and the close area has finished showing. It always passes
        // the domestic recent list and real-time keywords, whatever tab is selected.
        if (!tabVisibleState.currentState && closeVisibleState.currentState) {
            SearchDetailActivity.startActivity(
                context = context,
                page = Page.Search,
                searchDetailStartMode = SearchDetailStartMode.KEYWORD,
                recentSearchList = domesticRecentSearchList,
                realTimeKeywordList = uiState.domesticUiState.realTimeKeywordList,
                searchDetailCallSite = SearchDetailCallSite.SEARCH_HOME,
                activityResultLauncher = resultActivityDelegate.onActivityResult {
                    // Only RESULT_OK sets the targets back to tab shown and close hidden; any
                    // other result leaves the tab bar hidden.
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
        // Scrolls only when the pager is on a different page, so tab clicks, changeTabIndex and
        // the tabPosition argument all end with the pager matching the selection.
        if (pagerState.currentPage != viewModel.selectedTabIndex.value) {
            pagerState.scrollToPage(viewModel.selectedTabIndex.value)
        }
    }

    // The tab bar slides in from one full height above. On exit it moves up four fifths of its
    // height, for example 40 of 50 px, and fades out, both with EaseOut.
    val enterTransition = slideInVertically(initialOffsetY = { -it }) + fadeIn()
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
        // The fixed 56 dp box stacks the tab column and the close column over each other, so
        // hiding the tab bar does not move the pager below.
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
                    // The background colour also fills behind the tabs, so the slide animation
                    // moves a solid strip.
                    Column(
                        modifier = Modifier.background(nl100)
                    ) {
                        // An 8 dp strip in the same colour sits above the tab line.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(8.dp)
                                .background(nl100)
                        )

                        // The event for the old tab is picked before the selection changes, and
                        // the event for the new tab is logged only when the tab differs. For
                        // example, moving from tab 0 to tab 2 logs YH_SA_34, then YH_SA_1; tapping
                        // tab 0 again logs only YH_SA_1. Focus is cleared and the ticket search
                        // bar turned off before the index changes.
                        TabLine(
                            tabItems = tabData,
                            type = TabLineType.Fixed,
                            selectedTabIndex = viewModel.selectedTabIndex.value,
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
                                    // scrollToPage suspends, so it runs in the remembered
                                    // composition scope.
                                    pagerState.scrollToPage(index)
                                }
                            }
                        )
                    }
                }
            }
            // The close column shares the box slot with the tab column, and its visibility state
            // is one of the two keys that trigger navigation.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Fades in with EaseIn and out with EaseOut, so the change in currentState that
                // the LaunchedEffect watches happens once the fade ends.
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
            pageCount = tabData.size,
            pagerState = pagerState,
            domesticRecentSearchList = domesticRecentSearchList,
            domesticUiState = uiState.domesticUiState,
            ticketUiState = uiState.ticketUiState,
            tabVisibleState = tabVisibleState.targetState,
            closeVisibleState = closeVisibleState.targetState,
            foreignSearchHistory = foreignRecentSearchList,
            ticketSearchHistory = ticketRecentSearchList,
            updateTicketKeyWord = viewModel::updateTicketKeyword,
            onClickSearchBar = {
                coroutineScope.launch {
                    // Setting tab hidden and close shown starts both animations; when they settle,
                    // the LaunchedEffect above opens the detail screen, while the search bar event
                    // is logged right away.
                    tabVisibleState.targetState = false
                    closeVisibleState.targetState = true
                }

                /*
                 * 검색바 클릭 로그이벤트
                 * */
                viewModel.logEvent(TagTrigger.YH_SA_3)
            },
            onClickCalendar = { viewModel.onClickDomesticCalendar() },
            onClickPerson = { viewModel.onClickDomesticPerson() },
            onClickSearchHistoryItem = { index, recent ->
                viewModel.onClickSearchHistoryItem(index, recent) },
            onClickDeleteSearchHistoryItem = { index, recent -> viewModel.deleteSearchHistoryItem(index, recent) },
            onClickDeleteAllRecentSearchList = viewModel::deleteAllRecentSearchList,
            onClickDomesticRealTimeKeywordItem = viewModel::onClickDomesticRealTimeKeywordItem,
            onClickForeignSearchBar = viewModel::onClickForeignSearchBar,
            onClickForeignRecentSearchItem = viewModel::onClickForeignRecentSearchItem,
            onClickDeleteForeignRecentSearchItem = viewModel::onClickDeleteForeignRecentSearchItem,
            onClickDeleteAllForeignRecentSearchItems = viewModel::onClickDeleteAllForeignRecentSearchItems,
            onClickForeignSearch = viewModel::onClickForeignSearch,
            onClickForeignDate = { viewModel.onClickForeignDateOrPerson(it, OptionTab.Date) },
            onClickForeignPerson = { viewModel.onClickForeignDateOrPerson(it, OptionTab.Person) },
            onClickTicketSearchBar = { viewModel.logEvent(TagTrigger.YH_SA_35) },
            onClickTicketAutoCompleteItem = viewModel::onClickTicketAutoCompleteItem,
            onClickDeleteAllTicketRecentSearchItems = viewModel::deleteAllTicketRecentSearchItems,
            onClickTicketRecentSearchItem = viewModel::onClickTicketRecentSearchItem,
            onClickDeleteTicketRecentSearchItem = viewModel::onClickDeleteTicketRecentSearchItem,
            onClickTicketRecommendKeyword = viewModel::onClickTicketRecommendKeyword,
            onClickTicketRecommendBrand = viewModel::onClickTicketRecommendBrand,
            onClickNearbySearch = viewModel::onClickNearbySearch,
        )
    }
}

/**
 * Preview that wraps only the theme.
 */
@Preview
@Composable
fun SearchHomePreview() {
    GCTheme {
    }
}
