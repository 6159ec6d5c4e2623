/*
 * Drives the liked-spaces list for the space-rental service. It holds the schedule and
 * person-count filters, turns them into a paged query, runs it through likeUseCase, and publishes
 * each result list to dataFlow. Like and unlike calls go to the server first, and on success the
 * local SpaceWishDao table is updated to match. initLoad fetches the current page and loadMore
 * moves to the next page. The schedule is restored from calendar storage on creation and saved
 * back when the filter changes.
 */
package kr.solvavik.abouthere.zzim.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.AnalyticsLogEvent
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.data.model.local.SpaceWishEntity
import kr.solvavik.abouthere.common.local.dao.SpaceWishDao
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.network.onEachResultState
import kr.solvavik.abouthere.zzim.base.BaseLikeListViewModel
import kr.solvavik.abouthere.zzim.domain.usecase.LikeUseCase
import kr.solvavik.lib.gclog.gcLogD
import kr.solvavik.lib.preference.PreferencesManager

@HiltViewModel
@ExperimentalCoroutinesApi
@FlowPreview
class SpaceLikeListViewModel @Inject constructor(
    private val likeUseCase: LikeUseCase,
    private val spaceWishDao: SpaceWishDao,
    @BaseQualifier userManager: IUserManager,
    eventBus: EventBus,
    roomCalendarUseCase: RoomCalendarUseCase,
    locationManager: GCLocationManager,
    @BaseQualifier analyticsManager: AnalyticsAction,
    private val preference: PreferencesManager
) : BaseLikeListViewModel(eventBus, userManager, roomCalendarUseCase, locationManager, analyticsManager) {

    /**
     * This is declared above updateCalendar and the init block, so it is already set when they
     * filter calendar events and read the stored calendar by service type.
     */
    override val serviceType: ServiceType = ServiceType.SPACE_RENTAL

    private var schedule: Schedule? = null
    /**
     * The setter only stores the value and does not reload. updateSchedule triggers the reload,
     * and the init block also writes this property from an IO thread.
     */
    override var currentSchedule: Schedule?
        get() = schedule
        set(value) {
            schedule = value
        }

    private var personCount: Int = 0
    /**
     * Zero means no people filter, and it is also the value stored when a null count is given.
     */
    override var currentPersonCount: Int
        get() = personCount
        set(value) {
            this.personCount = value
        }

    /**
     * Starts as an empty list so observers never see null. Each successful load replaces the whole
     * list rather than appending to it.
     */
    private val dataLiveData: MutableLiveData<List<*>> = MutableLiveData(listOf<Any>())
    override val dataFlow: MutableLiveData<List<*>> get() = dataLiveData

    /**
     * Builds the query for one page. For example, with no schedule, 3 people and pageCount at 2,
     * the map holds maxPeople=3, pageNo=2 and pageSize=30. searchDate is added only when a
     * schedule is set, formatted from its start time.
     */
    private fun getFilterParam(): HashMap<String, Any> {
        return hashMapOf<String, Any>().apply {
            currentSchedule?.let { schedule ->
                put("searchDate", DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis))
            }
            // Zero or negative counts leave maxPeople out, so the server applies no people limit.
            if (currentPersonCount > 0) {
                put("maxPeople", currentPersonCount)
            }
            put("pageNo", pageCount.get())
            put("pageSize", 30)
        }
    }

    // Calendar changes for this service type, wrapped as one-shot events
    val updateCalendar: SharedFlow<SingleEvent<CalendarData>> =
        roomCalendarUseCase.calendarSharedFlow(viewModelScope) { it.serviceType == serviceType }
            .sharedFlowMapNotNull(viewModelScope) { SingleEvent(it) }

    /**
     * Only re-enables paging; the list and pageCount are left as they are.
     */
    override fun clearLoad() {
        isLoadMore = true
    }

    /**
     * Shows the generic date label when no schedule is set, otherwise the start formatted by
     * M_D_E. The Schedule() fallback is reached only if the schedule is cleared between the null
     * check and the read.
     */
    override fun convertDateToText(): String {
        return if (currentSchedule == null) {
            ResourceContext.getString(R.string.date)
        } else {
            ResourceContext.getString(R.string.date_format_single, DateUtils.M_D_E.print((currentSchedule?.start ?: Schedule().start).timeInMillis))
        }
    }

    /**
     * The date and person labels are updated before the fetch is started.
     */
    override fun initLoad(setLoaded: (() -> Unit)?) {
        gcLogD("initLoad:")
        updateDateUi()
        updatePersonUi()
        getMyLikesSpace(setLoaded)
    }

    override fun loadMore(setLoaded: (() -> Unit)?) {
        gcLogD("loadMore: serviceType: $serviceType, isLoadMore: $isLoadMore")
        // When the last response reported no further pages, setLoaded is still called so the
        // caller can end its loading state.
        if (isLoadMore.not()) {
            setLoaded?.invoke()
            return
        }
        // Incremented before fetching, because getFilterParam reads pageCount to build the
        // request.
        pageCount.incrementAndGet()
        getMyLikesSpace(setLoaded)
    }

    /**
     * A null id returns at once, with no request and no callback.
     */
    suspend fun deleteWishSpace(placeId: Int?, onAfterSuccess: ((Boolean) -> Unit)?) {
        gcLogD("placeId: $placeId")
        placeId ?: return
        viewModelIn(likeUseCase.deleteWishSpace(placeId)) {
            setOnError {
                setErrorDialog(ErrorEntity.NetworkError(it.originalException, ResourceContext.getString(R.string.like_network_error)))
            }
            // The callback receives false, meaning the space is no longer liked. It runs before
            // the local row is removed on the IO dispatcher.
            setOnSuccess {
                ResourceContext.showToast(R.string.building_is_unlike)
                onAfterSuccess?.invoke(false)
                withContext(Dispatchers.IO) {
                    spaceWishDao.deleteById(placeId)
                }
            }
        }
    }

    private var likesJob: Job?=null
    fun getMyLikesSpace(setLoaded: (() -> Unit)?){
        // Cancelling the previous collection keeps an older, slower response from overwriting the
        // list after a newer request has started.
        likesJob?.cancel()
        likesJob = likeUseCase.getMyLikesSpace(getFilterParam(),
            empty = { isNoLogin, errorMessage ->
                if(isNoLogin) {
                    // The empty callback acts only when isNoLogin is true: with no message the
                    // empty-list state is shown, otherwise NoResult carries the message.
                    if (isNoLogin && errorMessage.isNullOrEmpty()) {
                        setUiFlow(Empty.EmptyList)
                    } else {
                        setUiFlow(Empty.NoResult(errorMessage, null))
                    }
                }
            }, isLoadMore = {
                isLoadMore = it
            }).onEachResultState {
            setProgress  { isLoading ->
                this@SpaceLikeListViewModel.setProgress(isLoading)
            }
            // An empty list still replaces the data, but the empty-state UI is cleared only when
            // items arrived.
            setOnSuccess { list ->
                dataFlow.value = list
                if (list.isNotEmpty()) setUiFlow(null)
                setLoaded?.invoke()
            }
            // NoLogin switches to the not-logged-in state without calling setLoaded; every other
            // error shows a dialog and then calls setLoaded.
            setOnError { error ->
                when (error) {
                    is ErrorEntity.NoLogin -> {
                        setUiFlow(Empty.NotLogin)
                    }
                    else -> {
                        setErrorDialog(error)
                        setLoaded?.invoke()
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    fun onClickAnalyticsEvent(data: AnalyticsLogEvent) {
        analyticsManager.onClick(data)
    }

    /**
     * isLike is the current state: true sends an unlike, false sends a like. The request is
     * launched in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun onClickLike(placeId: Int?, isLike: Boolean, onAfterSuccess: ((Boolean) -> Unit)? = null) {
        placeId ?: return
        viewModelScope.launch {
            if (isLike) {
                deleteWishSpace(placeId, onAfterSuccess)
            } else {
                postWishSpace(placeId, onAfterSuccess)
            }
        }
    }

    /**
     * The callback receives true, and the like is then stored locally on the IO dispatcher.
     */
    suspend fun postWishSpace(placeId: Int?, onAfterSuccess: ((Boolean) -> Unit)?) {
        gcLogD("placeId: $placeId")
        placeId ?: return
        viewModelIn(likeUseCase.postWishSpace(placeId)) {
            setOnError {
                setErrorDialog(ErrorEntity.NetworkError(it.originalException, ResourceContext.getString(R.string.like_network_error)))
            }
            setOnSuccess {
                ResourceContext.showToast(R.string.building_is_like)
                onAfterSuccess?.invoke(true)
                withContext(Dispatchers.IO) {
                    spaceWishDao.insertOfCoroutines(SpaceWishEntity(placeId))
                }
            }
        }
    }

    // Stores the schedule with the person count now in use for this service
    fun saveSchedule(updateSchedule: Schedule?) {
        // Read before the switch to IO, so the count just set by updatePersonCount is saved.
        val personCount = currentPersonCount
        viewModelScope.launch(Dispatchers.IO) {
            roomCalendarUseCase.insertCalendar(
                CalendarData(
                serviceType = serviceType,
                page = Page.SpaceRental,
                schedule = updateSchedule,
                person = personCount
            ))
        }
    }
    /**
     * A null count becomes 0, which getFilterParam treats as no filter.
     */
    fun updatePersonCount(person: Int?){
        currentPersonCount = person ?: 0
    }

    /**
     * Writes to one fixed preference key, so each call replaces the previous value.
     */
    fun saveProductData(prodData:String) {
        preference.put("pref_report_vp_product_data", prodData)
    }

    /**
     * Stores the schedule first so that refresh builds its query with the new date.
     */
    fun updateSchedule(schedule: Schedule?, setLoaded: (() -> Unit)? = null) {
        currentSchedule = schedule
        refresh {
            setLoaded?.invoke()
        }
    }

    fun updateScheduleFilter(schedule: Schedule?, person: Int?){
        // Acts only when the schedule or the count differs. For example, the same schedule with 2
        // to 4 people updates the count and saves the calendar. This path neither sets
        // currentSchedule nor reloads the list.
        if((currentSchedule == schedule && currentPersonCount ==person) == false){
            updatePersonCount(person)
            saveSchedule(schedule)
        }
    }

    init {
        // Restore the last saved schedule for this service
        viewModelScope.launch(Dispatchers.IO) {
            // Runs asynchronously after construction, so a load started earlier may use no
            // schedule. When nothing is stored, the current schedule is left unchanged.
            roomCalendarUseCase.getCalendar(serviceType)?.let {
                currentSchedule = it.schedule?.validCurrentScheduleOnTime
            }
        }
    }

}
