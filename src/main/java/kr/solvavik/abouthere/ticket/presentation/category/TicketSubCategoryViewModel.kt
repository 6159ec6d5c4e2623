/*
 * Backs a ticket sub-category screen with a paged product list held in LiveData. getCategoryDetail
 * loads the first page, and setCategoryDetail turns it into rows (brand strip, sort bar, then
 * products or an empty marker) while storing the sort options, brands and page number.
 * loadMoreCategoryProducts then asks getCategoryProducts for page + 1, which appends to the
 * current rows or rebuilds them when the server reports page 1. The page counter and isLoadMore
 * flag are shared between these paths, and clearList or clearPage resets them before a new query.
 */
package kr.solvavik.abouthere.ticket.presentation.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.onCompletion

import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketCategoryResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketCategoryUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.ui.convertUiData
import kr.solvavik.lib.gclog.gcLogD

@HiltViewModel
class TicketSubCategoryViewModel @Inject constructor(
    private val repository: TicketProductRepository
): AppBaseViewModel() {

    private val mutableCategory = MutableLiveData<TicketCategoryResponse.Category>()
    val categoryResponse: LiveData<TicketCategoryResponse.Category>
        get() = mutableCategory
    private val mutableProductList = MutableLiveData<List<TicketCategoryUiData>>()
    val productList: LiveData<List<TicketCategoryUiData>>
        get() = mutableProductList

    sealed class UiFlow {
        class ShowCategoryDialog(val categories: TicketCategoryResponse) : UiFlow()
    }

    private val mutableShowBrand = MutableLiveData<Boolean>()
    val isShowBrand: LiveData<Boolean>
        get() = mutableShowBrand

    /**
     * True only when the last received page was full, so another page may exist; together with
     * page > 0 it decides whether loadMoreCategoryProducts sends a request.
     */
    private var isLoadMore = false
    private var sortItems: List<TicketFilterUiData>? = null
    /**
     * Last page number loaded, taken from the server's pageNo; 0 means nothing is loaded yet.
     */
    var page = 0
    companion object {
        /**
         * Requested page size and also the fullness threshold: a page of 40 items allows another
         * load, while a page of 39 stops paging.
         */
        const val LIST_SIZE = 40
    }
    private var brands: List<ProductDetailResponse.Brand>? = null

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>>
        get() = mutableUiFlow

    /**
     * updateBrands(null) clears the stored brands but posts nothing, so isShowBrand keeps its last
     * value.
     */
    fun clearList() {
        clearPage()
        mutableProductList.value = ArrayList()
        sortItems = null
        updateBrands(null)
    }

    /**
     * Always requests page 1, whatever the page field holds; the result is handled by
     * setCategoryDetail.
     */
    fun getCategoryDetail(categoryId: Int, subCategoryUid: Int?, sortCode: SortCode?) = viewModelIn(
        repository.getCategoryDetail(categoryId, sortCode?.name, page = 1, LIST_SIZE, subCategoryUid)
    ) {
        setProgress {
            this@TicketSubCategoryViewModel.setProgress(it)
        }
        setOnSuccess { data ->
            setCategoryDetail(data)
        }
    }

    private fun getCategoryProducts(
        categoryId: Int,
        sortCode: SortCode?,
        brandUid: Int?,
        subCategoryUid: Int?,
        setLoaded: (() -> Unit)?,
    ) = viewModelIn(
        repository.getCategoryProducts(
            categoryId,
            page = page + 1,
            LIST_SIZE,
            sortCode?.name,
            brandUid,
            subCategoryUid
        ).onCompletion {
            // onCompletion also runs when the flow fails, so the caller's setLoaded callback is
            // invoked whether or not the request succeeded.
            setLoaded?.invoke()
        }
    ) {
        setProgress {
            this@TicketSubCategoryViewModel.setProgress(it)
        }
        // If the response has no pageNo, page keeps its current value.
        setOnSuccess { data ->
            page = data?.products?.pageNo?.toInt() ?: page

            val list = ArrayList<TicketCategoryUiData>()
            // Page 1 starts a fresh list with the brand row, and later pages copy the existing
            // rows so new products are appended. If page is still 0, the list starts empty.
            if (page == 1) {
                if (!brands.isNullOrEmpty()) {
                    list.add(
                        TicketCategoryUiData.Brand(brands!!)
                    )
                }
            } else if(page > 1 ) {
                list.addAll(
                    productList.value ?: ArrayList()
                )
            }

            data?.products?.items?.let {
                if (page == 1) {
                    if (it.isEmpty()) {
                        list.add(TicketCategoryUiData.EmptyProduct)
                    } else {
                        // The sort bar is added only when the first page has products.
                        sortItems?.let {
                            list.add(
                                TicketCategoryUiData.Sort(it)
                            )
                        }

                        list.addAll(
                            it.mapIndexed { index, product ->
                                TicketCategoryUiData.Product(
                                    index, product
                                )
                            }
                        )
                    }
                } else {
                    // Indices restart at 0 on every page, so the second page's products are
                    // numbered 0 to 39 again, not 40 to 79.
                    list.addAll(
                        it.mapIndexed { index, product ->
                            TicketCategoryUiData.Product(
                                index, product
                            )
                        }
                    )
                }

                // For example, 40 items set isLoadMore to true, while 12 items set it to false and
                // end paging.
                isLoadMore = it.size >= LIST_SIZE
                gcLogD("isLoadMore: ${isLoadMore}", "sortCode: $sortCode")
            }
            // Published even when items is null. On a later page this leaves a copy of the
            // previous rows, and on page 1 it leaves only the brand row.
            mutableProductList.value = list
        }
    }

    private fun updateBrands(value: List<ProductDetailResponse.Brand>?) {
        brands = value
        // A null value leaves visibility unchanged, while an empty list posts false.
        value?.let { mutableShowBrand.postValue(it.isNotEmpty()) }
    }

    fun loadCategories() = viewModelIn(
        repository.getCategories()
    ) {
        setProgress {
            this@TicketSubCategoryViewModel.setProgress(it)
        }
        setOnSuccess { data ->
            mutableUiFlow.value = SingleEvent(UiFlow.ShowCategoryDialog(data))
        }
    }

    // Skips the request once the last page has been reached.
    fun loadMoreCategoryProducts(
        categoryUid: Int,
        sortCode: SortCode?,
        brandUid: Int?,
        subCategoryUid: Int?,
        setLoaded: (() -> Unit)? = null,
    ) {
        // With page 3 loaded and a last page of 12 items, the callback fires at once and no
        // request is sent. While page is 0, a request is always made.
        if(!isLoadMore && page > 0) {
            setLoaded?.invoke()
        } else {
            getCategoryProducts(
                categoryUid, sortCode, brandUid, subCategoryUid, setLoaded
            )
        }
    }

    fun setCategoryDetail(data: TicketCategoryDetailResponse) {
        gcLogD("ticketCategoryDetailResponse: $data")

        mutableCategory.value = data.category

        data.filter?.sortCodes?.let {
            sortItems = it.filter {
                it.code != null
            }.map {
                it.convertUiData()
            }

            // The first valid sort option is marked as selected each time a detail response is
            // applied.
            sortItems?.firstOrNull()?.setChecked(true)
        }
        data.products?.pageNo?.let {
            page = it.toInt()
        }
        updateBrands(data.brands)

        val list = ArrayList<TicketCategoryUiData>()
        // Unlike getCategoryProducts, the brand row is added here regardless of the page number.
        if (!brands.isNullOrEmpty()) {
            list.add(
                element = TicketCategoryUiData.Brand(brands!!)
            )
        }

        data.products?.items?.let {
            if (it.isEmpty()) {
                list.add(TicketCategoryUiData.EmptyProduct)
            } else {
                sortItems?.let {
                    list.add(
                        element = TicketCategoryUiData.Sort(sortList = it)
                    )
                }

                list.addAll(
                    it.mapIndexed { index, product ->
                        TicketCategoryUiData.Product(
                            index, product
                        )
                    }
                )
            }
            // If items is null, isLoadMore keeps its previous value.
            isLoadMore = it.size >= LIST_SIZE
        }


        mutableProductList.value = list
    }

    /**
     * Resets only the paging state; the displayed list is left unchanged.
     */
    fun clearPage() {
        page = 0
        isLoadMore = false
    }
}
