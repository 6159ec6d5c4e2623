/*
 * Declares the foreign data contract for product detail, room lists, filter counts, voucher
 * coupons, wishes and nearby bookings, and ForeignRepositoryBindModule binds it to
 * ForeignRepositoryImpl. Every method except getForeignProductList returns a Flow that wraps its
 * payload in GCResult. Query-style methods take a mutable HashMap<String, Any> rather than a
 * read-only Map.
 */
package kr.solvavik.abouthere.foreign.domain.repository

import java.util.HashMap
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.model.response.ForeignIconImageResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignLikeResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignNearbyResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignPlaceDetailRoomListResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignSellerCardsResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse
import kr.solvavik.abouthere.foreign.model.response.ForeignWishSummaryResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignDownloadAllCouponResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignDownloadCouponResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponButtonTitleResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponResponse

interface ForeignRepository {


    //상품 진입
    fun getForeignIconImageList(): Flow<GCResult<ForeignIconImageResponse>>

    /**
     * The detail and room-list calls take the same placeId plus free-form params, so callers build
     * both maps themselves.
     */
    fun getForeignProductDetailV3(
        placeId : Long,
        param: HashMap<String, Any>
    ): Flow<GCResult<ForeignPlaceDetailResponse>>

    fun getForeignProductDetailRoomListV3(
        placeId: Long,
        param : HashMap<String, Any>
    ) : Flow<GCResult<ForeignPlaceDetailRoomListResponse>>

    /**
     * Returns only a count as a Long, not a list.
     */
    fun getFilterCount(
        filterMap: HashMap<String, Any>
    ): Flow<GCResult<Long>>

    fun getVoucherCouponButtonTitle(
        placeId : Long
    ) : Flow<GCResult<ForeignVoucherCouponButtonTitleResponse>>

    fun getVoucherCouponList(
        placeId : Long
    ) : Flow<GCResult<ForeignVoucherCouponResponse>>

    fun postDownloadAllCoupon(
        couponIdList: List<Long>
    ) : Flow<GCResult<ForeignDownloadAllCouponResponse>>

    /**
     * Unlike the others, the GCResult here still holds the Envelope around the response, so
     * callers unwrap it themselves.
     */
    fun postDownloadCoupon(
        couponId : Long
    ) : Flow<GCResult<Envelope<ForeignDownloadCouponResponse>>>

    fun getForeignWishSummary(): Flow<GCResult<ForeignWishSummaryResponse>>

    fun getForeignWishList(query : HashMap<String, Any>): Flow<GCResult<ForeignLikeResponse>>

    fun getForeignAroundBooking(): Flow<GCResult<ForeignNearbyResponse>>

    /**
     * postWish and deleteWish share the placeId input and the ForeignWishStatusResponse output.
     */
    fun postWish(
        placeId: Long
    ): Flow<GCResult<ForeignWishStatusResponse>>

    fun deleteWish(
        placeId: Long
    ): Flow<GCResult<ForeignWishStatusResponse>>

    /**
     * A suspend call that returns the response directly, null allowed, with no Flow or GCResult,
     * so failures reach the caller however the implementation reports them.
     */
    suspend fun getForeignProductList(query : HashMap<String, Any>): ForeignSellerCardsResponse?
}
