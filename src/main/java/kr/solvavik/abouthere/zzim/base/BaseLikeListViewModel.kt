/*
 * Holds the shared state behind a paged list of liked items. Subclasses supply the list LiveData,
 * the service type and the loading, while this base tracks the page count, login state, the
 * empty-screen kind and the date and person chip texts bound to the UI. refresh() ties these
 * together: it bumps the chip signal, clears data through clearLoad, resets the page to 1, then
 * calls initLoad. After changing currentSchedule or currentPersonCount, callers must call
 * updateDateUi or updatePersonUi, or the texts keep their old values.
 */
package kr.solvavik.abouthere.zzim.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.eventbus.EventBus
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.analytics.event.MyLikeTabEvent
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.lib.gclog.gcLogD
import kr.seltara.report.types.ServiceType

abstract class BaseLikeListViewModel(
    val eventBus: EventBus,
    val userManager: IUserManager,
    val roomCalendarUseCase: RoomCalendarUseCase,
    locationManager: GCLocationManager,
    val analyticsManager: AnalyticsAction
) : AppBaseViewModel() {

    abstract val serviceType: kr.solvavik.abouthere.core.base.model.ServiceType

    abstract val dataFlow: MutableLiveData<List<*>>

    abstract fun initLoad(setLoaded: (() -> Unit)? = null)

    abstract fun loadMore(setLoaded: (() -> Unit)? = null)


    val location = locationManager.myLocation

    /**
     * Stays shared while any collector is active and for 5 seconds after the last one leaves,
     * reading false until the first login value arrives.
     */
    val isLogin = userManager.isLoginFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)
        .asLiveDataForBinding()

    /**
     * 빈화면 리스트 종류
     */
    sealed class Empty {
        // 데이터없음
        object EmptyList: Empty()
        // 비로그인
        object NotLogin : Empty()
        // 마땅한 숙소를 찾을 수 없습니다.
        data class NoResult(val title: String?, val content: String?): Empty()
    }

    // 화면 종류
    // 1. 빈화면 - 데이터없음 (숙소, 맛집, 즐길거리)
    //    빈화면 - 비로그인 (숙소, 맛집, 즐길거리)
    //    빈화면 - 선택한 조건으로 결과 없음 (숙소:마땅한 숙소를... 맛집 즐길거리: 마땅한 SOMETHING을...)
    // 2. 리스트 (숙소, 맛집, 즐길거리)
    private val emptyFlow = MutableStateFlow<Empty?>(null)
    val empty = emptyFlow.asLiveDataForBinding()



    /**
     * A value of 1 marks a fresh first page; isClear() checks for it, and refresh() sets it back
     * through resetPageCount().
     */
    val pageCount = AtomicInteger(1)

    var isLoadMore = true

    open var currentSchedule: Schedule? = Schedule()
    open var currentPersonCount: Int = 2

    abstract fun clearLoad()

    private val dateTextFlow = MutableStateFlow("")
    val dateText = dateTextFlow.asLiveDataForBinding()

    private val personTextFlow = MutableStateFlow("")
    val personText = personTextFlow.asLiveDataForBinding()

    /**
     * Fills both texts once from the initial schedule and the initial count of 2, which gives
     * "2명".
     */
    init {
        viewModelScope.launch {
            dateTextFlow.emit(convertDateToText())
            personTextFlow.emit(currentPersonCount.formatPersonCount())
        }
    }

    /**
     * Each refresh stores a new Any(), which never equals the previous one, so the StateFlow
     * always emits and refreshChip observers fire every time.
     */
    private val refreshChipFlow = MutableStateFlow(Any())
    val refreshChip = refreshChipFlow.asLiveDataForBinding()

    /**
     * Start falls back to a fresh Schedule's start. End falls back first to the day after start,
     * then to a fresh Schedule's start. Both are printed with M_D_E into the date_format_hyphen
     * string.
     */
    open fun convertDateToText(): String =
        ResourceContext.getString(R.string.date_format_hyphen, DateUtils.M_D_E.print((currentSchedule?.start ?: Schedule().start).timeInMillis), DateUtils.M_D_E.print((currentSchedule?.end ?: (currentSchedule?.start?.getNextDay()) ?: Schedule().start).timeInMillis))

    fun isClear() : Boolean = pageCount.get() == 1

    /**
     * 인원수 변환
     */
    private fun Int?.formatPersonCount() : String {
        gcLogD("count: $this")
        // Examples: 10 gives "10명+", 3 gives "3명", and 0 or null gives "인원".
        return when(this) {
            10 -> "${this}명+"
            0, null -> "인원"
            else -> "${this}명"
        }
    }

    fun resetPageCount() {
        pageCount.set(1)
    }

    fun updateDateUi() {
        viewModelScope.launch { dateTextFlow.emit(convertDateToText()) }
    }

    fun listCount(): Int {
        // Returns 0 when no list has been posted yet.
        return dataFlow.value?.size ?: 0
    }

    /**
     * Sends the given position and report service type together with the current location, person
     * count and schedule.
     */
    fun loadReportManager(position: Int, serviceType: ServiceType) {
        analyticsManager.onLoad(
            MyLikeTabEvent.Load(position, serviceType, location.latitude, location.longitude, currentPersonCount, currentSchedule)
        )
    }

    fun updatePersonUi() {
        viewModelScope.launch { personTextFlow.emit(currentPersonCount.formatPersonCount()) }
    }

    /**
     * Data is cleared and the page reset before initLoad runs, so loading starts again from page
     * 1; setLoaded is passed through unchanged.
     */
    fun refresh(setLoaded : (() -> Unit)? = null) {
        refreshChipFlow.value = Any()
        gcLogD("zzim refresh $serviceType")
        clearLoad()
        resetPageCount()
        initLoad(setLoaded)
    }

    /**
     * 화면상태 (빈데이터, 비로그인, 검색결과없음, 리스트) 업데이트
     */
    fun setUiFlow(ui: Empty?) = viewModelScope.launch {
        gcLogD("zzim", "uiFlow: $ui")
        emptyFlow.emit(ui)
    }
}
