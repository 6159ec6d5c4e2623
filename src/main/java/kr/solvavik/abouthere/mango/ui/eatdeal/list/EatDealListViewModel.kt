/*
 * Loads paged eat-deal listings for a saved area or location and turns each response into list
 * rows for the UI. getEatDealBridge uses the area path when the saved area has an areaUid and the
 * location path otherwise. Both request page + 1 with a size of 20, and their results go to the
 * handler from createResponseHandler, which calls handleResponse on success. handleResponse
 * advances page, flags the end, adds a sort-filter row on page 1, appends rows to cachedItems and
 * publishes only the new page's rows on items. Call clearList before reloading from the start,
 * because endReached otherwise blocks further loads.
 */
package kr.solvavik.abouthere.mango.ui.eatdeal.list

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.flow.BaseUiFlow
import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.flow.BaseUiState
import kr.solvavik.abouthere.base.model.UiState
import kr.solvavik.abouthere.base.ui.base.BaseViewModel
import kr.solvavik.abouthere.base.ui.base.BaseViewModelDelegate
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.mango.domain.Repository
import kr.solvavik.abouthere.mango.model.response.EatDealsRes
import kr.solvavik.abouthere.mango.model.ui.EatDealUiData
import kr.solvavik.abouthere.mango.model.ui.SortFilterUiData
import kr.solvavik.abouthere.mango.model.ui.convertUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class EatDealListViewModel @Inject constructor(
    private val repository: Repository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    val uiFlow = BaseUiFlow<BaseUiFlowData>(viewModelScope)
    val uiState = BaseUiState()

    private val bindingDelegate by lazy {
        BaseViewModelDelegate()
    }

    private val _items = MutableLiveData<List<EatDealUiData>>()
    val items: LiveData<List<EatDealUiData>>
        get() = _items

    private val location: Location?
        get() {
            return savedStateHandle["location"]
                ?: null
        }

    private val sorts: List<EatDealsRes.Filter.SortCode>?
        get() {
            return savedStateHandle["sorts"]
                ?: null
        }

    fun getArea(): EatDealsRes.Filter.Area? {
        return savedStateHandle["area"]
            ?: null
    }

    /**
     * Holds the last loaded page number. Requests ask for page + 1, so 0 means nothing has been
     * loaded yet.
     */
    var page = 0

    /**
     * Sort code sent with every request. It is set to the first saved sort when the filter row is
     * built, or by getEatDealBridge when a code is passed.
     */
    var selectedSortCode: EatDealsRes.Filter.SortCode? = null
    /**
     * Built once and then reused, so later page-1 responses neither rebuild it nor reselect the
     * first sort.
     */
    private var sortFilterData: EatDealUiData? = null

    /**
     * Once true, getEatDealBridge returns without loading until clearList resets it.
     */
    private var endReached: Boolean = false

    /**
     * Accumulates the rows of every page so that initializeItems can republish the whole list.
     */
    private val cachedItems = mutableListOf<EatDealUiData>()

    init {
        getEatDealBridge(getArea())
    }

    /**
     * sortFilterData and selectedSortCode are kept, so the next first page reuses the current
     * filter row and sort.
     */
    fun clearList() {
        endReached = false
        page = 0
        cachedItems.clear()
    }

    fun handleResponse(eatDealsRes: EatDealsRes) {
        gcLogD(javaClass.simpleName, "eatDealsRes: $eatDealsRes")
        // page follows the server's pageNo rather than a local increment. If pageNo is absent,
        // page keeps its previous value.
        eatDealsRes.products?.pageNo?.let {
            page = it.toInt()
        }

        val productsItemSize = eatDealsRes.products?.items?.size
        val items = mutableListOf<EatDealUiData>()

        gcLogD(javaClass.simpleName, "productsItemSize: $productsItemSize")
        // a page shorter than the requested size means there are no more pages
        endReached = (eatDealsRes.products?.items?.size ?: 0) < 20

        // On an empty first page, only the filter row is shown, or nothing if it was never built.
        // cachedItems is left unchanged.
        if(page == 1 && (eatDealsRes.products?.items == null || eatDealsRes.products?.items?.size == 0)) {
            uiState.setValue(UiState.Empty(""))
            sortFilterData?.let {
                items.add(it)
            }
            _items.value = items
            return
        }

        if(page == 1) {
            // The filter row is added only when sorts were saved. With sorts [A, B, C], A becomes
            // selectedSortCode and is toggled.
            sorts?.let { sorts ->
                if(sortFilterData == null) {
                    val sortDatas = mutableListOf<SortFilterUiData>()
                    sorts.forEachIndexed { index, sortCode ->
                        val uiData = sortCode.convertUiData()
                        if(index == 0) {
                            selectedSortCode = uiData.sortCode
                            uiData.toggle()
                        }

                        sortDatas.add(uiData)
                    }
                    sortFilterData = EatDealUiData.SortFilter(sortDatas)
                }
                // The non-null assertion holds because the field is assigned just above whenever
                // it was null.
                items.add(sortFilterData!!)
            }
        }
        eatDealsRes.products?.items?.let { list ->
            items.addAll(list.map { EatDealUiData.Product(it) })
        }
        // On page 1 this includes the filter row, so the cache starts with it.
        cachedItems.addAll(items)
        _items.value = items
    }

    fun getEatDealBridge(
        area: EatDealsRes.Filter.Area? = getArea(),
        location: Location? = this.location,
        selectedSortCode: EatDealsRes.Filter.SortCode? = null
    ) {
        // A null argument keeps the previous selection, and this happens before the endReached
        // check.
        if(selectedSortCode != null)
            this.selectedSortCode = selectedSortCode

        if(endReached) return
        // A saved area with a uid takes precedence; otherwise the location path runs, possibly
        // with a null location.
        area?.areaUid?.let {
            loadPageByArea(it, this.selectedSortCode)
        } ?: kotlin.run {
            loadPageByLocation(location, this.selectedSortCode)
        }
    }

    fun loadPageByArea(areaId: Int, code: EatDealsRes.Filter.SortCode? = selectedSortCode) {
        viewModelIn(
            repository.getEatDealList(
                page = page + 1,
                listSize = 20,
                isCategory = false,
                areaUid = areaId,
                sortCode = code?.code
            ),
            createResponseHandler()
        )
    }

    fun loadPageByLocation(location: Location? = this.location, code: EatDealsRes.Filter.SortCode? = selectedSortCode) {
        viewModelIn(
            repository.getEatDealList(
                page + 1,
                20,
                false,
                location,
                sortCode = code?.code
            ),
            createResponseHandler()
        )
    }

    /**
     * A copy is published so observers never hold the mutable cache itself.
     */
    fun initializeItems() {
        if(cachedItems.isNotEmpty())
            _items.value = cachedItems.toList()
    }

    /**
     * Progress maps to Loading and success maps to Success before the response is handled. Errors
     * are emitted on uiFlow through bindingDelegate and do not change uiState here.
     */
    fun createResponseHandler() : GcResultState<EatDealsRes>.(GcResultState<EatDealsRes>) -> Unit {
        return { state ->
            state.setProgress {
                uiState.setValue(UiState.Loading(it))
            }
            state.setOnError {
                uiFlow.emit(bindingDelegate.getErrorUiFlowData(it))
            }
            state.setOnSuccess {
                uiState.setValue(UiState.Success)
                handleResponse(it)
            }
        }
    }
}
