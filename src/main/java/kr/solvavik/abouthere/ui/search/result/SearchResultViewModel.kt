/*
 * Drives a search results screen by turning a SearchModel into a list of CategoryUiData exposed as
 * LiveData. initialize must run first: it stores the model and chooses building or activity mode.
 * In building mode it seeds the search page's shared schedule from the model's dates and resets
 * filters. It then subscribes to schedule changes, which refresh the date label and emit a Refresh
 * event, and loads categories from V5Repository. Activity mode builds one category locally. The
 * schedule StateFlow for Page.Search also feeds page metadata and the query parameters built by
 * getSearchParams.
 */
package kr.solvavik.abouthere.ui.search.result

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.manager.PreferencesManager
import kr.solvavik.abouthere.base.manager.ScheduleManager
import kr.solvavik.abouthere.base.model.ServiceType
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.DateUtils
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.di.repository.V5Repository
import kr.solvavik.abouthere.domain.FilterUseCase
import kr.solvavik.abouthere.manager.analytics.UserActionLogManager
import kr.solvavik.abouthere.manager.filter.FilterPage
import kr.solvavik.abouthere.model.external.response.CategoryResponse
import kr.solvavik.abouthere.model.internal.CategoryUiData
import kr.seltara.report.data.PageMeta

@HiltViewModel
class SearchResultViewModel @Inject constructor(
    private val preferencesManager: PreferencesManager,

    private val v5Repository: V5Repository,

    private val gcReportManager: UserActionLogManager,

    filterUseCase: FilterUseCase,

    private val scheduleManager: ScheduleManager
) : AppBaseViewModel() {

    companion object {
        /**
         * Map key for the keyword entry that getSearchParams writes.
         */
        const val QUERY_KEYWORD = "keyword"
    }

    /**
     * Stays null until initialize runs; loadData returns early while it is null.
     */
    private var searchModel: SearchModel? = null

    private val _categoryList = MutableLiveData<List<CategoryUiData>>()
    val categoryList: LiveData<List<CategoryUiData>>
        get() = _categoryList

    private val _date = MutableLiveData<String>()
    val date: LiveData<String>
        get() = _date

    private val _person = MutableLiveData<Int>()
    val person: LiveData<Int>
        get() = _person

    sealed class UiFlow {
        /**
         * Carries the serviceType value held at the moment the schedule emitted.
         */
        class Refresh(val searchType: ServiceType): UiFlow()
    }
    private val _uiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>>
        get() = _uiFlow

    /**
     * initialize sets ACTIVITY only when stype equals "activity" exactly; any other value,
     * including null, keeps BUILDING.
     */
    var serviceType: ServiceType = ServiceType.BUILDING


    val page: Page = Page.Search
    val filterPage = FilterPage()
    /**
     * Read synchronously through .value in updatePageMeta, getCategory and getSearchParams, so
     * those calls see whatever schedule is current at call time.
     */
    private val schedule: StateFlow<Schedule> = scheduleManager.getSchedule(page)


    /**
     * The calendar update runs in viewModelScope, while the filter clear runs directly in this
     * call.
     */
    fun updateFilter(person: Int, schedule: Schedule) {
        updatePerson(person)
        viewModelScope.launch {
            scheduleManager.updateCalendar(page, schedule)
        }
        filterPage.clearFilters()
    }

    private fun subscribeSchedule() {
        // A StateFlow replays its current value to a new collector, so subscribing immediately
        // sets the date label and emits a Refresh event. The end!! assertion throws if the
        // schedule has no end date.
        scheduleManager.getSchedule(page).onEach { schedule ->
            _date.value = ResourceContext.getString(R.string.date_format_hyphen, DateUtils.MM_DD_E.print(schedule.start.timeInMillis), DateUtils.MM_DD_E.print(schedule.end!!.timeInMillis))
            _uiFlow.value = SingleEvent(UiFlow.Refresh(serviceType))
        }.launchIn(viewModelScope)
    }


    fun initialize(searchModel: SearchModel) {
        this.searchModel = searchModel
        // For example, stype "activity" gives ACTIVITY, while "ACTIVITY" or null gives BUILDING.
        this.serviceType = if(searchModel.stype == "activity") ServiceType.ACTIVITY else ServiceType.BUILDING

        if(serviceType == ServiceType.BUILDING) {
            val schedule = Schedule().apply {
                searchModel.sel_date?.let {
                    setDate(ScheduleType.START, it.toCalendar(Locale.getDefault()))
                }
                searchModel.sel_date2?.let {
                    setDate(ScheduleType.END, it.toCalendar(Locale.getDefault()))
                }
            }

            // A missing person count becomes 0. The schedule passes through validCurrentSchedule
            // before it is stored for the page.
            updateFilter(searchModel.person ?: 0, schedule.validCurrentSchedule)

            subscribeSchedule()

            loadData()
        }else{
            loadData()
        }
    }

    fun loadData() {
        if(searchModel == null) return

        if(serviceType == ServiceType.BUILDING) {
            getCategory()
        }else{
            // Activity mode makes no request. It builds a single category from the model, with an
            // empty first argument. Coordinates fall back to the saved preference values and then
            // to 0.0.
            val category = CategoryUiData(
                "",
                mainDivision = ServiceType.ACTIVITY.serviceType,
                mode = CategoryResponse.CategoryMode.SEARCH.name,
                mapLatitude = searchModel?.latitude ?: preferencesManager.getDouble("pref_loc_latitude", 0.0),
                mapLongitude = searchModel?.longitude ?: preferencesManager.getDouble("pref_loc_longitude", 0.0),
                keyword = searchModel?.keyword,
                searchType = searchModel?.searchType?.uppercase(Locale.getDefault()),
                distance = searchModel?.distance,
                person = searchModel?.person ?: 0
            )
            _categoryList.value = listOf(category)
        }
    }

    fun updatePerson(person: Int) {
        // postValue may be called off the main thread, but the value is applied later. Reading
        // person.value right after this call can still return the previous count.
        _person.postValue(person)
    }

    fun updatePageMeta() {
        val pageMeta = gcReportManager.getPageMeta().apply {
            setMetaType("search")
            // Uses "recommend" as the subtype when the model has no pgStype.
            setSubType("${searchModel?.pgStype ?: "recommend"}")
            setSearchKeyword(searchModel?.keyword)
            setStartDate(schedule.value.start.timeInMillis)
            setEndDate(schedule.value.end?.timeInMillis)
        }
        PageMeta()
        gcReportManager.updatePageMeta(pageMeta)
    }

    fun getCategory() {
        // Coordinates are resolved before the request starts, from the model first, then saved
        // preferences, then 0.0.
        val latitude = searchModel?.latitude ?: preferencesManager.getDouble("pref_loc_latitude", 0.0)
        val longitude = searchModel?.longitude ?: preferencesManager.getDouble("pref_loc_longitude", 0.0)

        viewModelIn(v5Repository.getCategory(CategoryResponse.CategoryPath.SEARCH)) {
            onSuccess = {

                val categoryList = it.items?.filter { it.category != null }?.map {
                    it.category?.let { category ->
                        filterPage.clearSelectedFilterAll(category)
                    }
                    CategoryUiData.convert(it,
                        Location("?").apply {
                            this.latitude = latitude
                            this.longitude = longitude
                        },
                         schedule = schedule.value,
                        keyword = searchModel?.keyword ?: "",
                        searchType = searchModel?.searchType?.uppercase(Locale.getDefault()) ?: "",
                        distance = searchModel?.distance ?: 0,
                        person = searchModel?.person ?: 0
                    )
                }

                _categoryList.postValue(categoryList ?: emptyList())
            }
        }
    }

    fun getSearchParams(keyword: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        params[QUERY_KEYWORD] = keyword
        // Dates are sent as timestamps in seconds. The end!! assertion requires the schedule to
        // have an end date.
        params["sel_date"] = DateUtils.timeStampSecond(schedule.value.start.timeInMillis).toString()
        params["sel_date2"] = DateUtils.timeStampSecond(schedule.value.end!!.timeInMillis).toString()

        // Falls back to 0 when no person count has been applied yet.
        params["person"] = (person.value ?: 0).toString()
        return params
    }
}
