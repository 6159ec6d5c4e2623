/*
 * Loads seller-card search results page by page for Paging. Each load writes the page number and
 * banner flags into the shared request map. It then fetches the response on IO while reading saved
 * wishes in parallel, and maps the response to domain items. The mapper reports banner placements
 * and module positions through callbacks installed on the event object, and those callbacks update
 * counters kept in this instance across loads. Only the first page reports the min/max price and
 * sends one product-list analytics event.
 */
package kr.solvavik.abouthere.domestic.data.paging

import androidx.paging.PagingSource
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.AnalyticsProductList
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.base.remote.source.V5RemoteDataSource
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.data.paging.BasePagingSource
import kr.solvavik.abouthere.core.remote.convertNetworkResponse
import kr.solvavik.abouthere.domestic.data.mapper.remote.DomesticSearchResultMapper
import kr.solvavik.abouthere.domestic.domain.model.DomesticSearchResultDto
import kr.solvavik.abouthere.domestic.domain.usecase.result.OnDomesticSearchResultPagingEvent
import kr.solvavik.lib.appsflyer.data.Product

/**
 * sellerCardsParam is mutated in place on every load, so the caller's map holds the last page's
 * values.
 */
class SellerCardSearchResultPagingSource(
    private val path: String,
    private val sortPosition: Int,
    private val isSortView: Boolean,
    private val sellerCardsParam: HashMap<String, Any>,
    private val onDomesticSearchResultPagingEvent: OnDomesticSearchResultPagingEvent,
    private val v5RemoteDataSource: V5RemoteDataSource,
    private val wishDao: WishDao,
    private val analyticsManager: AnalyticsAction,
) : BasePagingSource<DomesticSearchResultDto>(onDomesticSearchResultPagingEvent) {

    /**
     * A null key from Paging loads this page, and only this page gets a null prevKey.
     */
    override val firstPage: Int = 1

    /**
     * Set through the onAddedBanner callback and sent as a request param on later pages; cleared
     * only when page 1 loads.
     */
    private var bannerAdded: Boolean = false
    private var eventBannerAdded: Boolean = false
    /**
     * Handed out by the getModuleIndexCount callback; nothing in this class resets it, so it keeps
     * counting after page 1 is reloaded.
     */
    private var moduleIndexCount = 0

    /**
     * Marks only the first analytics send as the first product list; it stays false for any later
     * send from this instance.
     */
    private var firstProductList = true


    companion object

    /**
     * Reports at most the first four Place items. Index 0 is the first Place, not the first list
     * item, so the location metadata comes from it. Places with a null or zero id are dropped, so
     * four places where one has id 0 give three products.
     */
    private fun sendAnalyticsProductList(
        nonNullList: List<DomesticSearchResultDto>,
        analyticsManager: AnalyticsAction,
    ) {
        var city: String = ""
        var region: String = ""
        var country: String = ""
        val products: CopyOnWriteArrayList<Product> = CopyOnWriteArrayList<Product>()

        products.addAll(nonNullList
            .asSequence()
            .filter { item -> item is DomesticSearchResultDto.Place }
            .take(4)
            .mapIndexedNotNull { index, item ->
                val place = item as DomesticSearchResultDto.Place

                /*
                * city, region, country 메타 정보는 첫 번째 객체의 것을 사용합니다.
                * */
                if (index == 0) {
                    city = place.item?.meta?.braze?.city ?: ""
                    region = place.item?.meta?.braze?.region ?: ""
                    country = place.item?.meta?.braze?.country ?: ""
                }

                place.item?.meta?.id?.toLong()?.takeIf { id ->
                    id != 0L
                }?.let { id ->
                    Product(
                        id.toString(),
                        place.item?.room?.stay?.price?.discountPrice?.toDouble() ?: 0.0
                    )
                }
            })
        analyticsManager.sendProductList(AnalyticsProductList(city, region, country, products, firstProductList))
        firstProductList = false
    }

    override suspend fun loadPage(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, DomesticSearchResultDto> =
        coroutineScope {
            val page: Int = params.key ?: firstPage
            val isFirst: Boolean = (page == firstPage)

            val wishList: ArrayList<WishEntity> = arrayListOf()
            var sellerCardsResult: Result<SellerCardsResponse>? = null

            // Must run before the request is launched, because the request reads the map it fills.
            putPageParams(page)

            // The inner scope returns only after both children finish, so the result and wishList
            // are complete when read below.
            coroutineScope {
                launch(Dispatchers.IO) {
                    sellerCardsResult = convertNetworkResponse {
                        v5RemoteDataSource.getSellerCards(path, sellerCardsParam)
                    }

                    val mergeEmpty: Boolean = sellerCardsResult?.getOrNull()?.empty != null
                }
                launch(Dispatchers.Default) {
                    // Wishes are loaded alongside the network call and passed to the mapper with
                    // the response.
                    wishList.addAll(wishDao.selectAll())
                }
            }

            // A failed response throws its own error and a missing one NullPointerException, which
            // the load turns into an error result instead of an empty page.
            sellerCardsResult?.getOrNull()?.let { nonNullResponse ->
                val totalPage: Int = nonNullResponse?.meta?.totalPage ?: 0
                // A missing totalPage becomes 0, which makes every page last; with totalPage 3,
                // page 3 gets a null nextKey.
                val isLast: Boolean = page >= totalPage

                onDomesticSearchResultPagingEvent.isNotNullSellerCardsResponse(nonNullResponse)
                // Reinstalled on each load before mapping, so the mapper's calls update this
                // source's flags.
                onDomesticSearchResultPagingEvent.onAddedBanner = { bannerAdded = true }
                onDomesticSearchResultPagingEvent.onAddedEventBanners = { eventBannerAdded = true }
                // Returns the value before incrementing, so a count of 2 yields 2 and leaves 3.
                onDomesticSearchResultPagingEvent.getModuleIndexCount = { moduleIndexCount++; moduleIndexCount - 1 }
                onDomesticSearchResultPagingEvent.moduleIndexCountIncrement = { moduleIndexCount++ }

                return@coroutineScope with(DomesticSearchResultMapper) {
                    nonNullResponse.toDomain(
                        sortPosition,
                        isSortView,
                        isFirst,
                        isLast,
                        wishList,
                        onDomesticSearchResultPagingEvent
                    )
                    .let { list ->
                        onDomesticSearchResultPagingEvent.completeCurrentPageApiCall(page)

                        if (isFirst) {
                            onDomesticSearchResultPagingEvent.isFirstCall(
                                nonNullResponse.meta?.minPrice,
                                nonNullResponse.meta?.maxPrice
                            )
                            sendAnalyticsProductList(list, analyticsManager)
                        }

                        // For page 3 that is not last, prevKey is 2 and nextKey is 4.
                        LoadResult.Page(
                            data = list,
                            prevKey = if (isFirst) null else page - 1,
                            nextKey = if (isLast) null else page + 1
                        )
                    }
                }
            } ?: throw sellerCardsResult?.exceptionOrNull() ?: NullPointerException()
        }

    /**
     * Resets the banner flags only for page 1, so a refresh starts without flags carried over from
     * earlier pages.
     */
    private fun putPageParams(currentPage: Int) {
        val isFirst = (currentPage == firstPage)
        if (isFirst) {
            // 맨 처음에 초기화 해주기.
            bannerAdded = false
            eventBannerAdded = false
        }

        // paging param
        sellerCardsParam.put("showPriceRange", isFirst)
        sellerCardsParam.put("page", currentPage.toString())
        sellerCardsParam.put("bannerAdded", bannerAdded)
        sellerCardsParam.put("eventBannerAdded", eventBannerAdded)
    }
}
