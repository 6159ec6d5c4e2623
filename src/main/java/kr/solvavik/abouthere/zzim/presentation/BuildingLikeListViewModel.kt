/*
 * View model for the liked-buildings list: it loads paged seller cards for the user's liked
 * buildings, using the stored building calendar (schedule and person count) as query dates and
 * guests. It also toggles likes on the server and mirrors them in the local wish table. initLoad
 * first restores the calendar into currentSchedule and currentPersonCount, then loads a page
 * through loadMyLikesSellerCards; loadMore bumps pageCount and loads again. Each load cancels the
 * previous flow job. Cards go to dataFlow, empty and login states to setUiFlow, and failures to
 * setErrorDialog.
 */
package kr.solvavik.abouthere.zzim.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.ui.SellerCardUiData
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.nextDay
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

/**
 * The user, event bus, calendar, location and analytics dependencies are only forwarded to
 * BaseLikeListViewModel; the like use case, wish DAO and preferences are used here.
 */
@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class BuildingLikeListViewModel @Inject constructor(
    private val likeUseCase: LikeUseCase,
    private val wishDao: WishDao,
    private val preferencesManager: PreferencesManager,
    @BaseQualifier userManager: IUserManager,
    eventBus: EventBus,
    roomCalendarUseCase: RoomCalendarUseCase,
    locationManager: GCLocationManager,
    @BaseQualifier analyticsManager: AnalyticsAction,
) : BaseLikeListViewModel(
    eventBus,
    userManager,
    roomCalendarUseCase,
    locationManager,
    analyticsManager
) {
    override val serviceType: ServiceType = ServiceType.BUILDING

    /**
     * Holds the running seller-card collection so that starting a new load cancels the previous
     * one, keeping at most one request's results flowing into dataFlow.
     */
    private var sellerCardJob: Job? = null

    var isCallPDP: Boolean = false

    /**
     * Each successful non-empty response replaces the whole list rather than appending to it; an
     * empty response leaves the previous list in place.
     */
    override val dataFlow: MutableLiveData<List<*>> = MutableLiveData<List<*>>(emptyList<Any>())

    /**
     * Stays true until the first initLoad coroutine has started its load; while it is true,
     * toastCalendar passes nothing, so restoring the saved calendar at start does not trigger a
     * toast.
     */
    private var initialLoad = true

    /**
     * Wraps every building calendar change in SingleEvent so an observer handles each change once.
     */
    val updateCalendar: SharedFlow<SingleEvent<CalendarData>> =
        roomCalendarUseCase.calendarSharedFlow(viewModelScope) { it.serviceType == ServiceType.BUILDING }
                            .sharedFlowMapNotNull(viewModelScope) { SingleEvent(it) }

    // Emits only for building calendar changes made outside the like list that differ from the current schedule or person count
    val toastCalendar: SharedFlow<Pair<CalendarData, ComparableObject<Int>>> = roomCalendarUseCase.calendarSharedFlow(viewModelScope) { calendarData ->
                                                                                        if (userManager.isLogin() && !initialLoad) {
                                                                                            if (calendarData.serviceType == ServiceType.BUILDING && calendarData.page != Page.ZZIM) {
                                                                                                // For example, with the same schedule and a count
                                                                                                // going from 2 to 3 this emits; with the same
                                                                                                // schedule and the same count it is filtered out.
                                                                                                if (currentSchedule.isSameSchedule(calendarData.schedule)) return@calendarSharedFlow calendarData.person != currentPersonCount
                                                                                                return@calendarSharedFlow true
                                                                                            }
                                                                                        }
                                                                                        // Logged-out users, the initial load and changes
                                                                                        // made from the like list itself all end up here and
                                                                                        // are dropped.
                                                                                        return@calendarSharedFlow false
                                                                                    }.sharedFlowMapNotNull(viewModelScope) { data -> Pair(data, ComparableObject<Int>(currentPersonCount, data.person)) }

    /**
     * Only re-enables paging; pageCount is left unchanged.
     */
    override fun clearLoad() {
        isLoadMore = true
    }

    /**
     * If no building calendar is stored, the current schedule and person count are kept and the
     * date and person UI are not refreshed. A stored calendar with no person count falls back to 2
     * guests.
     */
    override fun initLoad(setLoaded: (() -> Unit)?) {
        viewModelScope.launch {
            gcLogD("initLoad:")
            roomCalendarUseCase.getCalendar(ServiceType.BUILDING)?.let { data ->
                data.schedule?.let {
                    currentSchedule = it.clone()
                }
                currentPersonCount = data.person ?: 2
                updateDateUi()
                updatePersonUi()
            }
            loadMyLikesSellerCards(setLoaded)
            // loadMyLikesSellerCards only launches the flow, so this flag turns false before the
            // first page has arrived.
            initialLoad = false
        }
    }

    /**
     * When paging is exhausted, setLoaded is still invoked so the caller can stop its loading
     * indicator.
     */
    override fun loadMore(setLoaded: (() -> Unit)?) {
        gcLogD("loadMore: serviceType: $serviceType")
        if (!isLoadMore) {
            setLoaded?.invoke()
            return
        }

        pageCount.incrementAndGet()
        loadMyLikesSellerCards(setLoaded)
    }

    /**
     * A null id is ignored. On success the local wish row is deleted in a coroutine, and the
     * server's latest timestamp is stored, or 0 when the response has none.
     */
    fun deleteBuildingItem(placeId: Long?) {
        gcLogD("placeId: $placeId")
        placeId ?: return
        viewModelIn(
            likeUseCase.deleteWishBuilding(placeId)
        ) {
            onSuccess = { wishStatusResponse ->
                ResourceContext.showToast(R.string.building_is_unlike)
                viewModelScope.launch {
                    wishDao.deleteById(placeId)
                }
                preferencesManager.put("pref_wish_list_latest_time", wishStatusResponse.entry?.latestTs ?: 0L)
            }

            onError = {
                setErrorDialog(ErrorEntity.NetworkError(it.originalException, ResourceContext.getString(R.string.like_network_error)))
            }
        }
    }

    /**
     * Builds the query for one page of 30 cards. checkIn comes from the current schedule's start,
     * or from a default Schedule when there is none.
     */
    private fun buildSellerCardParams(): HashMap<String, Any> {
        val formatter = DateUtils.YYYY_MM_DD_HYPHEN
        val startDate = formatter.print((currentSchedule?.start ?: Schedule().start).timeInMillis)
        // Check-out falls back to the day after check-in when there is no end, and to the day after
        // the default schedule's start when there is no schedule at all.
        val endDate = currentSchedule?.end?.timeInMillis ?: currentSchedule?.start?.nextDay?.timeInMillis ?: Schedule().start.nextDay.timeInMillis
        val endDateStr = formatter.print(endDate)
        return hashMapOf(
            "page" to pageCount.get(),
            "limit" to 30,
            "checkIn" to startDate,
            "checkOut" to endDateStr,
            "personal" to currentPersonCount,
            "mode" to "seller",
        )
    }

    private fun loadMyLikesSellerCards(setLoaded: (() -> Unit)?) {
        gcLogD("getMyLikesSellerCardBuilding")

        sellerCardJob?.cancel()

        // isLoadMore becomes true only when totalPage is a positive number greater than the
        // current page. With totalPage 3, page 1 gives true and page 3 gives false; a null or zero
        // totalPage gives false, because the second condition compares against 0.
        sellerCardJob =
            likeUseCase.getMyLikeSellerCardsBuilding(buildSellerCardParams(), { sellerCardsResponse ->

                isLoadMore =
                    (sellerCardsResponse.meta?.totalPage == null || sellerCardsResponse.meta?.totalPage != 0)
                        && pageCount.get() < (sellerCardsResponse.meta?.totalPage ?: 0)

                // Empty states are chosen only for the first page. A server-provided empty message
                // takes priority over the generic empty list, and an empty later page keeps the
                // cards already shown.
                if (pageCount.get() < 2) {
                    when {
                        sellerCardsResponse.empty != null -> setUiFlow(Empty.NoResult(sellerCardsResponse.empty?.title, sellerCardsResponse.empty?.content))

                        sellerCardsResponse.items.isNullOrEmpty() || (sellerCardsResponse.meta?.count ?: 0L) == 0L -> {
                            setUiFlow(Empty.EmptyList)
                        }
                    }
                }
            }).onEachResultState {
                progress = { isLoading ->
                    setProgress(isLoading)
                }

                onSuccess = { sellercardUiDataList ->
                    gcLogD("sellercardUiDataList: $sellercardUiDataList")

                    if (sellercardUiDataList.isNotEmpty()) {
                        // The empty state is cleared only when cards arrived.
                        dataFlow.value = sellercardUiDataList
                        setUiFlow(null)
                    }

                    setLoaded?.invoke()
                }

                onError = {
                    gcLogD("building onError", it)
                    if (it is ErrorEntity.NoLogin) {
                        // A not-logged-in error shows the not-login state instead of an error
                        // dialog.
                        setUiFlow(Empty.NotLogin)
                    } else {
                        setErrorDialog(it)
                        setLoaded?.invoke()
                    }
                }
            }.launchIn(viewModelScope)

    }
    /**
     * Both the id and the category are required, because the category is stored with the id in the
     * local WishEntity after a successful like.
     */
    fun postWishBuilding(placeId: Long?, category: Int?) {
        gcLogD("placeId: $placeId")
        placeId ?: return
        category ?: return
        viewModelIn(
            likeUseCase.postWishBuilding(placeId)
        ) {
            onSuccess = { wishStatusResponse ->
                ResourceContext.showToast(R.string.building_is_like)
                viewModelScope.launch {
                    wishDao.insertOfCoroutines(WishEntity(placeId, category))
                }
                preferencesManager.put("pref_wish_list_latest_time", wishStatusResponse.entry?.latestTs ?: 0L)
            }

            onError = {
                setErrorDialog(ErrorEntity.NetworkError(it.originalException, ResourceContext.getString(R.string.like_network_error)))
            }
        }
    }

    /**
     * Overwrites any previously saved report data under the same preference key.
     */
    fun saveProductData(data: SellerCardUiData.Place) {
        gcLogD("strData: ${data.reportData}")
        preferencesManager.put("pref_report_product_data", data.reportData)
    }

    /**
     * The person count is passed only when showPersonChange is true; otherwise null is sent, so
     * only the schedule is reported.
     */
    fun showToastMessage(calendarData: CalendarData, showPersonChange: Boolean) =
        roomCalendarUseCase.showToastMessage(calendarData.schedule, if (showPersonChange) calendarData.person else null)

    /**
     * A true isLike posts a like and false removes it; the category is only needed on the like
     * path.
     */
    fun switchLikeItem(placeId: Long?, category: Int?, isLike: Boolean) {
        gcLogD("placeId: $placeId", "isLike: $isLike")
        if(isLike) {
            postWishBuilding(placeId, category)
        } else {
            deleteBuildingItem(placeId)
        }
    }
}
