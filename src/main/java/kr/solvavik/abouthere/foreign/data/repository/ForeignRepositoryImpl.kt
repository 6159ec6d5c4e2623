/*
 * Adapts ForeignApi calls to the ForeignRepository contract. All but one method wrap a single API
 * call in networkFlow, so callers get a Flow of GCResult instead of a raw response. The only state
 * is the injected foreignApi: nothing is cached, and the methods can be called in any order.
 * getForeignProductList is the exception, a suspend function that returns its response directly.
 * Adding and removing a wish both yield ForeignWishStatusResponse, so callers can handle either
 * result the same way.
 */
package kr.solvavik.abouthere.foreign.data.repository

import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.data.api.ForeignApi
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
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
import kr.solvavik.abouthere.network.networkFlow
import kr.solvavik.lib.gclog.gcLogD

class ForeignRepositoryImpl @Inject constructor(
    val foreignApi: ForeignApi,
) : ForeignRepository {
    override fun getFilterCount(filterMap: HashMap<String, Any>): Flow<GCResult<Long>> {
        // filterMap goes to the count endpoint unchanged, and the result comes back as a Long
        // inside GCResult.
        return networkFlow<Long> {
            foreignApi.getForeignProductListCount(filterMap)
        }
    }

    override fun getForeignAroundBooking(): Flow<GCResult<ForeignNearbyResponse>> {
        return networkFlow<ForeignNearbyResponse> {
            foreignApi.getForeignAroundBooking()
        }
    }

    override fun getForeignIconImageList(): Flow<GCResult<ForeignIconImageResponse>> {
        return networkFlow<ForeignIconImageResponse> {
            foreignApi.getForeignIconImageList()
        }
    }

    /**
     * placeId picks the place and param carries the extra query values for its room list; both are
     * passed through as given.
     */
    override fun getForeignProductDetailRoomListV3(
        placeId: Long,
        param: HashMap<String, Any>
    ): Flow<GCResult<ForeignPlaceDetailRoomListResponse>> {
        return networkFlow<ForeignPlaceDetailRoomListResponse> {
            foreignApi.getForeignProductDetailRoomListV3(placeId, param)
        }
    }

    override fun getForeignProductDetailV3(
        placeId: Long,
        param: HashMap<String, Any>
    ): Flow<GCResult<ForeignPlaceDetailResponse>> {
        return networkFlow<ForeignPlaceDetailResponse> {
            // Logs the place id and the whole param map through HashMap's toString, so every key
            // and value shows up in the debug log before the request.
            gcLogD("getForeignProductDetail params: $placeId, $param, ")
            foreignApi.getForeignProductDetailV3(placeId, param)
        }
    }

    /**
     * This method has no networkFlow wrapper, and nothing here catches errors, so any exception
     * thrown by the API call reaches the suspending caller directly.
     */
    override suspend fun getForeignProductList(query: HashMap<String, Any>): ForeignSellerCardsResponse {
        return foreignApi.getForeignProductListQuery(query)
    }

    override fun getForeignWishList(query: HashMap<String, Any>): Flow<GCResult<ForeignLikeResponse>> {
        // The type argument is inferred from the API's return type, while most methods in this
        // class spell it out.
        return networkFlow {
            foreignApi.getForeignWishList(query)
        }
    }

    override fun getForeignWishSummary(): Flow<GCResult<ForeignWishSummaryResponse>> {
        return networkFlow {
            foreignApi.getForeignWishSummary()
        }
    }

    override fun getVoucherCouponButtonTitle(placeId: Long): Flow<GCResult<ForeignVoucherCouponButtonTitleResponse>> {
        return networkFlow {
            foreignApi.getVoucherCouponButtonTitle(placeId)
        }
    }

    override fun getVoucherCouponList(placeId: Long): Flow<GCResult<ForeignVoucherCouponResponse>> {
        return networkFlow {
            foreignApi.getVoucherCouponList(placeId)
        }
    }

    /**
     * All selected coupon ids are sent in one call, so callers get a single response for the whole
     * list.
     */
    override fun postDownloadAllCoupon(couponIdList: List<Long>): Flow<GCResult<ForeignDownloadAllCouponResponse>> {
        return networkFlow<ForeignDownloadAllCouponResponse> {
            foreignApi.postDownloadAllCoupon(couponIdList)
        }
    }

    /**
     * The Envelope around the coupon response is kept in the result, while postDownloadAllCoupon
     * exposes its response type directly.
     */
    override fun postDownloadCoupon(couponId: Long): Flow<GCResult<Envelope<ForeignDownloadCouponResponse>>> {
        return networkFlow {
            foreignApi.postDownloadCoupon(couponId)
        }
    }

    override fun postWish(
        placeId: Long
    ): Flow<GCResult<ForeignWishStatusResponse>> {
        return networkFlow<ForeignWishStatusResponse> {
            foreignApi.postWish(placeId)
        }
    }


    /**
     * Mirrors postWish with the same placeId and response type, so either result can be handled
     * alike.
     */
    override fun deleteWish(
        placeId: Long
    ): Flow<GCResult<ForeignWishStatusResponse>> {
        return networkFlow<ForeignWishStatusResponse> {
            foreignApi.deleteWish(placeId)

        }
    }
}
