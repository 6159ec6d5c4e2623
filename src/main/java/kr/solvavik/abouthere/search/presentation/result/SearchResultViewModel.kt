/*
 * Holds the state of a search result screen. `initialize` takes a SearchModel and picks the
 * service type. For buildings it restores the stay dates and the person count, then loads
 * categories from the use case. For activities it builds one category locally. Results reach the
 * screen through LiveData. Later calendar, person, keyword and reservation-active actions update
 * currentSchedule, currentPersonCount and filterPage, then post one-shot UiFlow events. The
 * reservation-active checkbox is a StateFlow shared by the toggle, quick-filter and filter-result
 * handlers. `loadData` does nothing until `initialize` has stored a SearchModel.
 */
package kr.solvavik.abouthere.search.presentation.result

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvavik.lib.hackle.HackleExperiment
import dagger.hilt.android.lifecycle.HiltViewModel
import io.hackle.sdk.common.Variation
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.HackleManager
import kr.solvavik.abouthere.analytics.IBrazeManager
import kr.solvavik.abouthere.analytics.IUserActionLogManager
import kr.solvavik.abouthere.analytics.model.braze.BrazeSearch
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.hackle.HackleSRP
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.RoomCalendarUseCase
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.sharedFlowMap
import kr.solvavik.abouthere.base.extension.sharedFlowMapNotNull
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.model.ComparableObject
import kr.solvavik.abouthere.base.model.external.response.FilterResponse.Content
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CalendarData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.calendar.isSameSchedule
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.calendar.nextDay
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.core.base.model.ServiceType.ACTIVITY
import kr.solvavik.abouthere.core.base.model.ServiceType.BUILDING
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.search.domain.usecase.SearchResultUseCase
import kr.solvavik.lib.preference.PreferencesManager
import kr.seltara.report.data.PageMeta

