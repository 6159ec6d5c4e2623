/*
 * Loads the foreign place map list as one Paging page of seller cards. Each load does two things
 * at the same time: it reads the saved wish place ids from the local DAO and requests the product
 * list from the repository. It then turns every returned item into a SellerCard with title, image,
 * price, coordinates and a JSON report payload. The mapping also uses the stay length, the wish
 * ids and the current coupon toggle, and emptyBlock is told whether the server flagged the result
 * as empty.
 */
package kr.solvavik.abouthere.foreign.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow

import kr.solvavik.abouthere.analytics.AnalyticsAction
import kr.solvavik.abouthere.base.extension.gson
import kr.solvavik.abouthere.common.local.dao.ForeignWishDao
import kr.solvavik.abouthere.core.data.paging.BasePagingSource
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.foreign.domain.usecase.ForeignScheduleInfoUseCase
import kr.solvavik.abouthere.foreign.domain.usecase.OnForeignProductMapListPagingEvent
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.response.convertReportData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListMapUiData.SellerCard
import kr.solvavik.lib.gclog.gcLogD

class ForeignPlaceListMapPagingSource(
    val foreignScheduleInfoUseCase: ForeignScheduleInfoUseCase,
    val foreignWishDao: ForeignWishDao,
    val foreignRepository: ForeignRepository,
    val activatedCoupon: StateFlow<Boolean>,
    val emptyBlock: ((Boolean) -> Unit)? = null,
    val param: HashMap<String, Any>,
    private val analyticsManager: AnalyticsAction,
    private val pagingSourceEvent: OnForeignProductMapListPagingEvent,
) : BasePagingSource<SellerCard>(pagingSourceEvent) {

    override val firstPage: Int = 1

    /**
     * Both keys in the result are null, so Paging never asks for an earlier or later page; a new
     * list needs a refresh.
     */
    override suspend fun loadPage(params: PagingSource.LoadParams<Int>): PagingSource.LoadResult<Int, SellerCard> {
        return coroutineScope {
            // 예약일
            val stayDate = foreignScheduleInfoUseCase.schedule.value.betweenDay

            // wish list 뽑기
            val wishRequest = async {
                // Only the place ids are kept, because they are used solely to mark each card as
                // wished or not.
                foreignWishDao.selectAll().map { it.placeId }
            }
            // 서버 요청
            val pagedRequest = async {
                // The same param map is sent on every load; no page number from params is added to
                // it.
                val response = foreignRepository.getForeignProductList(param)
                gcLogD("getForeignProductMapList(size:${response?.items?.size})", "response:$response")
                response
            }

            // awaitAll returns the results in argument order, typed as Any, so index 0 is the wish
            // id list and index 1 is the server response.
            val response = awaitAll(wishRequest, pagedRequest)
            @Suppress("UNCHECKED_CAST")
            val wishList = response[0] as? List<Long> ?: emptyList()
            val event = response[1]

            event as ForeignSellerCardsResponse

            // 상품 없음
            emptyBlock?.invoke(event.empty != null)

            // The server's night count wins over the schedule. For example, with totalNights null
            // and betweenDay 3, the price is shown for 3 nights.
            val stayDateTemp = event.totalNights ?: stayDate
            val sellerCard = event.toSellerCards(stayDateTemp, wishList)

            LoadResult.Page(
                data = sellerCard,
                prevKey = null,
                nextKey = null,
            )
        }
    }

    override fun getRefreshKey(state: PagingState<Int, SellerCard>): Int {
        return 1
    }

    /**
     * A null items list gives an empty page rather than an error.
     */
    fun ForeignSellerCardsResponse.toSellerCards(
        stayDate: Int,
        wishList: List<Long>
    ): List<SellerCard> {
        return this@toSellerCards.items?.map {
            SellerCard(
                title = SellerCard.Title(
                    categoryName = it.meta?.propertyTypeName,
                    placeName = it.meta?.name,
                    placeNameKr = it.meta?.nameKr,
                    rating = it.review?.rating?.toDouble(),
                    ratingCount = it.review?.reviewCount
                ),
                image = SellerCard.Image(
                    imageUrl = it.meta?.mainPhotoPath,
                ),
                price = SellerCard.Price(
                    couponNotApplyTag = it.couponBadge?.priceOffText,
                    couponApplyTag = it.couponBadge?.priceOnText,
                    couponApplyPrice = it.prices?.coupon?.totalPrice,
                    couponNotApplyPrice = it.prices?.nonCoupon?.totalPrice,
                    stayDate = stayDate,
                    isCouponExist = (it.couponBadge?.priceOffText != null
                            || it.couponBadge?.priceOnText != null),
                    isSoldOut = (it.prices?.coupon == null && it.prices?.nonCoupon == null)
                ).apply {
                    // This takes the coupon toggle's value at load time, so later changes show
                    // only after the next load.
                    this.isApplyCoupon = this@ForeignPlaceListMapPagingSource.activatedCoupon.value
                },
                placeId = it.placeId,
                placeLatitude = it.location?.latitude?.toDoubleOrNull(),
                placeLongitude = it.location?.longitude?.toDoubleOrNull(),
                reportData = gson.toJson(it.convertReportData(wishList.any { placeId -> placeId == it.placeId })),
            )
        } ?: emptyList()

    }
}
