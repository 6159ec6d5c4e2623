/*
 * Declares the suspending remote operations behind a place's detail view: adding and removing a
 * wish, loading and refreshing details and theme, fetching coupon, voucher and payment-benefit
 * data, and an ad query. Every call wraps its response in Kotlin's Result, so failures come back
 * as values to unwrap rather than separate callbacks.
 */
package kr.solvavik.abouthere.domestic.data.source

import kr.solvavik.abouthere.domestic.data.model.remote.AffiliatesQuickCouponsResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.AffiliatesVouchersResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.CouponsAffiliatesVouchersTitleInfoResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.FullhouseResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.PaymentBenefitsResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.PlaceDetailResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.QuickCouponsResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.RefreshPlaceDetailResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.ThemeResponseData
import kr.solvavik.abouthere.domestic.data.model.remote.WishStatusResponseData

interface DomesticPlaceRemoteDataSource {
    /**
     * postWish and deleteWish both return WishStatusResponseData, so the caller reads the
     * resulting wish state the same way after either call.
     */
    suspend fun postWish(placeId: Long): Result<WishStatusResponseData>
    suspend fun deleteWish(placeId: Long): Result<WishStatusResponseData>
    /**
     * Takes a mutable HashMap with Any values; refreshPlaceDetail accepts the same filter shape
     * but returns its own response type.
     */
    suspend fun getPlaceDetail(placeId: Int, filterParam: HashMap<String, Any>): Result<PlaceDetailResponseData>
    suspend fun refreshPlaceDetail(placeId: Int, filterParam: HashMap<String, Any>): Result<RefreshPlaceDetailResponseData>
    suspend fun getPlaceDetailTheme(placeId: Int): Result<ThemeResponseData>
    suspend fun getCouponsAffiliatesVouchersTitleInfo(affiliateId: Long): Result<CouponsAffiliatesVouchersTitleInfoResponseData>
    suspend fun getAuthCouponsAffiliatesVouchers(affiliateId: Long): Result<AffiliatesVouchersResponseData>
    /**
     * Both quick-coupon calls take an affiliate and a saleDay string, with the affiliate id typed
     * Int here but Long in the next call.
     */
    suspend fun getQuickCouponsAffiliateTitle(affiliateId: Int, saleDay: String): Result<QuickCouponsResponseData>
    suspend fun getQuickCouponsAffiliateQuickCoupons(affiliateId: Long, saleDay: String): Result<AffiliatesQuickCouponsResponseData>
    suspend fun getPaymentBenefits(): Result<PaymentBenefitsResponseData>
    suspend fun getAdsFullHouse(query: Map<String, String>): Result<FullhouseResponseData>
}
