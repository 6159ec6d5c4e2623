/*
 * Fetches a paged address search one page at a time. getAddressList asks the repository for the
 * next page, and on success applyResponse stores the total page count, the empty-view flag and the
 * list, which screens observe through read-only LiveData getters. resetPage sets the counter back
 * so the next call loads page 1 again.
 */
package kr.solvavik.abouthere.ui.map.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.remote.model.response.MapSearchResponse
import kr.solvavik.abouthere.base.remote.repository.V5Repository
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel

@HiltViewModel
class SearchMapAddressViewModel @Inject constructor(
    private val repository: V5Repository
) : AppBaseViewModel() {

    val clearVisibleData = MutableLiveData(false)
    private val clearVisible: LiveData<Boolean> = clearVisibleData

    private val emptyViewData = MutableLiveData(true)
    private val emptyView: LiveData<Boolean> = emptyViewData

    private val addressListData = MutableLiveData<List<MapSearchResponse.MapAddr>>()
    private val addressList: LiveData<List<MapSearchResponse.MapAddr>> = addressListData

    private var currentPage : Int = 0
    private var totalPages : Int = 0

    fun getAddressList(param : HashMap<String, Any>, success: ((MapSearchResponse) -> Unit)? = null) {
        // Currentpage 0 is let through so the first page loads before totalPages is known. For
        // example, with totalPages 3 and currentPage 3, no request is sent.
        if (totalPages > currentPage || (currentPage == 0)) {
            // The page is advanced only when the request succeeds, so a failed page is requested again.
            val nextPage = currentPage + 1
            param["page"] = "$nextPage"
            viewModelIn(repository.getSearchAddress(param)) { state->
                state
                    .setOnSuccess{ response->
                        currentPage = nextPage
                        // The caller's callback runs before the LiveData values change.
                        success?.invoke(response)
                        applyResponse(response)
                    }
            }
        }
    }

    private fun applyResponse(res: MapSearchResponse) {
        if (res.list.isNullOrEmpty()) {
            val totalPage = res.totalPage
            // An empty list is shown as empty only when there is at most one page; with more
            // pages, an empty page keeps the empty view hidden.
            if (totalPage == null || totalPage.toInt() <= 1) {
                setEmptyView(true)
            } else {
                setEmptyView(false)
            }
        } else {
            setEmptyView(false)
        }

        // A missing total page count becomes 0, which blocks further requests once a page has
        // loaded.
        totalPages = res.totalPage?.toInt() ?: 0
        addressListData.value = res.list ?: emptyList()
    }

    fun setClearVisible(visible: Boolean) {
        // postValue can be called from a background thread, unlike the direct value assignment in
        // setEmptyView, which must run on the main thread.
        clearVisibleData.postValue(visible)
    }

    fun setEmptyView(visible: Boolean) {
        emptyViewData.value = visible
    }

    fun getMapAddrList(): LiveData<List<MapSearchResponse.MapAddr>> = addressList
    fun isClear(): LiveData<Boolean> = clearVisible
    fun isEmpty(): LiveData<Boolean> = emptyView

    fun resetPage() {
        currentPage = 0
    }

}
