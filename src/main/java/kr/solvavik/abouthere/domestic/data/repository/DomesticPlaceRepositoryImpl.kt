/*
 * Exposes remote operations for a domestic place as typed Flows: wishes, full-house ads, affiliate
 * vouchers and quick coupons, payment benefits, theme, and detail loading and refresh. Each method
 * builds a lambda that calls the same-named method on the injected data source. It hands that
 * lambda to convertResult and passes the outcome to a per-endpoint wrapper class, whose type fixes
 * the Dto inside the GCResult. The only shared state is the injected data source, so the methods
 * need no call order among themselves.
 */
package kr.solvavik.abouthere.domestic.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.convertResult
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.data.source.DomesticPlaceRemoteDataSource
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
import kr.solvavik.abouthere.domestic.domain.repository.DomesticPlaceRepository

/**
 * Repository over DomesticPlaceRemoteDataSource: every method wraps one remote call in
 * convertResult and then its mapping flow, so callers always receive a Flow of GCResult, never the raw
 * response. It holds no cache or state of its own, so each call collects fresh from the remote
 * source.
 */
class DomesticPlaceRepositoryImpl @Inject constructor(
    private val remoteDataSource: DomesticPlaceRemoteDataSource
) : DomesticPlaceRepository {

    /**
     * Arguments are forwarded by name with no checks here, so any placeId, including zero or a
     * negative value, reaches the remote call unchanged.
     */
    override fun deleteWish(placeId: Long): Flow<GCResult<WishStatusDto>> =
        DeleteWishGcResultFlow(convertResult {
            remoteDataSource.deleteWish(
                placeId = placeId
            )
        })

    /**
     * The query map is forwarded without filtering its keys or values, and an empty map is passed
     * along as is.
     */
    override fun getAdsFullHouse(query: Map<String, String>): Flow<GCResult<FullhouseDto>> =
        GetAdsFullHouseGcResultFlow(convertResult {
            remoteDataSource.getAdsFullHouse(
                query = query
            )
        })

    /**
     * affiliateId is a Long here, while getQuickCouponsAffiliateTitle takes an Int, so a caller
     * holding one type must convert it for the other.
     */
    override fun getAuthCouponsAffiliatesVouchers(affiliateId: Long): Flow<GCResult<AffiliatesVouchersDto>> =
        GetAuthCouponsAffiliatesVouchersGcResultFlow(convertResult {
            remoteDataSource.getAuthCouponsAffiliatesVouchers(
                affiliateId = affiliateId
            )
        })

    override fun getCouponsAffiliatesVouchersTitleInfo(affiliateId: Long): Flow<GCResult<CouponsAffiliatesVouchersTitleInfoDto>> =
        GetCouponsAffiliatesVouchersTitleInfoGcResultFlow(convertResult {
            remoteDataSource.getCouponsAffiliatesVouchersTitleInfo(affiliateId = affiliateId)
        })

    /**
     * Takes no parameters, so the lambda depends on nothing but the data source.
     */
    override fun getPaymentBenefits(): Flow<GCResult<PaymentBenefitsDto>> =
        PaymentBenefitsFlow(convertResult {
            remoteDataSource.getPaymentBenefits()
        })

    /**
     * filterParam is passed by reference, not copied, so the caller's HashMap and the one the data
     * source receives are the same object.
     */
    override fun getPlaceDetail(placeId: Int, filterParam: HashMap<String, Any>): Flow<GCResult<PlaceDetailDto>> =
        PlaceDetailFlow(convertResult {
            remoteDataSource.getPlaceDetail(
                placeId = placeId,
                filterParam = filterParam
            )
        })

    override fun getPlaceDetailTheme(placeId: Int): Flow<GCResult<ThemeDto>> =
        ThemeFlow(convertResult {
            remoteDataSource.getPlaceDetailTheme(
                placeId = placeId
            )
        })

    /**
     * saleDay is handed over as an unparsed String, and its format is not checked here.
     */
    override fun getQuickCouponsAffiliateQuickCoupons(affiliateId: Long, saleDay :String): Flow<GCResult<AffiliatesQuickCouponsDto>> =
        GetQuickCouponsAffiliateQuickCouponsFlow(convertResult {
            remoteDataSource.getQuickCouponsAffiliateQuickCoupons(
                affiliateId = affiliateId,
                saleDay = saleDay
            )
        })

    override fun getQuickCouponsAffiliateTitle(affiliateId: Int, saleDay: String): Flow<GCResult<QuickCouponsDto>> =
        GetQuickCouponsAffiliateTitleFlow(convertResult {
            remoteDataSource.getQuickCouponsAffiliateTitle(
                affiliateId = affiliateId,
                saleDay = saleDay
            )
        })

    /**
     * Returns the same WishStatusDto type as deleteWish, so adding and removing a wish can share
     * one handler on the caller side.
     */
    override fun postWish(placeId: Long): Flow<GCResult<WishStatusDto>> =
        PostWishFlow(convertResult {
            remoteDataSource.postWish(
                placeId = placeId
            )
        })

    /**
     * Takes the same placeId and filterParam as getPlaceDetail but yields a RefreshPlaceDetailDto,
     * a result type separate from the full detail.
     */
    override fun refreshPlaceDetail(placeId: Int, filterParam: HashMap<String, Any>): Flow<GCResult<RefreshPlaceDetailDto>> =
        RefreshPlaceDetailFlow(convertResult {
            remoteDataSource.refreshPlaceDetail(
                placeId = placeId,
                filterParam = filterParam
            )
        })
}
