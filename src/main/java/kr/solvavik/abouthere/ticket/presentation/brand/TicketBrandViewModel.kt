/*
 * Loads a brand's ticket products page by page and turns each response into a list of UI rows: a
 * popular block, sort filters, then products or an empty marker, all published through LiveData.
 * getBrand loads the first page along with brand details and sort filters, and caches the filters
 * and popular products. loadMoreProduct then pages through getBrandProducts, reusing those caches
 * and appending to the current list. page and hasMore are shared paging state. clearList resets
 * them, and getBrand throws unless page is 0, so clearList must come before any reload.
 */
package kr.solvavik.abouthere.ticket.presentation.brand

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.onCompletion
import kr.solvavik.abouthere.base.di.qualifier.BaseQualifier
import kr.solvavik.abouthere.base.manager.IUserManager
import kr.solvavik.abouthere.base.model.external.response.ticket.SortCode
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.ProductDetailResponse
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse
import kr.solvavik.abouthere.ticket.model.ui.TicketBrandUiData
import kr.solvavik.abouthere.ticket.model.ui.TicketFilterUiData
import kr.solvavik.abouthere.ticket.model.ui.convertUiData

@HiltViewModel
class TicketBrandViewModel @Inject constructor(
    private val repository: TicketProductRepository,
    @BaseQualifier private val userManager: IUserManager
) : AppBaseViewModel() {

    /**
     * One-shot navigation events, sent through uiFlow wrapped in SingleEvent so observers handle
     * each one once.
     */
    sealed class UiFlow {
        object Finish : UiFlow()
    }

    /**
     * True when the last loaded page returned a full LIST_SIZE items, which allows loadMoreProduct
     * to request another page.
     */
    private var hasMore = false
    /**
     * Last page number reported by the server, or 0 before any load. Requests always ask for page
     * + 1.
     */
    var page = 0
    /**
     * Cached by getBrand so that loadBrandProducts can rebuild the sort row when it reloads page
     * 1.
     */
    private var sortFilters: List<TicketFilterUiData>? = null
    private var popularProducts: List<TicketBrandResponse.Product>? = null

    private val mutableUiFlow = MutableLiveData<SingleEvent<UiFlow>>()
    val uiFlow: LiveData<SingleEvent<UiFlow>> get() = mutableUiFlow

    private val mutableBrandResponse = MutableLiveData<ProductDetailResponse.Brand>()
    val brandResponse: LiveData<ProductDetailResponse.Brand> get() = mutableBrandResponse

    private val mutableProductList = MutableLiveData<List<TicketBrandUiData>>()
    val productList: LiveData<List<TicketBrandUiData>> get() = mutableProductList


    fun getBrand(brandId: Int, sortCode: SortCode? = null) {
        // The first-page guard: a second call without clearList fails here instead of mixing
        // pages.
        if (page != 0) throw Exception("Must call first page. Call clearList() first.")

        viewModelIn(repository.getBrand(brandId, page + 1, LIST_SIZE, sortCode?.name)) {
            setProgress { setProgress(it) }
            setOnSuccess {
                it.brand?.let {
                    mutableBrandResponse.value = it
                }

                // Sort codes with a null code are dropped, and the first remaining filter is
                // checked as the default.
                it.filter?.sortCodes?.filter { it.code != null }?.map {
                    it.convertUiData()
                }?.let {
                    sortFilters = it
                    sortFilters?.firstOrNull()?.setChecked(true)
                }

                // page takes the server's pageNo rather than being incremented locally. If pageNo
                // is missing, page stays 0.
                it.products?.pageNo?.let { page = it.toInt() }

                popularProducts = it.popularProducts

                mutableListOf<TicketBrandUiData>().run {
                    popularProducts?.takeIf { it.isNotEmpty() }?.let {
                        add(TicketBrandUiData.Popular(it))
                    }
                    it.products?.items?.let { products ->
                        if (products.isEmpty()) {
                            add(TicketBrandUiData.EmptyProduct)
                        } else {
                            sortFilters?.let {
                                add(TicketBrandUiData.Sort(it))
                            }
                            addAll(products.map { TicketBrandUiData.Product(it) })
                        }

                        // For example, 20 items sets hasMore to true and 13 sets it to false. If
                        // items is null, hasMore keeps its previous value.
                        hasMore = !(products.size < LIST_SIZE)
                    }

                    mutableProductList.value = this
                }
            }
            setOnError {
                // The Finish event is posted only from the error dialog's callback, so the screen
                // closes after the user dismisses it.
                setErrorDialog(it) {
                    mutableUiFlow.postValue(SingleEvent(UiFlow.Finish))
                }
            }
        }
    }

    fun isLogin() = userManager.isLogin()

    private fun loadBrandProducts(
        brandId: Int,
        sortCode: SortCode?,
        setLoaded: (() -> Unit)?
    ) {
        // onCompletion runs setLoaded whether the flow succeeds or fails, so the caller can always
        // end its loading state.
        viewModelIn(repository.getBrandProducts(brandId, page + 1, LIST_SIZE, sortCode?.name).onCompletion {
            setLoaded?.invoke()
        }) {
            setProgress {
                setProgress(it)
            }

            setOnSuccess {
                it.products?.pageNo?.let { page = it.toInt() }

                mutableListOf<TicketBrandUiData>().run {
                    // Page 1 rebuilds the list from the cached popular products, and later pages
                    // copy the current rows and append to them. If pageNo was absent (page 0),
                    // neither prefix is added.
                    if (page == 1) {
                        popularProducts?.takeIf { it.isNotEmpty() }?.let {
                            add(TicketBrandUiData.Popular(it))
                        }
                    } else if (page > 1) {
                        addAll(productList.value.orEmpty())
                    }

                    it.products?.items?.let {
                        when {
                            page == 1 -> {
                                if (it.isEmpty()) {
                                    add(TicketBrandUiData.EmptyProduct)
                                } else {
                                    sortFilters?.let {
                                        add(TicketBrandUiData.Sort(it))
                                    }
                                    addAll(it.map { TicketBrandUiData.Product(it) })
                                }
                            }
                            else -> {
                                addAll(it.map { TicketBrandUiData.Product(it) })
                            }
                        }
                        hasMore = !(it.size < LIST_SIZE)
                    }

                    mutableProductList.value = this
                }
            }
        }
    }

    fun loadMoreProduct(
        brandId: Int,
        sortCode: SortCode?,
        setLoaded: (() -> Unit)? = null
    ) {
        // The request is skipped only after a page has loaded and that page was short. setLoaded
        // still runs. While page is 0, a load always happens.
        if (!hasMore && page > 0) {
            setLoaded?.invoke()
            return
        }

        loadBrandProducts(brandId, sortCode, setLoaded)
    }

    /**
     * Resets only the paging state. productList keeps its old rows until the next successful load
     * replaces them.
     */
    fun clearList() {
        hasMore = false
        page = 0
    }
    companion object {
        const val LIST_SIZE = 20
    }
}
