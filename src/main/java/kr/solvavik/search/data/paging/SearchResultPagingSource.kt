/*
 * Loads one page of search result cards for a Paging source. Each load writes the page number and
 * banner flags into the shared seller-card request map, then fetches seller cards while reading
 * every stored wish in parallel. On the first page it may also fetch carousel cards under a
 * timeout. SearchResultMapper turns the response into domain items and calls back into this source
 * through closures set on the paging event object, which read and bump counters and mark banners
 * and carousel items as placed. That state lives in fields across loads, and only a first-page
 * request resets the banner flags. A first page also reports up to four place items to analytics.
 */
package kr.solvavik.search.data.paging

import androidx.paging.PagingSource
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.AnalyticsProductList
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.common.data.model.local.WishEntity
import kr.solvavik.abouthere.common.local.dao.WishDao
import kr.solvavik.abouthere.core.data.paging.BasePagingSource
import kr.solvavik.abouthere.search.domain.model.SearchSellerCardDto
import kr.solvavik.abouthere.search.domain.usecase.OnSearchResultPagingEvent
import kr.solvavik.lib.appsflyer.data.Product
import kr.solvavik.search.data.mapper.remote.SearchResultMapper
import kr.solvavik.search.data.source.ISearchResultRemoteDataSource

/**
 * The parameter maps are kept by reference and changed on every load, so the caller's map objects
 * see the same page and banner values.
 */
