package kr.solvavik.abouthere.search.presentation.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.base.domain.DomesticRecentSearchUseCase
import kr.solvavik.abouthere.base.domain.IForeignRecentSearchUseCase
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.base.model.internal.CategoryAreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.RecentSearchModel
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.ui.calendar.CalendarPersonViewModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.ui.CalendarPriceListener
import kr.solvavik.abouthere.common.calendar.ui.CurrentCalendarData
import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.search.domain.usecase.AutoCompleteUseCase
import kr.solvavik.abouthere.search.model.internal.AutoComplete
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class SearchDetailViewModel @Inject constructor(
    private val mDomesticRecentSearchUseCase: DomesticRecentSearchUseCase,
    private val mForeignRecentSearchUseCaseTemp: IForeignRecentSearchUseCase,
    private val mAutoCompleteUseCase: AutoCompleteUseCase,
    private val savedStateHandle: SavedStateHandle
) : ComposeBaseViewModel<SearchDetailContract.UiEvent, SearchDetailContract.UiState, SearchDetailContract.UiEffect>(SearchDetailContract.UiState())
    , CalendarPriceListener {

    /**
     * Not set here, so it must be assigned before updateMap or updateSubway reads or replaces it
     * elsewhere.
     */
    lateinit var categoryUiData: CategoryUiData

    var autoComplete: AutoComplete? = null

    var recentSearch: RecentSearchModel? = null

    lateinit var schedule: Schedule

    lateinit var selectedSchedule: Schedule

    lateinit var personModel: FilterPersonModel

    lateinit var searchKeyword: String

    fun updateAreaExpand(isExpand: Boolean) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateArea(isExpand))
        }
    }

    fun updateCalendar(isExpend: Boolean) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateCalendar(isExpend))
        }
    }

    fun updateCurrentCalendarData(currentCalendarData: CurrentCalendarData?) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateCurrentCalendarData(currentCalendarData))
            // A null calendar only sends the update event. For space rental, a null start sets
            // isChecked, which getSpaceCalendarFlow maps to CalendarChecked.
            if (currentCalendarData != null) {
                if (getServiceType() == ServiceType.SPACE_RENTAL) {
                    setSpaceCalendar(
                        isInit = false,
                        isChecked = currentCalendarData.start == null,
                        isClickedByUser = false,
                        isAvailable = true,
                        start = currentCalendarData.start
                    )
                } else {
                    notifyDataChanged(currentCalendarData.start, currentCalendarData.end)
                }
            }
        }
    }

    fun updateKeyword(
        isExpend: Boolean?,
        keyword: String?,
        isAutoComplete: Boolean,
        isNeedUpdateKeyword: Boolean,
        isRecentSearch: Boolean
    ) {
        // With a null keyword, only UpdateKeyword is sent, with a null keyword and the given
        // expand state.
        if (keyword != null) {
            // A collapsed search needs at least two non-blank characters
            if (keyword.trim().length < 2 && isExpend == false) {
                viewModelScope.launch {
                    sendEffect(SearchDetailContract.UiEffect.ShowKeywordLimitDialog)
                }
                return
            }
            // Drop any autocomplete or recent-search selection unless this keyword came from that
            // source, so a typed keyword does not carry a stale selection.
            if (!isAutoComplete) {
                autoComplete = null
            }
            if (!isRecentSearch) {
                recentSearch = null
            }
            setKeyword(keyword)
            if (isExpend == false) {
                searchKeyword = keyword
            }
            // A collapsed keyword runs the search straight away and returns, so neither
            // SearchAutoComplete nor UpdateKeyword is sent.
            if (isExpend == false) {
                onClickSearch()
                return
            }
            viewModelScope.launch {
                sendEvent(SearchDetailContract.UiEvent.SearchAutoComplete(keyword))
            }
        }
        viewModelScope.launch {
            sendEvent(
                SearchDetailContract.UiEvent.UpdateKeyword(
                    isExpend,
                    if (isNeedUpdateKeyword) keyword else null
                )
            )
        }
    }

    fun updateMap(areaData: AreaData) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateMap(areaData.name ?: "", areaData))
        }
        // selectedSchedule must already be initialised, or this throws. A null area name becomes
        // "" in both the event and the stored data.
        categoryUiData = CategoryUiData(
            areaData.name ?: "",
            getCategoryId(),
            CategoryResponse.CategoryMode.MAP.name,
            areaData.latitude,
            areaData.longitude,
            selectedSchedule.startDate(),
            selectedSchedule.endDate(),
            CategoryAreaData(
                areaData.arino,
                areaData.ariname,
                areaData.parent_arino,
                areaData.parent_ariname,
                areaData.swino,
                areaData.swiname,
                areaData.parent_swino,
                areaData.parent_swiname
            ),
            true
        )
    }

    /**
     * personModel must be initialised before this coroutine runs. The count is stored only after
     * the event has been sent.
     */
    fun updatePerson(isExpend: Boolean?, count: Int) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdatePerson(isExpend, count, getPersonText(count)))
            personModel.count = count
        }
    }

    fun updateSubway(categoryUiData: CategoryUiData) {
        viewModelScope.launch {
            sendEvent(SearchDetailContract.UiEvent.UpdateSubway(categoryUiData.title ?: ""))
        }
        // The category is rebuilt with the current selectedSchedule dates rather than any dates
        // carried in the argument.
        this.categoryUiData = CategoryUiData(
            categoryUiData.title ?: "",
            getCategoryId(),
            categoryUiData.mode,
            categoryUiData.lat,
            categoryUiData.lon,
            selectedSchedule.startDate(),
            selectedSchedule.endDate(),
            categoryUiData.area?.copy()
        )
    }

    fun getSpaceCalendarFlow(
        isInit: Boolean,
        isChecked: Boolean,
        isClickedByUser: Boolean,
        isAvailable: Boolean,
        start: Calendar?
    ): CalendarPersonViewModel.SpaceCalendarFlow {
        gcLogD("getSpaceCalendarFlow: $isInit, $isChecked, $isClickedByUser, $isAvailable")
        // Branch order matters: isChecked wins over everything, and isInit is tested before
        // isClickedByUser. Only the init branches read the lateinit schedule.
        return when {
            isChecked -> CalendarPersonViewModel.SpaceCalendarFlow.CalendarChecked

            isInit && isAvailable -> {
                CalendarPersonViewModel.SpaceCalendarFlow.CalendarAvailable(schedule.start)
            }
            isInit && !isAvailable -> {
                CalendarPersonViewModel.SpaceCalendarFlow.CalendarNotAvailable(schedule)
            }

            // A user click starts again from a new Schedule() and ignores the stored schedule and
            // start.
            isClickedByUser && isAvailable -> {
                CalendarPersonViewModel.SpaceCalendarFlow.CalendarAvailable(Schedule().start)
            }
            isClickedByUser && !isAvailable -> {
                CalendarPersonViewModel.SpaceCalendarFlow.CalendarNotAvailable(Schedule())
            }

            else -> CalendarPersonViewModel.SpaceCalendarFlow.CalendarAvailable(start)
        }
    }

}
