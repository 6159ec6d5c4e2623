/*
 * Loads restaurants in pages of 20, filtered by area or location, category and sort code taken
 * from saved state, and publishes each page's rows through items. The first page is requested at
 * construction. After that, getRestaurantBridge asks for the next page until a short page marks
 * the end. responseHandler maps progress, errors and success onto uiState and uiFlow, and
 * handleResponse turns each response into rows, putting a sort header first on page 1. cachedItems
 * collects every page so that initializeItems can republish them all, and clearList resets paging
 * before a reload.
 */
package kr.solvavik.abouthere.mango.ui.restaurant.list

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
import kr.solvavik.abouthere.mango.model.response.RestaurantsRes
import kr.solvavik.abouthere.mango.model.ui.RestaurantUiData
import kr.solvavik.abouthere.mango.model.ui.SortUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class RestaurantListViewModel @Inject constructor(
    private val repository: Repository,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {


    val bindingDelegate: BaseViewModelDelegate by lazy { BaseViewModelDelegate() }

    val uiFlow: BaseUiFlow<BaseUiFlowData> = BaseUiFlow(viewModelScope)
    val uiState = BaseUiState()

    private val areaUid get() = savedStateHandle.get<Int>("area_uid")
    private val location: Location? get() = savedStateHandle.get<Location>("location")
    /**
     * Last page number the server reported; the next request asks for page + 1, so 0 means nothing
     * has loaded yet.
     */
    var page = 0
    /**
     * Index into sorts; an index out of range sends no sort code and builds no header.
     */
    var sortPosition = 0
    val category : RestaurantsRes.Filter.Category? get() = savedStateHandle.get<RestaurantsRes.Filter.Category>("category")
    private val locationType get() = savedStateHandle.get<String>("location_type")
    val sorts : List<RestaurantsRes.Filter.SortCode>? get() = savedStateHandle.get<List<RestaurantsRes.Filter.SortCode>?>("sorts")
    private var isLastPage : Boolean = false
    private val mutableItems : MutableLiveData<List<RestaurantUiData>> = MutableLiveData()
    val items : LiveData<List<RestaurantUiData>> = mutableItems

    /**
     * Kept across reloads so that an empty first page can still show the last header that was
     * built.
     */
    private var sortFilter : RestaurantUiData? = null
    /**
     * Every row from every loaded page, header included, while items holds only the newest page.
     */
    private val cachedItems = mutableListOf<RestaurantUiData>()

    init {
        getRestaurantBridge(areaUid)
    }

    /**
     * Attaches callbacks to the result state: progress becomes Loading, an error is sent through
     * uiFlow, and success sets Success before the rows are built.
     */
    private fun responseHandler(): GcResultState<RestaurantsRes>.(resultState: GcResultState<RestaurantsRes>) -> Unit = {
        it.progress = {
            uiState.setValue(UiState.Loading(it))
        }

        it.onError = { error ->
            uiFlow.emit(bindingDelegate.getErrorUiFlowData(error))
        }

        it.onSuccess = { data ->
            uiState.setValue(UiState.Success)
            handleResponse(data)
        }
    }

    /**
     * Leaves items and sortFilter alone; the next getRestaurantBridge call requests page 1.
     */
    fun clearList() {
        this.page = 0
        isLastPage = false
        cachedItems.clear()
    }

    private fun handleResponse(response: RestaurantsRes) {
        gcLogD<RestaurantListViewModel>("restaurantsRes: $response")

        // If the response has no pageNo, page keeps its previous value.
        response.restaurants?.pageNo?.let {
            page = it
        }


        // For example, 20 items keep paging going, while 7 items or a missing list end it.
        val items = mutableListOf<RestaurantUiData>()
        gcLogD<RestaurantListViewModel>("restaurantsItemSize: ${response.restaurants?.items?.size}")

        // a page shorter than the requested 20 items is the last one
        isLastPage = response.restaurants?.items?.size?.let{
            it < 20
        } ?: true

        // An empty first page shows only the earlier header, if one exists, and returns before
        // caching, so cachedItems does not change.
        if(page == 1 && response.restaurants?.items.isNullOrEmpty()) {
            uiState.setValue(UiState.Empty(""))
            sortFilter?.let{
                items.add(it)
            }
            mutableItems.setValue(items)
            return
        }

        if(page == 1) {
            // The header label falls back to a blank name when the sort code has none.
            sorts?.getOrNull(sortPosition)?.let {sortCode ->
                val sotFilterUidData = SortUiData(sortCode)
                sotFilterUidData.setName(sortCode.label ?: "")
                RestaurantUiData.SortFilter(sotFilterUidData).apply {
                    sortFilter = this
                    items.add(this)
                }
            }
        }

        // A missing item list adds no products.
        items.addAll(response.restaurants?.items?.map {
            RestaurantUiData.Product(it)
        } ?: emptyList())

        // The cache grows with every page, but items receives only the rows of this response.
        cachedItems.addAll(items)
        mutableItems.setValue(items)
    }


    /**
     * The default arguments read saved state again on each call, so they pick up the current
     * category, sort list and location type.
     */
    private fun loadByArea(areaUid: Int, category:  RestaurantsRes.Filter.Category? = this.category, sorts :List<RestaurantsRes.Filter.SortCode>? = this.sorts, locationType : String? = this.locationType) = viewModelIn(
        repository.getRestaurantList(page = page + 1, listSize = 20, isCategory = false, areaUid = areaUid, categoryUid = category?.categoryUid, sortCode = sorts?.getOrNull(sortPosition)?.code, locationType = locationType),
        responseHandler())

    private fun loadByLocation(location: Location? = this.location, category: RestaurantsRes.Filter.Category? = this.category, sorts :List<RestaurantsRes.Filter.SortCode>? = this.sorts, locationType : String? = this.locationType) =
        viewModelIn(
            repository.getRestaurantList(page = page + 1, listSize = 20, isCategory = false, location = location, categoryUid = category?.categoryUid, sortCode = sorts?.getOrNull(sortPosition)?.code, locationType = locationType),
            responseHandler())

    /**
     * Does nothing once the last page is reached. An area uid takes priority; without one, the
     * load goes by location, which may itself be null.
     */
    fun getRestaurantBridge(areaUid: Int? = this.areaUid) {
        if(isLastPage) return
        areaUid?.let(::loadByArea) ?: loadByLocation()
    }

    /**
     * Republishes a copy of all cached rows, for example after the view is recreated; does nothing
     * while the cache is empty.
     */
    fun initializeItems() {
        if(cachedItems.isEmpty()) return
        mutableItems.setValue(cachedItems.toList())
    }

    sealed class UiFlow  {
        object Finish : UiFlow()
    }
}
