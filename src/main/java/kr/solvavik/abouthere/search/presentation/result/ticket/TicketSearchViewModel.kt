/*
 * Runs a paged ticket search for one category and exposes the sort options, filter options, result
 * list and empty state to the UI through LiveData. `initialize` stores the category and filter
 * page, resets paging and starts `getSearch`. Each request passes `onSearchResult` as a callback,
 * which rebuilds the sort and filter lists, saves the filter anchors into `filterPage` and decides
 * whether more pages exist. `selectedFilters`, `minPrice`, `maxPrice` and `selectedSort` hold the
 * current choices and feed every later request. `filterPage` is lateinit, so `initialize` must
 * receive one before any filter method runs.
 */
package kr.solvavik.abouthere.search.presentation.result.ticket

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.HashMap
import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlinx.coroutines.flow.onCompletion

import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.domain.ITicketSearchUseCase
import kr.solvavik.abouthere.base.model.external.response.FilterResponse
import kr.solvavik.abouthere.base.model.external.response.convertContents
import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import kr.solvavik.abouthere.base.model.external.response.ticket.TicketSearchResultResponse
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.model.internal.FilterItem
import kr.solvavik.abouthere.base.model.ui.TicketSearchUiData
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class TicketSearchViewModel @Inject constructor(
    @BaseQualifier
    private val ticketSearchUseCase: ITicketSearchUseCase,
) : AppBaseViewModel() {

    private val mutableSort: MutableLiveData<List<FilterItem>?> = MutableLiveData()
    val sort: LiveData<List<FilterItem>?> get() = mutableSort

    private val mutableFilter: MutableLiveData<List<FilterItem>?> = MutableLiveData()
    val filter: LiveData<List<FilterItem>?> get() = mutableFilter

    private val mutableData: MutableListLiveData<TicketSearchUiData> = MutableListLiveData()
    val data: LiveData<List<TicketSearchUiData>> = mutableData.asLiveData()

    private val mutableShowEmpty = MutableLiveData<Boolean>()
    val isShowEmpty: LiveData<Boolean> get() = mutableShowEmpty

    private val pageSize = 20
    /**
     * Incremented before each request, then overwritten with the page number the server reports,
     * so it always reflects the last page requested or returned.
     */
    val page = AtomicInteger(0)

    private var categoryData: CategoryUiData? = null
    private lateinit var filterPage: FilterPage
    /**
     * Default sort sent until `updateSelectedSort` replaces it; `updateFilter` compares its
     * `value` with each sort code's name to mark the checked option.
     */
    private var selectedSort: FilterResponse.Content = FilterResponse.Content(
        title = "\ub7ad\ud0b9\uc21c",
        key = "",
        value = SortCode.RANK.name
    )
    /**
     * Keyed by `keyValueString`, so choosing the same content twice keeps one entry; its values
     * become the request's search codes.
     */
    private val selectedFilters = HashMap<String, FilterResponse.Content>()
    private var minPrice: Int? = null
    private var maxPrice: Int? = null
    private var hasMore = false
    var sortPosition: Int = 0

    var resultCount: Int =0
    /**
     * Resetting the page to 0 lets the next `getSearch` increment it to 1, so a reset search
     * starts at the first page.
     */
    private fun clearList() {
        page.set(0)
        hasMore = false
    }

    private fun getLocation(): Location {
        return Location("?").also {
            it.latitude = categoryData?.lat ?: 0.0
            it.longitude = categoryData?.lon ?: 0.0
        }
    }

    /**
     * Groups the selected items by key and joins each key's values with commas, e.g. two items
     * with key "filters" and values "A" and "B" give "filters" -> "A,B". Items with a null key or
     * value are skipped.
     */
    private fun getSelectedFilterMap(category: Int): Map<String, String> {
        val params = mutableMapOf<String, String>()

        val filters = mutableMapOf<String, MutableList<String>>()

        val selectedFilter = filterPage.getSelectedFilter(category)
        selectedFilter?.forEach {
            val key = it.key ?: return@forEach
            val value = it.value ?: return@forEach

            if (filters.containsKey(key)) {
                filters[key]?.add(value)
            } else {
                filters[key] = mutableListOf(value)
            }
        }

        filters.forEach {
            params[it.key] = it.value.joinToString(",")
        }

        return params
    }

    /**
     * Reads the comma-joined "priceRange" and sorts its parts numerically, so "30000,10000"
     * reports minPrice 10000 and maxPrice 30000. Any key that is absent becomes an empty string.
     */
    fun getReportSelectedFilter(): Map<String, String> {
        val params = HashMap<String, String>()

        categoryData?.categoryId?.let { params.putAll(getSelectedFilterMap(it)) }

        val priceRange = params["priceRange"]?.split(",")?.sortedBy { it.toIntOrNull() }

        return HashMap<String, String>().also {
            it["discounts"] = params["filters"] ?: ""
            it["maxPrice"] = priceRange?.lastOrNull() ?: ""
            it["minPrice"] = priceRange?.firstOrNull() ?: ""
        }
    }

    fun initialize(categoryData: CategoryUiData?, page: Page?, isFirst: Boolean = false, filterPage: FilterPage? = null) {
        // Returns early and keeps the previous state if either argument is null.
        if(categoryData == null || page == null) return
        this.categoryData = categoryData
        filterPage?.let { this.filterPage = it }

        // On a first load, clears the category's earlier selections before searching; this needs
        // `filterPage`, either passed now or set by an earlier call.
        if(isFirst) {
            categoryData.categoryId?.let { this.filterPage.clearSelectedFilter(it) }
        }
        // Paging is reset before the search so that the request asks for page 1.
        clearList()
        getSearch()
    }

    fun isFilterSet(): Boolean = filterPage.getSelectedFilter(categoryData!!.categoryId!!)?.isNotEmpty() ?: false

    fun getSearch(setLoaded: (() -> Unit)? = null) {
        // Does nothing until `initialize` has stored a category.
        val data = this.categoryData ?: return
        page.incrementAndGet()

        val location = getLocation()

        val searchType = data.searchType ?: ""
        val keyword = data.keyword ?: ""

        // `sortPosition` is passed positionally as the last argument, and the trailing lambda
        // sends each raw response to `onSearchResult` to update paging and filters.
        val searchRequest = ticketSearchUseCase.getSearch(
            searchTypeCode = searchType,
            page = this.page.get(),
            listSize = pageSize,
            keyword = keyword,
            latitude = location.latitude,
            longitude = location.longitude,
            sortCode = selectedSort,
            searchCode = selectedFilters.values.map { it.value ?: "" },
            minPrice = minPrice,
            maxPrice = maxPrice,
            sortPosition
        ) { onSearchResult(it) }

        // `onCompletion` runs when the flow ends, whether it succeeds or fails, so the caller's
        // loading indicator is always released.
        viewModelIn(searchRequest.onCompletion {
            setLoaded?.invoke()
        }) {
            setProgress { this@TicketSearchViewModel.setProgress(it) }
            // Replaces the whole exposed list with the emitted list instead of appending to it.
            setOnSuccess { data -> mutableData.value = data.toMutableList() }
            setOnError { setErrorDialog(it) }
        }
    }

    fun hasMorePages(resultCount: Int?, listSize: Int?): Boolean {
        //총 데이터 개수 - resultCount, 한 응답당 데이터 개수 - listSize
        if(resultCount == null || resultCount == 0 || listSize == null || listSize == 0) return false

        // Rounds up to a page count, e.g. resultCount 45 and listSize 20 give remainder 5 and
        // maxPage 3; pages 1 and 2 return true and page 3 returns false.
        var remainder: Int = resultCount%listSize
        var maxPage: Int = resultCount/listSize
        if(remainder != 0) maxPage++

        //현재 page 넘버 [1,maxPage)
        val page = page.get()
        return (1 <= page && page < maxPage)
    }

    fun loadMoreSearchProduct(setLoaded: (() -> Unit)? = null) {
        // Also searches while the page is still 0, so the first load goes through even though
        // `hasMore` starts as false.
        if(hasMore || page.get() <= 0) {
            getSearch(setLoaded)
        }
        else{
            setLoaded?.invoke()
        }
    }

    fun updateFilter(filterData: TicketSearchResultResponse.Filter?) {
        filterData ?: return

        // Each sort option stores its enum ordinal as the key and its enum name as the value.
        val newSort = filterData.sortCodes?.map {
            val code = it.code as SortCode
            val data = FilterResponse.Content(
                title = it.name,
                key = code.ordinal.toString(),
                value = code.name
            )
            FilterItem(
                data = data,
                isChecked = selectedSort.value == code.name
            )
        }
        mutableSort.value = newSort

        // An option is checked when its `keyValueString` is already in `selectedFilters`, so
        // selections survive a refresh of the options.
        val newFilter = filterData.searchCodes?.map {
            val data = FilterResponse.Content(
                title = it.name,
                key = it.code?.searchCodeName ?: "",
                value = it.code?.name ?: ""
            )
            FilterItem(
                data = data,
                isChecked = selectedFilters.containsKey(data.keyValueString)
            )
        }
        // Builds a button anchor with the recommended options, plus a range anchor only when the
        // response carries a price range, and stores both under the current category in
        // `filterPage`.
        val filterResponse = FilterResponse(
            anchors = mutableListOf<FilterResponse.Anchor>().also {
                it.add(
                    FilterResponse.Anchor(
                        id = FilterResponse.Anchor.AnchorType.BUTTON,
                        title = ResourceContext.getString(R.string.recommend),
                        null,
                        sections = listOf(FilterResponse.Contents(null, null, contents = newFilter?.map { it.data } ?: listOf()))
                    )
                )
                filterData.priceRange?.let { priceRange ->
                    it.add(
                        FilterResponse.Anchor(
                            id = FilterResponse.Anchor.AnchorType.RANGE,
                            title = ResourceContext.getString(R.string.price),
                            null,
                            sections = listOf(
                                FilterResponse.Contents(null, null, contents = priceRange.convertContents())
                            )
                        )
                    )
                }
            },
            null,
            null
        )
        categoryData?.categoryId?.let { filterPage.putFilter(it, anchors = filterResponse.anchors) }
        // When the response has no search codes, the previous filter list stays on screen.
        if (newFilter != null) {
            mutableFilter.value = newFilter
        }
    }

    fun onSearchResult(response: TicketSearchResultResponse) {
        gcLogD("ticketSearchResultResponse: ${response}")
        updateFilter(response.filter)
        resultCount = response.resultCount ?: 0
        // A missing page number resets the counter to 0.
        page.set(response.products?.pageNo ?: 0)

        hasMore = hasMorePages(resultCount, response.products?.listSize)
        // The empty view shows only when the first page comes back with an item list that exists
        // and is empty.
        mutableShowEmpty.value = page.get() == 1 && response.products?.items?.isEmpty() == true
    }

    /**
     * Rebuilds the local selections and price bounds from `filterPage` after the filter screen
     * changes them.
     */
    fun refreshFilter(filterPage: FilterPage?) {
        categoryData ?: return
        filterPage?.let { this.filterPage.update(it) }

        this.selectedFilters.clear()

        minPrice = null
        maxPrice = null

        val selectedFilter = this.filterPage.getSelectedFilter(categoryData!!.categoryId!!)
        selectedFilter?.forEach {
            // A price range "10000,50000" gives minPrice 10000 and maxPrice 50000, and a single
            // value sets both bounds to it.
            if (it.key == "priceRange") {
                it.value?.let { priceRangeStr ->
                    val priceRange = priceRangeStr.split(",")
                    minPrice = priceRange.firstOrNull()?.toInt()
                    maxPrice = priceRange.lastOrNull()?.toInt()
                }
            } else {
                val key = it.keyValueString
                selectedFilters[key] = it
                // Routes each other item through `updateSelectedFilterItem`, which also writes the
                // selection back to `filterPage`.
                updateSelectedFilterItem(true, it)
            }
        }
    }

    fun saveACTProductData(data: TicketSearchUiData) {
        ticketSearchUseCase.saveACTProductData(data)
    }

    fun updateSelectedFilterItem(
        isChecked: Boolean,
        data: FilterResponse.Content
    ){
        // Keeps `filterPage` and `selectedFilters` in step; unchecking a key that is not selected
        // changes only `filterPage`.
        categoryData?.categoryId?.let { filterPage.updateSelectedFilter(it, isChecked, data) }
        val key = data.keyValueString
        if (isChecked) {
            selectedFilters[key] = data
        } else if (selectedFilters.containsKey(key)) {
            selectedFilters.remove(key)
        }
    }

    fun updateSelectedSort(item: FilterItem) {
        // Only records the choice; the new sort is used by the next `getSearch`.
        selectedSort = item.data
    }
}