@HiltViewModel
class SearchResultViewModel @Inject constructor(
    @BaseQualifier private val brazeManager: IBrazeManager,
    @BaseQualifier private val gcReportManager: IUserActionLogManager,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    private val hackleManager: HackleManager,
    private val preferencesManager: PreferencesManager,
    private val roomCalendarUseCase: RoomCalendarUseCase,
    private val searchResultUseCase: SearchResultUseCase,
): AppBaseViewModel() {

    /**
     * Written by getCategory with postValue and by the activity path with setValue; each write
     * replaces the whole list rather than appending.
     */
    private val categoryListData = MutableLiveData<List<CategoryUiData>>()
    val categoryList: LiveData<List<CategoryUiData>> = categoryListData

    private val dateData = MutableLiveData<String>()
    val date: LiveData<String> = dateData

    private val personCountData = MutableLiveData<Int>()
    val person: LiveData<Int> = personCountData

    /**
     * Each event is a new SingleEvent wrapper. It is set with setValue, which LiveData only allows
     * on the main thread, so the methods that post here must be called from it.
     */
    private val uiFlowData = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = uiFlowData

    /**
     * Starts empty and is filled only in the BUILDING branch of initialize. For activities
     * isReservationActiveShow therefore stays false.
     */
    private val reservationActiveTitleFlow = MutableStateFlow("")
    val reservationActiveTitle = reservationActiveTitleFlow.asLiveDataForBinding()
    private val toolbarExpandedFlow = MutableStateFlow(false)
    /**
     * Shown only when a title exists and the toolbar is expanded: a non-empty title with expanded
     * true gives true, and an empty title gives false whatever the toolbar does.
     * WhileSubscribed(5000) keeps combining for five seconds after the last collector leaves, and
     * false is the value before the first emission.
     */
    val isReservationActiveShow: StateFlow<Boolean> = combine(reservationActiveTitleFlow, toolbarExpandedFlow) { reservationActiveTitle, isExpend ->
        reservationActiveTitle.isNotEmpty() && isExpend
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    private val reservationActiveCheckedFlow = MutableStateFlow(false)
    val isReservationActiveChecked = reservationActiveCheckedFlow.asLiveDataForBinding()
    /**
     * Built lazily by ensureReservationActiveFilterContent and rebuilt whenever its title is
     * blank, so a value assigned from outside survives only if it has a title.
     */
    var reservationActiveFilterContent: Content? = null

    /**
     * Null until initialize; loadData returns early while it is null.
     */
    private var searchModel: SearchModel? = null
    var serviceType: ServiceType = BUILDING
    val page = Page.Search
    val filterPage = FilterPage()
    /**
     * initialize edits this instance in place through setDate and then replaces it with
     * validCurrentSchedule. refreshByCalendarOrPerson stores newSchedule.clone() rather than the
     * caller's instance.
     */
    var currentSchedule = Schedule()
    var currentPosition = 0
    var currentPersonCount = 2
    /**
     * Building calendar changes from any page, including this one, each wrapped in a SingleEvent.
     */
    val updateCalendar = roomCalendarUseCase.calendarSharedFlow(viewModelScope) {
        it.serviceType == BUILDING
    }.sharedFlowMapNotNull(viewModelScope) {
        SingleEvent(it)
    }

    // Calendar changes made on other pages whose schedule or person count differs from this page
    val toastCalendar = roomCalendarUseCase.calendarSharedFlow(viewModelScope) { data ->
        data.serviceType == BUILDING && data.page != Page.Search && (!currentSchedule.isSameSchedule(data.schedule) || currentPersonCount != data.person)
    }.sharedFlowMap(viewModelScope) {
        // currentPersonCount is read when each event arrives, so the pair compares this page's
        // count at that moment with the event's person. The event itself may be null here.
        it to ComparableObject(currentPersonCount, it?.person)
    }

    /**
     * Starts true and is only ever turned off, by refreshAll.
     */
    var typoCorrect = true
        private set
    var minPrices = HashMap<Int, Int>()
    var maxPrices = HashMap<Int, Int>()

    /**
     * Fetched on the first getHackle137 call, while hackle134 is fetched once in init during
     * construction.
     */
    private var hackle137: Variation? = null
    var hackle134: Variation = Variation.A
        private set

    init {
        hackle134 = hackleManager.getVariation(HackleExperiment.EXP_134.key)
    }

    fun getHackle137(): Variation? {
        if (hackle137 == null) {
            hackle137 = hackleManager.getVariation(HackleExperiment.EXP_137.key)
        }

        return hackle137
    }

    /**
     * Dates are sent as second timestamps. With no end date, sel_date2 becomes the day after the
     * start, a one-night stay. The person count comes from the LiveData, which is filled by
     * postValue, so until that value lands the parameter falls back to "2".
     */
    fun getSearchParams(keyword: String): HashMap<String, String> {
        val searchParams = HashMap<String, String>()
        searchParams[QUERY_KEYWORD] = keyword
        searchParams["sel_date"] = DateUtils.timeStampSecond(currentSchedule.start.timeInMillis).toString()
        searchParams["sel_date2"] = DateUtils.timeStampSecond((currentSchedule.end ?: currentSchedule.start.nextDay).timeInMillis).toString()
        searchParams["person"] = person.value?.toString() ?: "2"

        return searchParams
    }

    val searchWord: String?
        get() = searchModel?.keyword

    /**
     * Location comes from the SearchModel, else the saved preference, else 0.0. Items with a null
     * category are dropped. Each kept category has its selected filters cleared before conversion,
     * so reloading categories resets every filter choice. A null item list yields an empty list.
     */
    private fun getCategory() {
        val latitude = (searchModel?.latitude ?: preferencesManager.getDouble("pref_loc_latitude", 0.0))
        val longitude = (searchModel?.longitude ?: preferencesManager.getDouble("pref_loc_longitude", 0.0))

        viewModelIn(searchResultUseCase.getCategory()) {
            onSuccess = {
                categoryListData.postValue(
                    it.items?.filter { it.category != null }?.map {
                        it.category?.let { filterPage.clearSelectedFilterAll(it) }

                        CategoryUiData.convert(
                            data = it,
                            location = Location("?").apply {
                                this.latitude = latitude
                                this.longitude = longitude
                            },
                            schedule = currentSchedule,
                            keyword = searchModel?.keyword ?: "",
                            searchType = searchModel?.searchType?.uppercase(Locale.getDefault()) ?: "",
                            distance = searchModel?.distance ?: 0,
                            people = currentPersonCount,
                            isAutoCompleteBuildingSearch = searchModel?.isAutoCompleteBuildingSearch ?: false,
                            ano = searchModel?.ano,
                            sigunguCode = searchModel?.sigunguCode,
                            sigungu = searchModel?.sigungu,
                        )
                    } ?: emptyList()
                )
            }
        }
    }

    /**
     * Checked only when some content has key reservationActive and value RENT_STAY. A null or
     * empty list, or RENT alone, unchecks it.
     */
    fun onResultFilter(contents: List<Content>?) {
        val hasReservation =
            contents?.firstOrNull { it.key == "reservationActive" && it.value == "RENT_STAY" } != null

        setReservationActiveChecked(hasReservation)
    }

    /**
     * Same text as dateData, rebuilt from currentSchedule on each read.
     */
    val dateText: String
        get() {
            return ResourceContext.getString(R.string.date_format_hyphen,
                DateUtils.M_D_E.print(currentSchedule.start.timeInMillis),
                DateUtils.M_D_E.print((currentSchedule.end ?: currentSchedule.start.nextDay).timeInMillis))
        }
    val startDate: String
        get() = currentSchedule.getCalendarToString(ScheduleType.START)
    val endDate: String
        get() = currentSchedule.getCalendarToString(ScheduleType.END)

    val night: String?
        get() = currentSchedule.betweenDay.toStringOrNull()

    val people: String?
        get() = currentPersonCount.toStringOrNull()

    /**
     * serviceType is ACTIVITY only for the exact stype "activity"; any other or null stype maps to
     * BUILDING. The rest runs in a coroutine on viewModelScope.
     */
    fun initialize(model: SearchModel) {
        searchModel = model
        serviceType = if (model.stype == "activity") ACTIVITY else BUILDING

        viewModelScope.launch {
            when (serviceType) {
                BUILDING -> {
                    model.sel_date?.let {
                        // Start is set before end, and both are set before validCurrentSchedule
                        // runs, so the check sees the final pair of dates.
                        currentSchedule.setDate(ScheduleType.START,
                            it.toCalendar(Locale.getDefault())
                        )
                    }
                    model.sel_date2?.let {
                        currentSchedule.setDate(ScheduleType.END,
                            it.toCalendar(Locale.getDefault())
                        )
                    }
                    // Reassigns the field, so any reference taken before this line still points at
                    // the unvalidated schedule.
                    currentSchedule = currentSchedule.validCurrentSchedule
                    // Parsed with toInt, which throws NumberFormatException on a non-numeric
                    // value.
                    model.person?.let { currentPersonCount = it.toInt() }
                    dateData.setValue(ResourceContext.getString(R.string.date_format_hyphen,
                        DateUtils.M_D_E.print(currentSchedule.start.timeInMillis),
                        DateUtils.M_D_E.print((currentSchedule.end ?: currentSchedule.start.nextDay).timeInMillis)))
                    personCountData.postValue(currentPersonCount)
                    // Clears all filters up front. getCategory then clears them again per category
                    // when its response arrives.
                    filterPage.clearFilters()
                    getCategory()
                    // Set after the category request is issued. The title feeds both
                    // isReservationActiveShow and the filter content built by
                    // ensureReservationActiveFilterContent.
                    reservationActiveTitleFlow.value = ResourceContext.getString(R.string.filter_reservation_active_title)
                }
                ACTIVITY -> {
                    // No network call: one SEARCH-mode category is built from the SearchModel. Its
                    // people value is the model's person or 0, not currentPersonCount.
                    categoryListData.setValue(
                        listOf(CategoryUiData(
                            "",
                            categoryId = ACTIVITY.serviceType,
                            mode = CategoryResponse.CategoryMode.SEARCH.name,
                            lat = searchModel?.latitude ?: preferencesManager.getDouble(
                                "pref_loc_latitude",
                                0.0),
                            lon = searchModel?.longitude ?: preferencesManager.getDouble(
                                "pref_loc_longitude",
                                0.0),
                            keyword = searchModel?.keyword,
                            searchType = searchModel?.searchType?.uppercase(Locale.getDefault()),
                            distance = searchModel?.distance,
                            people = searchModel?.person ?: 0,
                        ))
                    )
                }
                else -> {}
            }

            // Follows serviceType, so a null or other stype, which maps to BUILDING above, is
            // logged with the building label.
            val isBuilding = serviceType == BUILDING
            val type = if (isBuilding) ResourceContext.getString(R.string.tab_building)
            else ResourceContext.getString(R.string.activity_2)
            val word = searchModel?.keyword
            // For activities currentSchedule was never set from the model, so these dates come
            // from a default Schedule.
            val startDate = DateUtils.YYYY_MM_DD_HYPHEN.print(currentSchedule.start.timeInMillis)
            val endDate = DateUtils.YYYY_MM_DD_HYPHEN.print((currentSchedule.end ?: currentSchedule.start.nextDay).timeInMillis)
            brazeManager.logCustomEvent(BrazeSearch.CompleteSearch(type, word, startDate, endDate))
        }
    }

    /**
     * Repeats the category load from initialize without touching the schedule, person count or
     * filters directly, though getCategory clears each category's selections.
     */
    fun loadData() {
        searchModel ?: return

        if (serviceType == BUILDING) getCategory()
        else categoryListData.setValue(
            listOf(CategoryUiData(
                "",
                categoryId = ACTIVITY.serviceType,
                mode = CategoryResponse.CategoryMode.SEARCH.name,
                lat = searchModel?.latitude ?: preferencesManager.getDouble(
                    "pref_loc_latitude",
                    0.0),
                lon = searchModel?.longitude ?: preferencesManager.getDouble(
                    "pref_loc_longitude",
                    0.0),
                keyword = searchModel?.keyword,
                searchType = searchModel?.searchType?.uppercase(Locale.getDefault()),
                distance = searchModel?.distance,
                people = searchModel?.person ?: 0,
            ))
        )
    }

    /**
     * Disables typo correction for the searches that follow before asking the screen to rerun the
     * search with the new keyword.
     */
    fun refreshAll(keyword: String) {
        typoCorrect = false
        uiFlowData.setValue(SingleEvent(UiFlow.RefreshAll(keyword)))
    }

    /**
     * A null personCount keeps the current count and leaves the person LiveData untouched.
     */
    fun refreshByCalendarOrPerson(
        newSchedule: Schedule,
        personCount: Int?
    ) {
        currentSchedule = newSchedule.clone()
        dateData.setValue(
            ResourceContext.getString(R.string.date_format_hyphen,
            DateUtils.M_D_E.print(newSchedule.start.timeInMillis),
            DateUtils.M_D_E.print((newSchedule.end ?: newSchedule.start.nextDay).timeInMillis))
        )
        personCount?.let {
            currentPersonCount = it
            personCountData.postValue(it)
        }

        uiFlowData.setValue(SingleEvent(UiFlow.Refresh(serviceType)))
        // The reservation-active box is unchecked after every calendar or person refresh, after
        // the Refresh event is set.
        setReservationActiveChecked(false)
    }

    /**
     * Mutates the manager's shared pageMeta in place and hands the same object back. Subtype
     * defaults to "recommend", and the end date may be null when the schedule has none.
     */
    fun updatePageMeta() {
        gcReportManager.pageMeta.apply {
            setMetaType("search")
            setSubType(searchModel?.pgStype ?: "recommend")
            setSearchKeyword(searchModel?.keyword)
            setStartDate(currentSchedule.start.timeInMillis)
            setEndDate(currentSchedule.end?.timeInMillis)
        }.also {
            PageMeta()
            gcReportManager.updatePageMeta(it)
        }
    }

    /**
     * The person is passed only when showPersonChange is true; otherwise only the schedule is
     * passed.
     */
    fun showToastMessage(calendarData: CalendarData, showPersonChange: Boolean) {
        roomCalendarUseCase.showToastMessage(calendarData.schedule, calendarData.person.takeIf { showPersonChange })
    }

    fun onChangeToolbarExpend(isExpend: Boolean) {
        toolbarExpandedFlow.value = isExpend
    }

    /**
     * Syncs the checkbox with the saved selection for one category; a category with no selections
     * gives false.
     */
    fun changeReservationActive(categoryId: Int) {
        val hasReservation = filterPage.getSelectedFilter(categoryId)
            ?.any { it.key == "reservationActive" && it.value == "RENT_STAY" } ?: false
        setReservationActiveChecked(hasReservation)
    }

    /**
     * The click is logged with the state before the toggle. Then the box is flipped, the filter
     * content is ensured, and filterPage is updated for this category. A null category, null id or
     * null content stops the method early, so no UpdateFilter event is posted.
     */
    fun onClickReservationActive(categoryUiData: CategoryUiData?) {
        categoryUiData ?: return
        val categoryId = categoryUiData.categoryId?.toInt() ?: return
        val categoryName = CategoryInfo.getCategoryNameOrNull(categoryId) ?: ""
        analyticsManager.onClick(HackleSRP.ClickReservationActive(categoryName, reservationActiveCheckedFlow.value))
        setReservationActiveChecked(!reservationActiveCheckedFlow.value)
        val checked = reservationActiveCheckedFlow.value
        ensureReservationActiveFilterContent()
        val filterContent = reservationActiveFilterContent ?: return
        filterPage.updateSelectedFilter(categoryId, checked, filterContent)
        // 빠른 필터와 상호 배제
        if (checked) {
            // RENT_STAY and the RENT quick filter exclude each other, so checking the top filter
            // removes RENT from the same category.
            val quickFilter = filterPage.getSelectedFilter(categoryId)
                ?.firstOrNull { it.key == "reservationActive" && it.value == "RENT" }
            if (quickFilter != null) {
                filterPage.updateSelectedFilter(categoryId, false, quickFilter)
            }
        }
        // Posts the same filterPage instance, not a snapshot.
        uiFlowData.setValue(SingleEvent(UiFlow.UpdateFilter(filterPage)))
    }

    /**
     * Only checking RENT unchecks the top box; unchecking RENT leaves it alone. filterPage is not
     * changed here.
     */
    fun onClickQuickFilter(content: Content, isChecked: Boolean) {
        // 빠른 필터(RENT) 선택 시 상단 예약필터(RENT_STAY) 해제
        if (content.key == "reservationActive" && content.value == "RENT" && isChecked) {
            setReservationActiveChecked(!isChecked)
        }
    }

    fun setReservationActiveChecked(checked: Boolean) {
        reservationActiveCheckedFlow.value = checked
    }

    /**
     * Rebuilds when the content is null or its title is blank. The title is read from the flow at
     * call time, so before initialize sets it the rebuilt content still has a blank title.
     */
    fun ensureReservationActiveFilterContent() {
        if (reservationActiveFilterContent?.title.isNullOrBlank()) {
            reservationActiveFilterContent = Content(
                value = "RENT_STAY",
                title = reservationActiveTitleFlow.value,
                key = "reservationActive"
            )
        }
    }

    /**
     * Text form of the current checked state, read on each access.
     */
    val isReservation: String
        get() {
            return reservationActiveCheckedFlow.value.toUpperText()
        }


    companion object {
        const val QUERY_KEYWORD = "keyword"
    }

    /**
     * Refresh is a plain class, so two Refresh events never compare equal. RefreshAll and
     * UpdateFilter are data classes and compare by their fields.
     */
    sealed class UiFlow {
        class Refresh(val searchType: ServiceType): UiFlow()

        data class RefreshAll(val keyword: String): UiFlow()

        data class UpdateFilter(val filterPage: FilterPage): UiFlow()
    }
}