class SearchResultPagingSource(
    sellerCardsParam: HashMap<String, Any>,
    carouselCardsParam: HashMap<String, Any>,
    onSearchResultPagingEvent: OnSearchResultPagingEvent,
    searchResultRemoteDataSource: ISearchResultRemoteDataSource,
    wishDao: WishDao,
    analyticsManager: AnalyticsAction
) : BasePagingSource<SearchSellerCardDto>(
        onSearchResultPagingEvent
    ) {

    /**
     * Set through the onAddedBanner callback during mapping and sent back on later page requests;
     * cleared only when the first page is requested.
     */
    private var bannerAdded = false
    private var eventBannerAdded = false
    /**
     * Carousel cards from the first page, each paired with a flag that turns true once the mapper
     * reports that item as added, matched by exposureIndex. It is left as is on loads that skip
     * the carousel fetch.
     */
    private var carouselItems: List<Pair<SellerCardsResponse.Item, Boolean>>? = null
    /**
     * Typo correction taken from the first page and reused on later pages; while null, the raw
     * keyword is passed instead.
     */
    private var correctKeyword: String? = null
    /**
     * This counter and the two below are read and incremented by the mapper through pagingEvent
     * closures and are never reset here, so they keep growing across pages for this instance.
     */
    private var motelCount = 0
    private var sellerCardAndCarouselCount = 0
    private var moduleIndexCount = 0
    /**
     * True only for the first analytics report this instance sends.
     */
    private var analyticsPending = true

    private val sellerCardsParams = sellerCardsParam
    private val carouselCardsParams = carouselCardsParam
    private val pagingEvent = onSearchResultPagingEvent
    private val remoteDataSource = searchResultRemoteDataSource
    private val wishDao = wishDao
    private val analyticsManager = analyticsManager



    /**
     * Takes at most the first four Place items in order. City, region and country come only from
     * the first of them, with empty strings when missing. Items with a null or zero id are
     * dropped, so fewer than four products may be sent, and a missing discount price becomes 0.0.
     * Example: places with ids 0, 12 and 15 send products 12 and 15, but the location comes from
     * the place with id 0.
     */
    private fun sendAnalyticsProductList(
        items: List<SearchSellerCardDto>,
        analyticsManager: AnalyticsAction
    ) {
        var city = ""
        var region = ""
        var country = ""
        val analyticsCopyValue = CopyOnWriteArrayList<Product>()
        analyticsCopyValue.addAll(
            items.asSequence()
                .filterIsInstance<SearchSellerCardDto.Place>()
                .take(4)
                .mapIndexedNotNull { index, item ->
                    if (index == 0) {
                        city = item.item?.meta?.braze?.city ?: ""
                        region = item.item?.meta?.braze?.region ?: ""
                        country = item.item?.meta?.braze?.country ?: ""
                    }
                    item.item?.meta?.id?.takeIf { it.toLong() != 0L }?.let {
                        Product(
                            id = it.toLong().toString(),
                            price = item.item?.room?.stay?.price?.discountPrice?.toDouble() ?: 0.0
                        )
                    }
                }
        )

        analyticsManager.sendProductList(AnalyticsProductList(city, region, country, analyticsCopyValue, analyticsPending))
        analyticsPending = false
    }

    /**
     * Must run before the requests start because they read this same map. Example: page 3 after a
     * banner was placed sends showPriceRange false, page "3" and bannerAdded true.
     */
    private fun applyPageParams(currentPage: Int) {
        val isFirstPage = currentPage == FIRST_PAGE
        if (isFirstPage) {
            bannerAdded = false
            eventBannerAdded = false
        }
        sellerCardsParams["showPriceRange"] = isFirstPage
        sellerCardsParams["page"] = currentPage.toString()
        sellerCardsParams["bannerAdded"] = bannerAdded
        sellerCardsParams["eventBannerAdded"] = eventBannerAdded
    }

    override suspend fun loadPage(params: PagingSource.LoadParams<Int>): LoadResult<Int, SearchSellerCardDto> =
        coroutineScope {
            // A null key means an initial load or refresh, which starts at page 1.
            val nextPage = params.key ?: FIRST_PAGE
            val isFirstPage = nextPage == FIRST_PAGE
            val isAutoCompleteBuildingSearch = pagingEvent.isAutoCompleteBuildingSearch
            val hackle134 = pagingEvent.hackle134
            val searchType = pagingEvent.searchType
            val categoryId = pagingEvent.categoryId ?: 0
            val isSelectedFilter = pagingEvent.isSelectedFilter ?: false

            // Written inside the child coroutines and read only after the inner coroutineScope
            // returns, which waits for both launches to finish.
            var sellerCardsResult: Result<SellerCardsResponse>? = null
            var carouselCardsResult: Result<SellerCardsResponse>? = null
            val wishList = arrayListOf<WishEntity>()

            applyPageParams(nextPage)

            // The inner scope runs the seller-card call and the wish query concurrently; an
            // exception thrown in either cancels the other and fails the load.
            coroutineScope {
                launch {
                    sellerCardsResult = if (isAutoCompleteBuildingSearch.not()) {
                        if(searchType == "LOCATION") {
                            remoteDataSource.getSellerCardsAttraction(sellerCardsParams)
                        } else {
                            remoteDataSource.getSellerCards(sellerCardsParams)
                        }
                    } else {
                        remoteDataSource.getSellerCardsAutoComplete(sellerCardsParams)
                    }

                    val sellerCards = sellerCardsResult?.getOrNull()
                    /*
                        -!! 캐러셀을 불러올 조건 !!-
                        1. sellerCards 응답에 empty 값이 없을때
                        2. searchType 이 PRODUCT(정적 텍스트) 가 아닐때
                        3. 첫번째 페이지일때
                        4. hackle134 실험군이 A 가 아닐때
                        5. 카테고리 (숙소, 레저) 가 전체 일때
                    */
                    if (sellerCards?.empty == null && searchType != "PRODUCT" && isFirstPage && hackle134 != "A" && categoryId <= 1 && isSelectedFilter.not()) {
                        // If the carousel call takes longer than 5000 ms, the result is null and
                        // carouselItems becomes null, so this page gets no carousel.
                        carouselCardsResult = withTimeoutOrNull(5000L) {
                            remoteDataSource.getSellerCardsCarousel(carouselCardsParams)
                        }
                        carouselItems = carouselCardsResult?.getOrNull()?.items?.map { it to false }
                    }
                }

                launch {
                    wishList.addAll(wishDao.selectAll())
                }
            }

            sellerCardsResult?.getOrNull()?.let { sellerCards ->
                val totalPage = sellerCards.meta?.totalPage ?: 0
                // A missing totalPage counts as 0, so any page is treated as last. Example: with
                // totalPage 3, page 3 is last and gets no next key.
                val isLastPage = nextPage >= totalPage

                if (isFirstPage) {
                    pagingEvent.isFirstCall(
                        sellerCards.meta?.minPrice,
                        sellerCards.meta?.maxPrice,
                    )
                    correctKeyword = sellerCards.typo?.correctKeyword
                }
                pagingEvent.isNotNullSellerCardsResponse(sellerCards)
                // These closures are replaced on every load and read or change this source's
                // fields, which is how the mapper's placement choices carry over to the next page.
                pagingEvent.onAddedBanner = { bannerAdded = true }
                pagingEvent.onAddedEventBanners = { eventBannerAdded = true }
                pagingEvent.getMotelCount = { motelCount }
                pagingEvent.motelCountIncrement = { motelCount++ }
                pagingEvent.onAddedCarousel = { addedItem ->
                    carouselItems = carouselItems?.map {
                        if (it.first.exposureIndex == addedItem.exposureIndex) {
                            it.first to true
                        } else {
                            it
                        }
                    }
                }
                pagingEvent.getSellerCardAndCarouselCount = { sellerCardAndCarouselCount }
                pagingEvent.sellerCardAndCarouselCountIncrement = { sellerCardAndCarouselCount++ }
                pagingEvent.getModuleIndexCount = { moduleIndexCount }
                pagingEvent.moduleIndexCountIncrement = { moduleIndexCount++ }
                pagingEvent.getCarouselItems = { carouselItems }
                val domain = with(SearchResultMapper) {
                    sellerCards.toDomain(
                        hackle134 = hackle134,
                        isFirstPage = isFirstPage,
                        isLastPage = isLastPage,
                        wishList = wishList,
                        onSearchResultPagingEvent = pagingEvent,
                        keyword = pagingEvent.keyword,
                        correctKeyword = correctKeyword ?: pagingEvent.keyword,
                        sigungu = pagingEvent.sigungu
                    )
                }
                // Called after mapping and before the first-page analytics report.
                pagingEvent.completeCurrentPageApiCall(
                    nextPage
                )
                if(isFirstPage) {
                    sendAnalyticsProductList(domain, analyticsManager)
                }

                // Example: page 2 of 5 gives prevKey 1 and nextKey 3, and page 1 gives prevKey
                // null.
                return@coroutineScope LoadResult.Page(
                    data = domain,
                    prevKey = if (isFirstPage) null else nextPage - 1,
                    nextKey = if (isLastPage.not()) nextPage + 1 else null
                )
            }
            // Reached when the seller-card result failed or was never set. The failure's exception
            // is rethrown, or a NullPointerException is thrown when there is no result.
            throw sellerCardsResult?.exceptionOrNull() ?: NullPointerException()
        }

    /**
     * Matches the key loadPage falls back to when params.key is null.
     */
    override val firstPage: Int
        get() = FIRST_PAGE

    companion object {
        const val FIRST_PAGE = 1
    }
}
