/*
 * Loads paged seller cards of foreign places for the Paging library through BasePagingSource, with
 * pages numbered from 1. Each loadPage reads the stored wish list and requests the product list at
 * the same time. It reports next-page info, empty state, filter info and filter visibility through
 * the optional callbacks, then sends the items to analytics. Finally it maps the items to
 * seller-card UI data carrying an appear GTM event. The running loadedItemCount and the current
 * activatedCoupon value are shared across loads and read while mapping.
 */
package kr.solvavik.abouthere.foreign.data.pagingsource

import androidx.paging.PagingSource
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow
import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.analytics.model.gtm.TagCode
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.OL_KI
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.common.yds.R
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.common.yds.components.tag.model.TagStyle
import kr.solvavik.abouthere.common.yds.model.AnyValue
import kr.solvavik.abouthere.core.data.paging.BasePagingSource
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.OnForeignProductListPagingEvent
import kr.solvavik.abouthere.foreign.model.data.Empty
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.response.convertReportData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.ForeignPlaceListQuickFilterChipUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.sellercard.ForeignPlaceListSellerCardUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.sellercard.convertToForeignPlaceListSellerCardImageUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.sellercard.convertToForeignPlaceListSellerCardPriceUiData
import kr.solvavik.abouthere.foreign.presentation.list.components.sellercard.convertToForeignPlaceListSellerCardTitleUiData
import kr.solvavik.lib.appsflyer.data.ForeignProduct
import kr.solvavik.lib.gclog.gcLogD

/**
 * Most constructor callbacks are optional and are skipped when null; param builds the request map
 * for each load.
 */
