package kr.solvavik.abouthere.search.presentation.detail

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.ICalendarUseCase
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IPersonUseCase
import kr.solvavik.abouthere.base.domain.ISpaceCalendarUseCase
import kr.solvavik.abouthere.base.manager.location.GCLocationManager
import kr.solvavik.abouthere.base.model.ForeignDestinationType
import kr.solvavik.abouthere.base.model.internal.CountInfo
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.common.calendar.getNextDay
import kr.solvavik.abouthere.common.calendar.model.internal.GCCalendarType
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.model.internal.SelectMode
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.calendar.ui.GCCalendarData
import kr.solvavik.abouthere.common.ui.model.external.response.PeopleFilterResponse
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.domain.usecase.RealTimeUseCase
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.lib.preference.PreferencesManager
import org.joda.time.DateTime

/**
 * Holds the search detail screen's calendar, person count and recent-search state; initialize
 * picks the calendar source by service type and the person source by page.
 */
@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    val preferencesManager: PreferencesManager,
    val personUseCase: IPersonUseCase,
    val calendarUseCase: ICalendarUseCase,
    val spaceCalendarUseCase: ISpaceCalendarUseCase,
    val domesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    val locationManager: GCLocationManager,
    val hackleManager: HackleManager,
    val foreignRecentSearchUseCase: IForeignRecentSearchUseCase,
    val realTimeUseCase: RealTimeUseCase
) : ComposeBaseViewModel<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect>(), CalendarPriceListener {

    var initialized: Boolean = false

    /**
     * Must be assigned before initialize when placeId is set, because the BUILDING branch formats
     * its start date; otherwise access throws.
     */
    private lateinit var selectedSchedule: Schedule
    private var schedule2: Schedule? = null
    private var personCount: Int = 0
    /**
     * Read by insertRecentSearchModel, so it must be assigned before that call; the
     * Page.SpaceRental branch of initialize assigns it.
     */
    private lateinit var filterPerson: FilterPersonModel

    // Preselected dates; when set, the calendar is built from them instead of being fetched
    var selectedDateList: ArrayList<String>? = null

    /**
     * Reading this before it is assigned throws IllegalStateException; the ACTIVITY branch reads
     * it when preselected dates exist.
     */
    var calendarType: GCCalendarType.Search by Delegates.notNull()

    fun initialize(
        calendarSuccess: (() -> Unit)?,
        personSuccess: (() -> Unit)?
    ) {
        when(serviceType) {
            ServiceType.BUILDING -> {
                val calendarFlow = if(placeId != null) {
                    calendarUseCase.getCalendarData(placeId = placeId!!, isOversea = true, currentCheckIn = DateUtils.YYYY_MM_DD_HYPHEN.print(selectedSchedule.start.timeInMillis))
                } else {
                    calendarUseCase.getCalendarData()
                }

                calendarFlow.onEach {
                    when(it) {
                        is GCCalendarData.Loading -> {
                            sendEvent(SearchDetailContract.UiEvent.UpdateCalendarDataChange(calendarLoading = it.value))
                        }
                        is GCCalendarData.Success -> {
                            setCalendarUiData(it.data)
                            calendarSuccess?.invoke()
                        }
                        is GCCalendarData.Error -> {
                            // Any calendar load error closes the screen.
                            sendEffect(SearchDetailContract.UiEffect.Finish)
                        }
                    }
                }.launchIn(viewModelScope)
            }
            ServiceType.SPACE_RENTAL -> {
                // Each preselected string is parsed by Joda DateTime, so a value it cannot parse
                // throws instead of falling back to the fetched calendar.
                val calendarFlow = selectedDateList?.let {
                    spaceCalendarUseCase.createGCCalendarPDP(it.map { DateTime(it) }, calendarMaxCount)
                } ?: run {
                    spaceCalendarUseCase.getCalendarData(calendarMaxCount)
                }

                calendarFlow.onEach {
                    when(it) {
                        is GCCalendarData.Loading -> {
                            sendEvent(SearchDetailContract.UiEvent.UpdateCalendarDataChange(calendarLoading = it.value))
                        }
                        is GCCalendarData.Success -> {
                            setCalendarUiData(it.data)
                            calendarSuccess?.invoke()
                        }
                        is GCCalendarData.Error -> {
                            sendEffect(SearchDetailContract.UiEffect.Finish)
                        }
                    }
                }.launchIn(viewModelScope)
            }
            ServiceType.ACTIVITY -> {
                if(selectedDateList == null) {
                    calendarUseCase.getCalendarData().onEach {
                        when(it) {
                            is GCCalendarData.Loading -> {
                                sendEvent(SearchDetailContract.UiEvent.UpdateCalendarDataChange(calendarLoading = it.value))
                            }
                            is GCCalendarData.Success -> {
                                setCalendarUiData(it.data)
                                calendarSuccess?.invoke()
                            }
                            is GCCalendarData.Error -> {
                                sendEffect(SearchDetailContract.UiEffect.Finish)
                            }
                        }
                    }.launchIn(viewModelScope)
                } else {
                    // Preselected activity dates are built once, with no Loading event and no
                    // Error branch, so a failure here does not send Finish.
                    viewModelScope.launch {
                        setCalendarUiData(calendarUseCase.createGCCalendarUiData(selectedDateList!!.map { DateTime(it) }, calendarType))
                        calendarSuccess?.invoke()
                    }
                }
            }
            else -> {  }
        }

        when(page) {
            Page.SpaceRental -> {
                // Space rental builds its person filter locally with a cap of 30 and the current
                // personCount, without a fetch. personSuccess is never invoked on this branch.
                FilterPersonModel(PeopleFilterResponse(adultCount = 0, childrenCount = 0, maxCount = 30)).also {
                    it.count = personCount
                    filterPerson = it
                    updatePerson(count = filterPerson.count)
                }
            }
            else -> {
                // personSuccess is attached through onCompletion, so it runs once when the flow
                // ends, whether it finished normally or with an exception. Every emitted value
                // goes to both personCountOnSuccess and personCountOnError.
                personUseCase.getPersonCount(page = page).onCompletion {
                    personSuccess?.invoke()
                }.onEach {
                    personCountOnSuccess(it)
                }.onEach {
                    personCountOnError(it)
                }.launchIn(viewModelScope)
            }
        }

        // Set as soon as the flows are launched, before any calendar or person data has arrived.
        initialized = true
    }

    fun insertRecentSearch(
        schedule: Schedule?,
        countInfo: CountInfo?,
        kidsInfo: List<Int>?,
        destination: String?,
        placeId: Long?,
        cityId: Long?,
        attractionId: String?,
        destinationType: ForeignDestinationType?,
        lat: Double?,
        lon: Double?,
        doOnAfter: (() -> Unit)? = null
    ) {
        // doOnAfter runs once for each value the insert flow emits, not once per call.
        foreignRecentSearchUseCase.insertForeignRecentSearch(
            schedule,
            countInfo,
            kidsInfo,
            destination,
            placeId,
            cityId,
            attractionId,
            destinationType,
            lat,
            lon
        )
            .onEach { doOnAfter?.invoke() }
            .launchIn(viewModelScope)
    }

    suspend fun insertRecentSearchModel(
        autoComplete: AutoComplete?
    ) {

        // Without an autocomplete item, the typed keyword fills both jsonData and keyword. The
        // stored schedule is schedule2, not selectedSchedule.
        domesticRecentSearchUseCase.insert(
            RecentSearchModel(
                jsonData = autoComplete?.displayText ?: keyword,
                schedule = schedule2,
                keyword = autoComplete?.displayText ?: keyword,
                count = filterPerson.count,
                atcType = autoComplete?.atcType?.name,
                searchType = autoComplete?.searchType,
                transfer = autoComplete?.intentId,
                latitude = autoComplete?.lat,
                longitude = autoComplete?.lon,
                distance = autoComplete?.distance
            )
        )
    }

    /**
     * A null schedule gives "날짜 무관". SINGLE mode shows only the start date. A range with no end is
     * shown as start to the next day, so a start on the 5th reads as the 5th through the 6th.
     */
    fun formatSchedule(schedule: Schedule?): String {
        return schedule?.let {
            when (selectMode) {
                SelectMode.SINGLE -> {
                    DateUtils.M_D_E.print(it.start.timeInMillis)
                }
                else -> {
                    if (it.end == null)
                        DateUtils.M_D_E.print(it.start.timeInMillis) + " - " + DateUtils.M_D_E.print(
                            getNextDay(
                                it.start
                            ).timeInMillis
                        )
                    else
                        DateUtils.M_D_E.print(it.start.timeInMillis) + " - " + DateUtils.M_D_E.print(it.end!!.timeInMillis)
                }
            }
        } ?: "날짜 무관"
    }
}
