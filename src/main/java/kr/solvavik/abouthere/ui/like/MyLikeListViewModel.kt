/*
 * Loads the user's liked items page by page, either buildings from the wish-list endpoint or
 * activities from ticket favorites, depending on serviceType. initialize sets the type and starts
 * the first load, loadMore picks the request for that type, and refresh resets paging and loads
 * again. Each successful response advances pageCount, updates the empty flag and replaces data
 * with that page's mapped items.
 */
package kr.solvavik.abouthere.ui.like

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.atomic.AtomicInteger

import javax.inject.Inject

import kotlinx.coroutines.flow.onCompletion

import kr.solvavik.abouthere.core.base.model.ServiceType
import kr.solvavik.abouthere.base.ui.base.AppBaseViewModel
import kr.solvavik.abouthere.di.repository.V5Repository
import kr.solvavik.abouthere.model.external.response.WishListResponse
import kr.solvavik.abouthere.base.remote.model.response.WishListResponse as BaseWishListResponse
import kr.solvavik.abouthere.zzim.domain.model.MyLikeItemModel
import kr.solvavik.abouthere.ticket.domain.repository.TicketProductRepository
import kr.solvavik.abouthere.ticket.model.response.TicketBrandResponse

@HiltViewModel
class MyLikeListViewModel @Inject constructor(
    private val v5Repository: V5Repository,
    private val ticketProductRepository: TicketProductRepository
) : AppBaseViewModel() {

    companion object {
        const val MAX_LIST_SIZE = 20
    }

    var firstInit = true
    private var endReached = false
    /**
     * Page number for the next request. It starts at 1 and is incremented after each successful
     * response, so it reads 2 once the first page has arrived.
     */
    val pageCount: AtomicInteger = AtomicInteger(1)
    private var totalPage: Int = 1
    private val mutableShowEmpty = MutableLiveData<Boolean>()
    val isShowEmpty: LiveData<Boolean> = mutableShowEmpty
    val data = MutableLiveData<List<MyLikeItemModel>>()

    var serviceType = ServiceType.BUILDING

    fun initialize(serviceType: ServiceType) {
        firstInit = false
        this.serviceType = serviceType
        loadMore()
    }

    /**
     * True until a second page has loaded. After the first success pageCount is 2, so this is
     * true; after the second success it is 3, so this is false.
     */
    fun isClear() = pageCount.get() <= 2

    fun loadMore(setLoaded: (() -> Unit)? = null) {

        when (serviceType) {
            ServiceType.BUILDING -> {
                // With totalPage 3, the fourth call finds pageCount at 4 and sends no request. It
                // invokes setLoaded directly so the caller's loading state still ends.
                if (pageCount.get() <= totalPage)
                    loadBuildingLikes(setLoaded)
                else setLoaded?.invoke()
            }

            ServiceType.ACTIVITY -> {
                // Activities have no page-count limit here; loadActivityLikes stops itself using
                // endReached.
                loadActivityLikes(setLoaded)
            }

            else -> {}
        }

    }


    // A building's category label comes from its category id (MyLikeItemModel.getBrandName).
    private fun WishListResponse.WishPlace.toBuildingItem() = MyLikeItemModel(
        placeId = placeId?.toInt() ?: 0,
        categoryId = category,
        placeName = name,
        address = address,
        serviceType = ServiceType.BUILDING,
        thumbnailPath = thumbnail,
        // The like model keeps base's copy of the wish place.
        originBuildingItem = BaseWishListResponse.WishPlace(placeId, name, address, thumbnail, category)
    )

    private fun TicketBrandResponse.Product.toActivityItem() = MyLikeItemModel(
        placeId = productUid ?: 0,
        categoryName = brandName,
        placeName = name,
        serviceType = ServiceType.ACTIVITY,
        thumbnailPath = thumbnail,
        originTicketItem = this
    )

    private fun loadActivityLikes(setLoaded: (() -> Unit)?) {
        if (endReached) return
        viewModelIn(
            ticketProductRepository.getFavorites(
                pageCount.get(),
                MAX_LIST_SIZE
            ).onCompletion { setLoaded?.invoke() }) {
            progress = { showProgress(it) }
            onSuccess = { response ->
                pageCount.incrementAndGet()
                // Only the first page decides whether the empty view is shown
                if (pageCount.get() <= 2) mutableShowEmpty.value = response.products?.items.isNullOrEmpty()
                else endReached = response.products?.items.isNullOrEmpty()

                if (isShowEmpty.value == false) {
                    data.value = response.products?.items?.map { it.toActivityItem() }
                }
            }
        }
    }

    private fun loadBuildingLikes(setLoaded: (() -> Unit)?) {
        HashMap<String, Any>().apply {
            put("page", pageCount.get())
            // Building pages ask for 30 items, not MAX_LIST_SIZE.
            put("limit", 30)
        }.run {
            // onCompletion runs setLoaded when the flow finishes, whether it succeeds or fails.
            viewModelIn<WishListResponse>(v5Repository.getWishes(this).onCompletion { setLoaded?.invoke() }) {
                onSuccess = { response ->
                    pageCount.incrementAndGet()
                    totalPage = response.totalPage ?: 1
                    mutableShowEmpty.value = response.items.isEmpty()
                    if (isShowEmpty.value == false) {
                        data.value = response.items.map { it.toBuildingItem() }
                    }
                }
            }
        }
    }


    fun refresh() {
        // totalPage is not reset here; it keeps its value until the next building response.
        pageCount.set(1)
        endReached = false
        loadMore()
    }
}
