/*
 * Declares the data contract behind a domestic place's detail screen: adding and removing wishes,
 * loading and refreshing details with a filter map, theme, payment benefits, coupons, vouchers and
 * full-house ads. Each method returns a Flow of GCResult. DomesticPlaceUseCase builds the filter
 * maps and converts ids before calling in.
 */
package kr.solvavik.abouthere.domestic.domain.repository

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesQuickCouponsDto
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesVouchersDto
import kr.solvavik.abouthere.domestic.domain.model.CouponsAffiliatesVouchersTitleInfoDto
import kr.solvavik.abouthere.domestic.domain.model.FullhouseDto
import kr.solvavik.abouthere.domestic.domain.model.PaymentBenefitsDto
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.model.QuickCouponsDto
import kr.solvavik.abouthere.domestic.domain.model.RefreshPlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.model.ThemeDto
import kr.solvavik.abouthere.domestic.domain.model.WishStatusDto

interface DomesticPlaceRepository {

    /**
     * postWish and deleteWish both yield WishStatusDto, so one handler can process either result.
     */
    fun postWish(placeId: Long): Flow<GCResult<WishStatusDto>>

    fun deleteWish(placeId: Long): Flow<GCResult<WishStatusDto>>

    /**
     * filterParam is an untyped map, and only the implementation fixes which keys and value types
     * it needs. DomesticPlaceUseCase fills it with checkIn, checkOut and personalCount.
     */
    fun getPlaceDetail(placeId : Int, filterParam: HashMap<String, Any>): Flow<GCResult<PlaceDetailDto>>

    fun refreshPlaceDetail(placeId : Int, filterParam: HashMap<String, Any>): Flow<GCResult<RefreshPlaceDetailDto>>

    fun getPlaceDetailTheme(placeId : Int): Flow<GCResult<ThemeDto>>

    fun getPaymentBenefits(): Flow<GCResult<PaymentBenefitsDto>>

    /**
     * This method takes the affiliate id as Int, while the neighbouring coupon and voucher methods
     * take Long.
     */
    fun getQuickCouponsAffiliateTitle(
        affiliateId: Int,
        saleDay : String
    ): Flow<GCResult<QuickCouponsDto>>

    fun getCouponsAffiliatesVouchersTitleInfo(affiliateId: Long): Flow<GCResult<CouponsAffiliatesVouchersTitleInfoDto>>

    fun getQuickCouponsAffiliateQuickCoupons(
        affiliateId: Long,
        saleDay : String
    ): Flow<GCResult<AffiliatesQuickCouponsDto>>

    fun getAuthCouponsAffiliatesVouchers(affiliateId: Long): Flow<GCResult<AffiliatesVouchersDto>>

    fun getAdsFullHouse(query : Map<String, String>): Flow<GCResult<FullhouseDto>>
}
