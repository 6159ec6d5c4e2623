package kr.solvavik.abouthere.ui.home

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.analytics.ItemValue
import kr.solvavik.abouthere.app.config.AppInfo
import kr.solvavik.abouthere.base.extension.takeUntilTimeout
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.analytics.event.ExhibitReportData
import kr.solvavik.abouthere.base.model.analytics.event.HomeEvent
import kr.solvavik.abouthere.base.model.external.data.exhibit.Component
import kr.solvavik.abouthere.base.model.external.data.exhibit.Contents
import kr.solvavik.abouthere.base.model.external.data.exhibit.ExhibitModule
import kr.solvavik.abouthere.base.model.external.response.ExhibitResponse
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.common.ui.lottie.refresh.LottiePullToRefreshLayout
import kr.solvavik.abouthere.common.yds.components.tab.DateRange
import kr.solvavik.abouthere.core.domain.model.GcErrorType
import kr.solvavik.abouthere.di.repository.ExhibitRepository
import kr.solvavik.abouthere.manager.analytics.AnalyticsManager
import kr.solvavik.abouthere.manager.analytics.FirebaseCrashReportManager
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData.DefaultTabUiData
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData.RecommendTabUiData
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData.TodayTabUiData
import kr.solvavik.abouthere.ui.home.component.RecommendListUiData.TomorrowTabUiData
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
@ExperimentalCoroutinesApi
class HomeViewModel @Inject constructor(
    private val exhibitRepository: ExhibitRepository,
    private val v5Repository: V5Repository,
    private val preferencesManager: PreferencesManager,
    private val analyticsManager: AnalyticsManager,
    private val firebaseAction: FirebaseAction,
    private val userManager: IUserManager
) : AppBaseViewModel() {


    /**
     * Holds the collector for the current pull-to-refresh; it is replaced on every pull and
     * cancelled by refreshStop.
     */
    private var refreshJob: Job? = null

    private var screenName: String? = null
    private var screenCode: Int? = null
    private var hackleVariation: String? = null

    // 새로고침 중에 받아온 홈 모듈
    private var homeModules: MutableList<ExhibitModule> = mutableListOf()

    /**
     * Replay of one lets the combined flow see the most recent state of each source when it
     * subscribes.
     */
    private val refreshDataFlow = MutableSharedFlow<RefreshData>(replay = 1)
    private val lottieStateFlow = MutableSharedFlow<LottiePullToRefreshLayout.State>(replay = 1)

    private val notificationCount = MutableLiveData<Int>() //알림탭 배지 알림 갯수

    fun onUpdateLottieState(state: LottiePullToRefreshLayout.State) {
        gcLogD("state:$state")
        lottieStateFlow.tryEmit(state)
    }

    fun refresh(isScrollTop: Boolean = false) {
        getHomeScreen(isScrollTop)
    }

    fun createRecommendGTMEvent(
        moduleSubTitle: String,
        clickedTabItem: RecommendTabUiData?,
        prevTabItem: RecommendTabUiData?,
        moduleId: Int?,
        component: Component,
    ): RecommendGTMEvent {
        // Returns the shared RecommendGTMEvent object with its callbacks replaced, so every call
        // overwrites the handlers set by the previous one.
        return RecommendGTMEvent.apply {
            afterGetPlaces = { hackleCount ->
                firebaseAction.logEvent(
                    YH_AS.YH_AS_161(
                        "TripNest",
                        moduleSubTitle,
                        "home",
                        "elite_recommend_sec",
                        "click",
                        "home",
                        "YG",
                        clickedTabItem?.tabItem?.title,
                        "tab",
                        prevTabItem?.tabItem?.title,
                        clickedTabItem?.tabItem?.title,
                        hackleCount?.toString(),
                        moduleId?.toString(),
                        component.id.toString()
                    )
                )
            }


            emptyButtonClicked = { hackleCount ->
                firebaseAction.logEvent(
                    YH_AS.YH_AS_164(
                        "TripNest",
                        "home",
                        "elite_recommend_sec",
                        "click",
                        "home",
                        "YG",
                        "date_btn",
                        "basic",
                        clickedTabItem?.tabItem?.title,
                        moduleId?.toString(),
                        hackleCount?.toString()
                    )
                )
            }


            // A click is logged only when the clicked tab reports it valid for the current time;
            // the tab is then stamped with that time so isCardClickValid can judge the next click.
            sellerCardClick =
                { data, page, networkSuccess, baseCardImpressionCount, selectIndex, withTempStorage ->
                    val currentTime = System.currentTimeMillis()
                    val isValidClick = clickedTabItem?.isCardClickValid(currentTime) ?: false

                    if (isValidClick && clickedTabItem != null) {
                        firebaseAction.logEvent(
                            YH_AS.YH_AS_153(
                                c3DTitle = "TripNest",
                                pg = "HOME",
                                item = page,
                                oSectionTitle = "엘리트 추천 섹션",
                                oContiTitle = component.name ?: "",
                                gcTagType = "",
                                gcTagName = data?.itemName ?: "",
                                lgCustNo = data?.memNo?.toString() ?: "",
                                soldOutYn = if (data?.isSoldOutMainYn == true) "Y" else "N",
                                rank = "${data?.moduleCode ?: ""} - ${selectIndex + 1}",
                                gcCat = clickedTabItem.tabItem?.title ?: "",
                                hackleBasicTest = moduleSubTitle,
                                hackleCompTest = "GCA-594",
                                addType = "YG",
                                basicDate = when (clickedTabItem) {
                                    is TodayTabUiData -> clickedTabItem.getDateRangeText()
                                    is TomorrowTabUiData -> clickedTabItem.getDateRangeText().toString() + clickedTabItem.getDateRangeText().toString()
                                    is DefaultTabUiData -> clickedTabItem.getDefaultTabTitle().toString()
                                    else -> Pair<String, String>("","")
                                }.toString(),
                                addDate = when (clickedTabItem.tabItem?.tabType) {
                                    DateRange.TODAY -> clickedTabItem.getDateRangeText().toString()
                                    DateRange.TOMORROW -> clickedTabItem.getDateRangeText().toString() + clickedTabItem.getDateRangeText().toString()
                                    else -> null
                                }.toString(),
                                setDate = null,
                                basicStartDate = null,
                                basicEndDate = null,
                                setStartDate = null,
                                setEndDate = null,
                                bestCpnt = data?.isBestYn,
                                benefitCpnt = data?.hasBenefit,
                                cpCpnt = data?.benefitTitle,
                                limitCpnt = data?.isDailyLimitYn,
                                seqCpnt = data?.isFirstComeYn,
                                contentCode = data?.imageUrl?.let { url ->
                                    url.substring(url.lastIndexOf("/") + 1)
                                                .substringBefore("?")
                                }.toString(),
                                baseSetStatus = "basic",
                                baseStock = withTempStorage?.toString() ?: "0",
                                baseCardSelImgCnt = baseCardImpressionCount.toString()
                            )
                        )

                        clickedTabItem.updateLastClickedState(true,currentTime)
                    }
                }

        }


    }



    /**
     * 새로고침
     */
    fun pullToRefresh(activity: Activity?) {
        // Without an activity there is no location request, so nothing is reset and no refresh
        // starts.
        if (activity == null) return


        // Both flows replay one value, so these Init emissions overwrite whatever the previous
        // refresh left behind before the new collector subscribes.
        refreshDataFlow.tryEmit(RefreshData.Init)
        lottieStateFlow.tryEmit(LottiePullToRefreshLayout.State.Init)

        refreshJob?.cancel()
        refreshJob = null

        // The combined flow emits only after both sources have a value; both were just seeded with
        // Init, so a stale Success from a previous pull cannot pair with a new gesture. Any
        // earlier collector is cancelled first so two collectors never react to the same
        // emissions.
        refreshJob = combine(
            this.refreshDataFlow,
            this.lottieStateFlow,
            { refreshData, lottieState -> Pair(refreshData, lottieState) }
        ).onEach { (first, second) ->

            when {
                // 진행 중인데 결과가 아직 안온 경우
                (first is RefreshData.Init || first is RefreshData.Loading) && (second is LottiePullToRefreshLayout.State.End) -> {
                    uiFlow.postEvent(UiFlow.Refresh.PlayAnimation)
                }
                // 진행 중인데 결과가 온 경우
                (first is RefreshData.Success) && (second is LottiePullToRefreshLayout.State.Finish) -> {

                    // Modules are pushed to the UI only when the animation has finished and the
                    // result is in; an empty list leaves the current screen untouched.
                    if (homeModules.isNotEmpty()) {
                        updateModules(homeModules)
                    }

                    updateNotificationCounts()
                    // Cancels this collector, so each pull ends after its first Success plus
                    // Finish pairing and later lottie states are ignored.
                    refreshStop()

                }
                // 결과가 왔지만 완료 상태가 아니거나 실패한 경우
                first is RefreshData.Success || first is RefreshData.Fail -> {
                    uiFlow.postEvent(UiFlow.Refresh.Cancel)
                }
            }
        }.catch {
            // 새로고침 에러처리
            uiFlow.postEvent(UiFlow.Refresh.Cancel)
            FirebaseCrashReportManager.sendCrashReport(it)
        }.launchIn(viewModelScope)

        // Cleared after the collector is set up and before the request starts, so modules from an
        // earlier pull are never merged into this one; onHomeSuccess appends to this list.
        homeModules.clear()

        requestLocation(activity) {
            getHomeScreenWhenPull { refreshData -> refreshDataFlow.tryEmit(refreshData) }
        }
    }

    private fun createExhibitReportData(
        module: ExhibitModule?,
        component: Component?,
        content: Contents?,
        componentIndex: Int,
        index: Int
    ): ExhibitReportData {

        return ExhibitReportData(
            itemValue = ItemValue()
                .setIndex(index)
                .setScreenName(screenName)
                .setScreenCode(screenCode)
                .setModuleCode(module?.id)
                .setModuleName(module?.name)
                .setComponentCode(component?.id)
                .setComponentName(component?.name)
                .setComponentIndex(componentIndex)
                .setContentCode(content?.id)
                .setContentName(content?.value),
            headerValue = ExhibitReportData.HeaderValue(
                prevPg = "home",
                pgTitle = content?.section,
                oLink = content?.item,
                tapAction1 = "tap",
                destOLinkPg = "YG"
            ),
            pgMeta = ExhibitReportData.PgMeta(
                pgMetaType = content?.pgMetaType,
                pgMetaSType = content?.pgMetaSType,
            )
        )
    }


    private fun getHomeScreen(isScrollTop: Boolean) {
        gcLogD()

        viewModelIn(exhibitRepository.getHome(userManager.memberType,userManager.privateType)) {
            onSuccess = {
                onHomeSuccess(it, isScrollTop)
            }
            onError = { _, _ ->

            }
        }
    }

    /**
     * 새로고침 API 호출
     */
    private fun getHomeScreenWhenPull(onPullRequest: (RefreshData) -> Unit) {
        gcLogD()

        viewModelIn(exhibitRepository.getHome(userManager.memberType,userManager.privateType)
            .onStart { refreshDataFlow.emit(RefreshData.Loading) }
            .takeUntilTimeout(3000L)
            .catch {
                println("[ERROR] refresh timeout")
                onPullRequest(RefreshData.Fail(GcErrorType.UNDEFINED, it.message))
            }
        ) {
            onSuccess = {
                onPullRequest(RefreshData.Success(it))
            }
            onError = { type, msg ->
                onPullRequest(RefreshData.Fail(type, msg))
            }
        }
    }

    fun refreshStop() {
        gcLogD()
        refreshJob?.cancel()
    }

    private fun onHomeSuccess(response: ExhibitResponse, isScrollTop: Boolean) {
        gcLogD("getHomeOnSuccess: $response")

        // The hackle data is stored before the load event below is sent.
        AppInfo.updateHackle(hackle = response.hackle)

        screenName = response.name
        screenCode = response.id
        hackleVariation = response.hackle?.variation

        // Only non-empty module lists are kept, so a pull that returns nothing leaves homeModules
        // empty and the final update is skipped.
        response.modules
                ?.takeIf { it.isNotEmpty() }
                ?.let { newModules ->
                    homeModules.addAll(newModules)
                }

        // Called even when modules is null or empty; only homeModules skips those cases.
        updateModules(response.modules, isScrollTop)


        analyticsManager.onLoad(
                HomeEvent.Load(
                        lat = myLocation.latitude,
                        lng = myLocation.longitude,
                        gc = screenGCValue,
                    response.hackle
                )
        )
        analyticsManager.homeHackleLoad()
    }



    /**
     * 알림탭 배지알림 갯수 업데이트
     */
    fun updateNotificationCounts() {
        // Logged-out users always get a count of 0 with no request; a failed request also shows 0.
        if (userManager.isLogin()) {
            viewModelIn(exhibitRepository.getNotificationCount()) {
                onSuccess = {
                    // 알림 개수를 표시하는 배지
                    notificationCount.value = it
                }
                onError = { code, errMsg ->
                    notificationCount.value = 0
                }
            }
        } else {
            notificationCount.value = 0
        }
    }


}
