/*
 * Runs a paged ticket search for one selected category and exposes the sort options, filter
 * options, result list and empty state as LiveData. initialize stores the category, can clear its
 * saved selections, resets paging and fetches page 1, and loadMoreSearchProduct fetches the next
 * page while more remain. Each raw response goes to setProductResponse through handleResult, which
 * rebuilds the option lists, stores filter anchors in FilterPage and updates paging and empty
 * state, while the flow's emitted value replaces data. Selections live both in FilterPage, keyed
 * by category id, and locally in selectedContents and the price bounds, which the next request
 * reads.
 */
package kr.solvavik.abouthere.ui.ticket.search

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.onCompletion

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.base.util.livedata.MutableListLiveData
import kr.solvavik.abouthere.base.util.livedata.asLiveData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.domain.TicketSearchUseCase
import kr.solvavik.abouthere.manager.filter.FilterPage
import kr.solvavik.abouthere.model.external.response.FilterResponse
import kr.solvavik.abouthere.model.external.response.FilterResponse.Anchor
import kr.solvavik.abouthere.model.external.response.FilterResponse.Content
import kr.solvavik.abouthere.model.external.response.FilterResponse.Contents
import kr.solvavik.abouthere.model.external.response.convertContents
import kr.solvavik.abouthere.model.internal.CategoryUiData
import kr.solvavik.abouthere.model.internal.FilterItem
import kr.solvavik.abouthere.model.internal.ui.TicketSearchUiData
import kr.solvavik.abouthere.ticket.model.SearchCode
import kr.solvavik.abouthere.ticket.model.SortCode
import kr.solvavik.abouthere.ticket.model.response.TicketSearchResultResponse
import kr.solvavik.abouthere.ticket.model.response.TicketSearchResultResponse.Filter

