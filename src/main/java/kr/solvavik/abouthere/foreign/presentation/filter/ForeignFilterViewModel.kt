/*
 * A view model for a filter screen over foreign place listings. It keeps filter selections in the
 * filter page held by placeListUseCase and asks that use case for a matching seller-card count
 * after each change. At start it reads a stored filter page from LargeObjectManager, using an
 * index kept in saved state, and pushes that page into the use case. It then builds the filter UI
 * list and fetches the first count. getFilters waits for that start-up job before it reads the
 * page. Selected filters are also turned into analytics and GTM events.
 */
package kr.solvavik.abouthere.foreign.presentation.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.FirebaseAction
import kr.solvavik.abouthere.base.delegates.argument
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.extension.asLiveDataForBinding
import kr.solvavik.abouthere.base.extension.stateFlowMap
import kr.solvavik.abouthere.base.extension.takeIfNotBlank
import kr.solvavik.abouthere.base.gtm.event.OL_AS
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignPlaceListUseCase
import kr.solvavik.abouthere.foreign.model.analytics.ForeignFilter
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.ui.FilterUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class ForeignFilterViewModel @Inject constructor(
    private val placeListUseCase: ForeignPlaceListUseCase,
    savedStateHandle: SavedStateHandle,
    private val largeObjectManager: LargeObjectManager,
    @BaseQualifier private val analyticsManager: AnalyticsAction,
    @BaseQualifier private val firebase: FirebaseAction
): AppBaseViewModel() {

    private val _filters = MutableLiveData<List<FilterUiData>>()
    val filters: LiveData<List<FilterUiData>> = _filters

    /**
     * Starts at 0. Both count and button are derived from it, so each emitted count updates both.
     */
    private val countFlow = MutableStateFlow<Long>(0)
    val count = countFlow.asLiveDataForBinding()
    /**
     * Counts above 99 get a fixed "more" label with no number, so 150 shows that label. A count
     * such as 42 is formatted into filter_btn_count.
     */
    val button = countFlow.stateFlowMap(viewModelScope) { count ->
        if(count > 99) {
            ResourceContext.getString(R.string.filter_btn_count_more)
        }
        else {
            ResourceContext.getString(R.string.filter_btn_count, count)
        }
    }.asLiveDataForBinding()

    /**
     * Set back to false at the start of every getFilters call.
     */
    private val mutableTicket = MutableLiveData(false)


    val isTicket: LiveData<Boolean> = mutableTicket
    private val _filterSelected = MutableLiveData(false)
    val isFilterSelected:LiveData<Boolean> = _filterSelected

    /**
     * One-shot events. They are wrapped in SingleEvent when posted to uiFlow.
     */
    sealed class UiFlow {
        object ErrorToGetCount: UiFlow()
    }

    private val _uiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> = _uiFlow

    val page by argument<Page>(savedStateHandle)
    val distance by argument<Int>(savedStateHandle)
    val keyword by argument<String>(savedStateHandle)
    private val cityId by argument<Long>(savedStateHandle)
    private val attractionId by argument<String>(savedStateHandle)

    /**
     * Property initializers run before init, so this clones the use case's page before any stored
     * page is applied. resetFilterToOrigin later pushes this clone back.
     */
    private var initialFilterPage = getFilterPage().clone()

    private var filterJob: Job?

    init {
        // Index of the stored filter page. It may be null if nothing was saved under
        // "filter_page".
        val idx = savedStateHandle.get<Long>("filter_page")

        // A null page is ignored. A non-null page replaces the use case's page, rebuilds the
        // filter list and requests a count with isReset set to false.
        filterJob = largeObjectManager.getDataFlow<ForeignFilterPage>(idx)
            .onEach{ filterPage ->
            if(filterPage != null){
                placeListUseCase.resetFilterPage(filterPage)
                getFilters()
                placeListUseCase.getSellerCardsCount(cityId, attractionId, false)
                    .viewModelIn {
                        setProgress { this@ForeignFilterViewModel.setProgress(it) }
                        setOnSuccess { count -> countFlow.emit(count) }
                        setOnError {
                            _uiFlow.postValue(SingleEvent(UiFlow.ErrorToGetCount))
                        }
                    }
            }
        }.launchIn(viewModelScope)
    }

    private fun getFilterPage(): ForeignFilterPage{
        return placeListUseCase.filterPage
    }

    /**
     * Unchecks every UI item: grade rows through gradeContents, other sections through
     * sectionUiData. It then empties the page's selection and posts whether any selection remains.
     */
    fun clearSelectedFilterItem(){
        filters.value?.forEach {
            when (it) {
                is FilterUiData.Grade -> {
                    it.gradeContents?.map { item ->
                        item.isChecked = false
                    }
                }
                else -> {
                    it.sectionUiData?.data?.map { item ->
                        item.setChecked(false)
                    }
                }
            }
        }
        getFilterPage().clearSelectedFilter()
        _filterSelected.postValue(getFilterPage().selectedFilter.isEmpty().not())
    }

    /**
     * The selection is applied first, so the count request already reflects it. It is applied only
     * when both code and itemKey are non-null. On success, onSuccessCallback runs before the count
     * is emitted. On error, the same selection is applied again with !isChecked and the same
     * isClearClick as isOnly, which reverses the change. Then noData runs and ErrorToGetCount is
     * posted.
     */
    fun getFilterCount(
        isChecked: Boolean,
        code: ForeignSellerCardsResponse.FilterInfo.Code?,
        itemKey: String?,
        isClearClick: Boolean = false,
        noData: () -> Unit = {},
        isReset: Boolean = false,
        onSuccessCallback: () -> Unit,
    ) {
        if (code != null && itemKey != null) {
            updateFilterSelection(isChecked, code, itemKey, isClearClick)
        }
        placeListUseCase
            .getSellerCardsCount(cityId, attractionId, isReset)
            .viewModelIn {
                setProgress { this@ForeignFilterViewModel.setProgress(it) }
                setOnSuccess { count ->
                    gcLogD("sellerCardCount = $count")
                    onSuccessCallback()
                    countFlow.emit(count)
                }
                setOnError {
                    it.originalException.printStackTrace()
                    noData()
                    gcLogD("isError = ${it.originalException}")
                    if (code != null && itemKey != null) {
                        updateFilterSelection(!isChecked, code, itemKey, isClearClick)
                    }
                    _uiFlow.postValue(SingleEvent(UiFlow.ErrorToGetCount))
                }
            }
    }

    /**
     * Each selected key maps to one field. FreeCancel is true when its list is non-empty. Price
     * names are joined with no separator. Grade and property codes, and attraction names, are
     * joined with commas, so grade codes 3 and 4 give "3,4". Keys that match no case leave their
     * field unset.
     */
    fun getFilterSearch(): ForeignFilter.ClickSearch {
        val filterMap = getFilterPage().selectedFilter
        val search = ForeignFilter.ClickSearch()

        filterMap.forEach {
            when(it.key){
                ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.FreeCancel.keyName() -> {
                    search.isFreeCancel = it.value?.isNotEmpty()
                }
                ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.Price.keyName() -> {
                    search.price = it.value?.joinToString("") { code -> (code.name).toString() }
                }
                ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.PropertyGrades.keyName() -> {
                    search.grade = it.value?.joinToString(",") { code -> (code.code).toString() }
                }
                ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.PropertyTypes.keyName() -> {
                    search.property = it.value?.joinToString(",") { code -> (code.code).toString() }
                }
                ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.AttractionIds.keyName() ->{
                    search.attraction = it.value?.joinToString(",") { code -> (code.name).toString() }
                }
            }
        }
        return search
    }

    /**
     * Uses the same key-to-field mapping as getFilterSearch, but fills the Load event sent by
     * getFilters.
     */
    private fun buildLoadFilter(): ForeignFilter.Load {
        val filterMap = getFilterPage().selectedFilter
        val load = ForeignFilter.Load()

        filterMap.forEach {
            when(it.key){
                ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.FreeCancel.keyName() -> {
                    load.isFreeCancel = it.value?.isNotEmpty()
                }
                ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.Price.keyName() -> {
                    load.price = it.value?.joinToString("") { code -> (code.name).toString() }
                }
                ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.PropertyGrades.keyName() -> {
                    load.grade = it.value?.joinToString(",") { code -> (code.code).toString() }
                }
                ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.PropertyTypes.keyName() -> {
                    load.property = it.value?.joinToString(",") { code -> (code.code).toString() }
                }
                ForeignSellerCardsResponse.FilterInfo.FilterInfoInstance.InstanceKind.AttractionIds.keyName() ->{
                    load.attraction = it.value?.joinToString(",") { code -> (code.name).toString() }
                }
            }
        }

        return load
    }

    /**
     * Flattens every selected code across all keys into "code^name" entries joined by "|". For
     * example, (1, A) and (2, B) give "1^A|2^B". The string passes through takeIfNotBlank before
     * going into the event.
     */
    private fun buildGtmLoadEvent(title: String): OL_AS.OL_AS_1 {
        val allValues = placeListUseCase.filterPage.selectedFilter.values.flatten().joinToString(separator = "|"){ "${it.code}^${it.name}" }
        return OL_AS.OL_AS_1(title, allValues.takeIfNotBlank())
    }

    /**
     * Replays each stored code as checked, with isOnly false. Because this goes through
     * updateFilterSelection, codes whose code value is null are skipped, and filterSelected is
     * posted once per code.
     */
    private fun reapplySelectedFilters() {
        val filterMap = getFilterPage().selectedFilter
        filterMap.forEach {
            it.value.forEach { code ->
                updateFilterSelection(true, code, it.key)
            }
        }
    }

    /**
     * Codes with a null code value change nothing and post nothing. Otherwise the page's selection
     * is updated and filterSelected reflects whether any selection is left.
     */
    fun updateFilterSelection(
        isChecked: Boolean,
        code: ForeignSellerCardsResponse.FilterInfo.Code,
        itemKey: String,
        isOnly: Boolean = false,
    ) {
        if(code.code == null){
            return
        }
        saveFilterItem(isChecked, code, itemKey, isOnly)
        _filterSelected.postValue(getFilterPage().selectedFilter.isEmpty().not())
    }

    /**
     * Passes the change straight to the page. isOnly is forwarded unchanged to
     * updateSelectedFilter.
     */
    private fun saveFilterItem(
        isChecked: Boolean,
        item: ForeignSellerCardsResponse.FilterInfo.Code,
        itemKey: String,
        isOnly: Boolean
    ) {
        getFilterPage().updateSelectedFilter(isChecked, item, itemKey, isOnly)
    }

    /**
     * Replaces the use case's page with the clone taken when the view model was created, which
     * drops every change made on this screen since then.
     */
    fun resetFilterToOrigin(){
        placeListUseCase.resetFilterPage(initialFilterPage)
    }

    fun sendGTMLoadEvent(title: String){
        firebase.logEvent(buildGtmLoadEvent(title))
    }

    /**
     * Stores the current filter page in LargeObjectManager and returns the Long key from
     * insertOrNull, which may be null.
     */
    fun insertFilterPage(): Long? {
        return largeObjectManager.insertOrNull(getFilterPage())
    }

    /**
     * refresh is passed to getDetailFilterUiData. Stored selections are replayed only when refresh
     * is false.
     */
    fun getFilters(refresh: Boolean = false){
        mutableTicket.value = false
        viewModelScope.launch {
            // Waits for the start-up job before reading the page. Clearing it afterwards keeps
            // later calls from waiting again.
            filterJob?.join()
            filterJob = null
            val data = getFilterPage().getDetailFilterUiData(refresh)

            if(refresh.not()){
                reapplySelectedFilters()
            }

            // A new ArrayList is posted on each call, and null data becomes an empty list.
            _filters.postValue(ArrayList<FilterUiData>().apply {
                addAll(data.orEmpty())
            })
            // Load analytics and the selected flag are posted after the list, so both reflect any
            // replayed selections.
            analyticsManager.onLoad(buildLoadFilter())
            _filterSelected.postValue(getFilterPage().selectedFilter.isNotEmpty())
        }
    }


}