class ForeignPlaceListPagingSource(

    // 도시 아이디
    val cityId: Long?,

    // 명소 아이디
    val attractionId: String?,

    // 검색 데이터가 없을경우
    val empty: ((Empty?) -> Unit)? = null,

    // 퀵필터
    val quickFilterUiData: ((Boolean, List<ForeignPlaceListQuickFilterChipUiData>) -> Unit)? = null,

    // 필터 노출 여부
    val isDisplayFilter: ((Boolean) -> Unit)? = null,

    // 쿠폰 필터 노출 여부
    val isDisplayCouponFilter: ((Boolean) -> Unit)? = null,

    val onRefreshAfter: (() -> Unit)? = null,

    val nextPageInformation: ((ForeignSellerCardsResponse.Item.NextRequestInfo?) -> Unit)? = null,

    val filterPage: ((ForeignSellerCardsResponse.FilterInfo?) -> Unit)? = null,

    val param: (isRefresh: Boolean) -> HashMap<String, Any>,

    val activatedCoupon: StateFlow<Boolean>,

    val foreignScheduleInfoUseCase: ForeignScheduleInfoUseCase,

    val foreignWishDao: ForeignWishDao,

    val isNeedQuickFilter: Boolean,

    val foreignRepository: ForeignRepository,

    private val analyticsManager: AnalyticsAction,

    private val appearLogEvent: ((tab: TagCode?, index: Int?) -> Unit)? = null,

    private val pagingSourceEvent: OnForeignProductListPagingEvent
): BasePagingSource<ForeignPlaceListUiData>(pagingSourceEvent) {


    companion object {
        const val FIRST_PAGE = 1
    }

    /**
     * Running total of items received across all loads so far, used to give appear events an index
     * that continues across pages.
     */
    private var loadedItemCount: Int = 0

    // region Const

    override val firstPage: Int
        get() = FIRST_PAGE

    // endregion

    // region Private Function

    private fun toSellerCards(
        response: ForeignSellerCardsResponse,
        pageNo: Int,
        size: Int,
        stayingDay: Int,
        wishList: List<Long>,
    ): List<ForeignPlaceListUiData> {

        // A null items list yields an empty page rather than failing.
        return response.items?.mapIndexed { index, item ->
            val isWish = wishList.contains(item.placeId)
            // The price is computed with the coupon state as it is at mapping time, so a later
            // toggle of activatedCoupon does not change cards already loaded.
            val uiData = ForeignPlaceListSellerCardUiData(
                data = item,
                imageUiData = convertToForeignPlaceListSellerCardImageUiData(item, isWish),
                titleUiData = convertToForeignPlaceListSellerCardTitleUiData(item),
                priceUiData = convertToForeignPlaceListSellerCardPriceUiData(
                    couponTagStyle = TagStyle.Medium(TagColor.Red, R.drawable.icn_yds_map_activity),
                    data = item,
                    stayDate = stayingDay,
                    isApplyCoupon = activatedCoupon.value
                )
            )
            // The key combines placeId with pageNo * size + index, so the same place on two pages
            // gets different keys; for example page 2, size 20, index 3 gives "placeId_43".
            ForeignPlaceListUiData.SellerCard(
                uiData = uiData,
                key = AnyValue("${item.placeId}_${(pageNo * size) + index}"),// 중복되지 않는 id
                reportData = gson.toJson(item.convertReportData(isFavor = isWish))
            ).apply {
                // itemIndex adds loadedItemCount to the in-page index, so after a first page of 20
                // items the second page's first card logs "20".
                appear.gtmEvent = OL_KI.OL_KI_2(
                    itemIndex = "${index+loadedItemCount}",
                    parentId = item.placeId?.takeIf { it > 0 }.toStringOrNull(),
                    itemLabel = item.couponBadge?.placeCouponText,
                    parentName = item.meta?.nameKr,
                    parentNameEn = item.meta?.name,
                    isZzim = isWish.toUpperText(),
                    algorithms = "basic"
                )
                appear.logEvent = appearLogEvent
            }
        }.orEmpty()
    }

    /**
     * Converts items to the analytics product form; a missing placeId or city name becomes an
     * empty string.
     */
    private fun toForeignProducts(
        response: ForeignSellerCardsResponse
    ) = response
        .items
        ?.map {
            ForeignProduct(
                contentId = it.placeId?.toString().orEmpty(),
                price = it.prices?.getDisplayPrice(activatedCoupon.value),
                country = null,
                city = it.city?.name.orEmpty(),
                brandId = null
            )
        }
        .orEmpty()


    /**
     * Called once per loaded page, so analytics receives each page's products separately.
     */
    private fun sendProductList(
        response: ForeignSellerCardsResponse
    ) {
        analyticsManager.run {
            sendForeignProductList(toForeignProducts(response))
        }
    }

    // endregion

    // region override

    override suspend fun loadPage(params: LoadParams<Int>): LoadResult<Int, ForeignPlaceListUiData> = coroutineScope {

        // A null key means the initial load, which is treated as page 1.
        val pageNo = params.key ?: FIRST_PAGE
        // Used as the stay length only when the response carries no totalNights.
        val stayingDay = foreignScheduleInfoUseCase.schedule.value.betweenDay
        val isFirstPage = pageNo == FIRST_PAGE
        // Quick-filter handling only applies to the first page, and only when the source was built
        // with isNeedQuickFilter.
        val withFilter = isFirstPage && isNeedQuickFilter
        gcLogD(
            "sellerCardPagingData param (No.$pageNo) isFirstPage: $isFirstPage",
            "withFilter:$withFilter",
            "cityId:$cityId, attractionId:$attractionId"
        )

        // 위시리스트와 상품 목록을 동시에 조회한다
        val wishList = async {
            // Collects the placeIds of every stored wish so each card can be marked as wished.
            foreignWishDao.selectAll().map {
                it.placeId
            }.toList()
        }

        val response = async {
            // The lambda receives whether this is the first page, not the LoadParams type.
            val params = param(isFirstPage)
            val response = foreignRepository.getForeignProductList(params)
            gcLogD("getForeignProductList(size:${response?.items?.size}) $response")
            response
        }

        // Both async calls run concurrently within coroutineScope; results come back in the order
        // passed, so the wish IDs are at index 0 and the response is at index 1.
        val result = awaitAll(wishList, response)
        @Suppress("UNCHECKED_CAST")
        val wishIds = (result[0] as? List<Long>) ?: emptyList()
        val res = result[1] as ForeignSellerCardsResponse

        gcLogD("Load wishList:$wishIds, response:$res")

        // 다음페이지 정보
        nextPageInformation?.invoke(res.nextRequestInfo)

        // Case1. paging 완료 판단 조건
        val hasNext = res.nextRequestInfo?.isLast?.let {
            // Paging continues only when isLast is present and false, and either no empty block
            // came back or this is page 1; for example isLast=false with an empty block on page 2
            // stops paging, and a missing nextRequestInfo also stops it.
            !it && (res.empty == null || isFirstPage)
        } == true

        // Case2. 결과가 없는 경우
        res.empty?.let {
            // Only page 1 passes the server's empty title and content; later pages and responses
            // without an empty block pass null.
            if(isFirstPage) {
                empty?.invoke(
                    Empty(
                        title = it.title,
                        content = it.content,
                        keyword = null
                    )
                )
            } else {
                empty?.invoke(null)
            }
        } ?: empty?.invoke(null)

        // Case6. 필터 정보
        filterPage?.invoke(res.filterInfo)

        // Case7.탭노출
        // 1페이지 로딩시에만 노출여부를 판단한다.
        isDisplayFilter?.invoke(isFirstPage.not() || res.empty?.displayFilter ?: true)

        // Case8.쿠폰 필터 노출여부
        if(isFirstPage) {
            // The coupon filter is shown only when page 1 returned no empty block; later pages
            // leave it unchanged.
            isDisplayCouponFilter?.invoke(res.empty == null)
        }

        sendProductList(res)

        // The server's totalNights takes precedence over the schedule's day count for price
        // display.
        toSellerCards(res, pageNo, params.loadSize, res.totalNights ?: stayingDay, wishIds).run {
            PagingSource.LoadResult.Page(
                data = this,
                prevKey = if(isFirstPage) null else pageNo - 1,
                nextKey = if(hasNext) pageNo + 1 else null
            )
        }.apply {
            // Updated after the page is built, so the page's own indices start from the previous
            // total.
            loadedItemCount+= res.items?.size ?: 0
            // The refresh callback runs only for Refresh loads, after the item count has been
            // updated.
            if (params is LoadParams.Refresh) {
                onRefreshAfter?.invoke()
            }
        }
    }

    // endregion
}