@HiltViewModel
class TicketSearchViewModel @Inject constructor(
        private val searchUseCase: TicketSearchUseCase,
) : AppBaseViewModel() {

    /**
     * Rebuilt from the response's sort codes on every fetch.
     */
    private val mutableSort = MutableLiveData<List<FilterItem>>()
    val sort: LiveData<List<FilterItem>> get() = mutableSort

    private val mutableFilter = MutableLiveData<List<FilterItem>>()
    val filter: LiveData<List<FilterItem>> get() = mutableFilter

    private val mutableData = MutableListLiveData<TicketSearchUiData>()
    val data = mutableData.asLiveData()

    /**
     * True only when page 1 came back with an empty item list.
     */
    private val mutableShowEmpty = MutableLiveData<Boolean>()
    val isShowEmpty: LiveData<Boolean> get() = mutableShowEmpty

    /// [선택된 카테고리]
    lateinit var filterPage: FilterPage
    /**
     * When null, fetchSearchProduct does nothing, and the request location falls back to 0.0
     * coordinates.
     */
    var category: CategoryUiData? = null
    /**
     * Null bounds are sent as null; refreshFilter sets them from a "priceRange" selection.
     */
    var minPrice: Int? = null
    var maxPrice: Int? = null

    /// [사용하는 변수]
    var hasMore: Boolean = false
    private val pageSize: Int = 20
    /**
     * Incremented before each request, then overwritten with the server's pageNo; 0 means no page
     * has been loaded yet.
     */
    val page: AtomicInteger = AtomicInteger(0)
    /**
     * Passed to getSearch unchanged; nothing in this class assigns it.
     */
    var sortPosition = 0
    var resultCount: Int = 0
    /**
     * Its value is compared with SortCode names in applyFilter to mark the selected sort.
     */
    var sortContent: Content = Content("랭킹순", "", SortCode.RANK.name)
    /**
     * Keyed by keyValueString, so the same option is stored only once; each value's value string
     * goes into the request's filters list.
     */
    private val selectedContents = hashMapOf<String, Content>()

    /**
     * With page at 0, the next fetch increments it and requests page 1.
     */
    private fun clearList() {
        page.set(0)
        hasMore = false
    }

    /**
     * A new Location is built on each access, so it reflects the current category.
     */
    private val location: Location
        get() = Location("?").apply {
            this.latitude = category?.lat ?: 0.0
            this.longitude = category?.lon ?: 0.0
        }

    /**
     * Returns exactly the keys discounts, maxPrice and minPrice, with empty strings for absent
     * values. For example, "50000,10000" gives minPrice 10000 and maxPrice 50000.
     */
    fun getReportSelectedFilter(): Map<String, String> {
        val map = HashMap<String, String>()
        category?.categoryId?.let {
            map.putAll(getSelectedFilterMap(categoryId = it))
        }

        // The comma-joined price range is sorted by numeric value, and its first element is reported under
        // minPrice and its last under maxPrice.
        val priceList = map["priceRange"]?.split(",")?.sortedBy { it.trim().toLongOrNull() }
        return hashMapOf(
                "discounts" to (map["filters"] ?: ""),
                "maxPrice" to (priceList?.lastOrNull() ?: ""),
                "minPrice" to (priceList?.firstOrNull() ?: "")
        )
    }

    /**
     * Groups the category's selected entries by key and comma-joins values that share a key, so
     * two "filters" entries A and B become "A,B". Entries whose key or value is null are dropped.
     */
    private fun getSelectedFilterMap(categoryId: Int): Map<String, String> {
        val selectedMap = mutableMapOf<String, String>()
        val filterMap = mutableMapOf<String, MutableList<String>>()

        filterPage.getSelectedFilter(categoryId)?.forEach {
            if (it.key != null && it.value != null) {
                // Appends to the key's existing list, or starts a new list on the key's first
                // occurrence.
                filterMap[it.key!!]?.add(it.value!!) ?: filterMap.set(it.key!!, mutableListOf(it.value!!))
            }
        }

        filterMap.forEach { (key, value) ->
            selectedMap[key] = value.joinToString(",")
        }

        return selectedMap
    }

    /**
     * 요청 초기화
     * @param isFirst 처음이면 카테고리 아이디에 대한 필터 초기화
     */
    fun initialize(category: CategoryUiData?, page: Page?, isFirst: Boolean = false, filterPage: FilterPage? = null) {
        // Both arguments must be non-null; page is not otherwise read here.
        if (category == null || page == null) return

        this@TicketSearchViewModel.category = category
        // A null filterPage keeps the previous one, so the first call must supply it before any
        // FilterPage access.
        filterPage?.let{ this@TicketSearchViewModel.filterPage = it }

        if (isFirst) {
            category.categoryId?.also {
                this@TicketSearchViewModel.filterPage.clearSelectedFilter(it)
            }
        }

        // Resetting first makes the fetch request page 1.
        clearList()
        fetchSearchProduct()

    }

    /**
     * Throws if category or its categoryId is null.
     */
    fun isFilterSet() = (filterPage.getSelectedFilter(category!!.categoryId!!)?.isNotEmpty() ?: false)

    fun loadMoreSearchProduct(setLoaded: (() -> Unit)? = null) {
        // Stops only after at least one page has loaded and none remain; the callback still runs
        // so the caller can end its loading state.
        if (hasMore.not() && (page.get() > 0)) {
            setLoaded?.invoke()
            return
        }
        fetchSearchProduct(setLoaded)
    }

    /**
     * The callback is attached with onCompletion, so it runs whether the flow finishes normally,
     * fails or is cancelled.
     */
    @FlowPreview
    private fun fetchSearchProduct(function: (() -> Unit)? = null) {
        val category = category ?: return

        page.incrementAndGet()
        val location = location

        val flow = searchUseCase
                .getSearch(
                        type = category.searchType ?: "",
                        page = page.get(),
                        pageSize = pageSize,
                        keyword = category.keyword ?: "",
                        sortContent = sortContent,
                        lat = location.latitude,
                        lon = location.longitude,
                        filters = selectedContents.map { it.value.value ?: "" },
                        minPrice = minPrice,
                        maxPrice = maxPrice,
                        sortPosition = sortPosition,
                        handleResult = {
                            setProductResponse(it)
                        }
                )
                .onCompletion {
                    function?.invoke()
                }

        // Progress drives the loading state, the emitted value replaces data, and errors open an
        // error dialog.
        viewModelIn(flow) {
            progress = {
                setLoading(it)
            }
            onSuccess = {
                mutableData.value = it
            }
            onError = {
                setErrorDialog(it)
            }
        }
    }

    /**
     * Rounds the page count up. For totalCount 45 and pageSize 20, 45 % 20 = 5 gives 3 pages, so
     * pages 1 and 2 report more and page 3 does not. Page 0, a null or zero total, or a null or
     * zero size each return false.
     */
    private fun isNextPageAvailable(totalCount: Int?, pageSize: Int?): Boolean {
        if (totalCount == null || totalCount == 0 || pageSize == null || pageSize == 0) return false
        val pageCount = when (totalCount % pageSize != 0) {
            true -> (totalCount / pageSize) + 1
            else -> totalCount / pageSize
        }
        return (page.get() in 1..pageCount.dec())
    }

    /**
     * A sort item is marked selected when its code name equals sortContent.value, and a search
     * item when its key is already in selectedContents.
     */
    private fun applyFilter(filter: Filter?) {
        filter ?: return

        val sort = filter.sortCodes?.map {

            val sortCode = it.code as SortCode
            val content = Content(it.name, sortCode.ordinal.toString(), sortCode.name)
            val isSelected = sortContent.value == sortCode.name
            FilterItem(content, isSelected = isSelected)
        }

        mutableSort.value = sort

        val list = filter.searchCodes?.map {

            val code = it.code as SearchCode?
            val content = Content(it.name, code?.searchCodeName ?: "", code?.name ?: "")
            val isSelected = selectedContents.containsKey(content.keyValueString)
            FilterItem(content, isSelected = isSelected)
        }

        // The button anchor is always added, and the range anchor only when the response carries a
        // price range.
        val responseFilter = FilterResponse(arrayListOf<Anchor>().apply {
            Anchor(
                    Anchor.AnchorType.BUTTON,
                    ResourceContext.getString(R.string.recommend),
                    null,
                    listOf(Contents(null, null, list = list?.map { it.data } ?: emptyList()))
            ).let { this.add(it) }

            filter.priceRange?.let {
                Anchor(
                        Anchor.AnchorType.RANGE,
                        ResourceContext.getString(R.string.price),
                        null,
                        listOf(Contents(null, null, list = it.convertContents()))
                ).let { this.add(it) }
            }

        }, null, null)

        // Needs filterPage to be initialized whenever the category has an id.
        category?.categoryId?.let { filterId ->
            filterPage.putFilter(
                    filterId,
                    responseFilter.anchors
            )
        }

        // Without search codes, the filter LiveData keeps its previous list.
        list?.let {
            mutableFilter.value = it
        }

    }

    /**
     * Discards the local selection and rebuilds it from FilterPage. The price range's first and
     * last values are taken in stored order, without sorting.
     */
    fun refreshFilter(filterPage: FilterPage?) {

        if (category == null) return
        filterPage?.let{this.filterPage = it}
        selectedContents.clear()
        minPrice = null
        maxPrice = null

        val filters = this.filterPage.getSelectedFilter(category!!.categoryId!!)

        filters?.forEach{
            if(it.key=="priceRange"){
                val priceRange = it.value?.split(",")
                minPrice = priceRange?.firstOrNull()?.toInt()
                maxPrice = priceRange?.lastOrNull()?.toInt()
            }else{
                val key = it.keyValueString
                selectedContents[key] = it
                // Writes the entry back through FilterPage as checked and stores it in
                // selectedContents.
                updateSelectedFilterItem(true, it)
            }

        }

    }

    /**
     * Applies filters first, then replaces page with the server's pageNo and computes hasMore from
     * the server's listSize, not the local pageSize.
     */
    private fun setProductResponse(response: TicketSearchResultResponse) {
        Logger.d("setProductResponse " + response)

        applyFilter(response.filter)

        resultCount = response.resultCount ?: 0
        val products = response.products
        page.set(products?.pageNo ?: 0)
        hasMore = isNextPageAvailable(resultCount, products?.listSize)
        val isEmpty = when (page.get()) {
            // A null item list counts as not empty here.
            1 -> response.products?.items?.isEmpty() == true
            else -> false
        }
        mutableShowEmpty.value = isEmpty
    }

    fun saveACTProductData(data: TicketSearchUiData) {
        searchUseCase.saveACTProductData(data)
    }

    /**
     * Updates the category's selection in FilterPage, then mirrors it in selectedContents;
     * unchecking a key that isn't present changes nothing locally.
     */
    fun updateSelectedFilterItem(isChecked: Boolean, data: Content) {
        category?.categoryId?.let { filterPage.updateSelectedFilter(it, isChecked, data) }
        val key = data.keyValueString

        when (isChecked) {
            true -> selectedContents[key] = data
            else -> if (selectedContents.containsKey(key)) {
                selectedContents.remove(key)
            }
        }

    }

    /**
     * Only stores the choice; it takes effect on the next fetch and does not reset paging.
     */
    fun updateSelectedSort(item: FilterItem) {
        sortContent = item.data
    }

}
