package kr.solvavik.abouthere.domestic.data.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kr.solvavik.abouthere.core.data.convertResult
import kr.solvavik.abouthere.core.domain.model.gcResultMap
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
 * convertResult and then gcResultMap, so callers always receive a Flow of GCResult, never the raw
 * response. It holds no cache or state of its own, so each call collects fresh from the remote
 * source.
 */
class DomesticPlaceRepositoryImpl @Inject constructor(
    private val remoteDataSource: DomesticPlaceRemoteDataSource
) : DomesticPlaceRepository {

    /**
     * Pairs with postWish; both report back a WishStatusDto, so the caller can take wish state
     * from the response and need not flip it locally.
     */
    override fun deleteWish(placeId: Long): Flow<GCResult<WishStatusDto>> =
        convertResult {
            remoteDataSource.deleteWish(
                placeId = placeId
            )
        }
            .gcResultMap()

    /**
     * The query map is handed on unchanged; keys and values are whatever the caller builds, with
     * no checks here.
     */
    override fun getAdsFullHouse(query: Map<String, String>): Flow<GCResult<FullhouseDto>> =
        convertResult {
            remoteDataSource.getAdsFullHouse(
                query = query
            )
        }
            .gcResultMap()

    override fun getAuthCouponsAffiliatesVouchers(affiliateId: Long): Flow<GCResult<AffiliatesVouchersDto>> =
        convertResult {
            remoteDataSource.getAuthCouponsAffiliatesVouchers(
                affiliateId = affiliateId
            )
        }
            .gcResultMap()

    override fun getCouponsAffiliatesVouchersTitleInfo(affiliateId: Long): Flow<GCResult<CouponsAffiliatesVouchersTitleInfoDto>> =
        convertResult {
            remoteDataSource.getCouponsAffiliatesVouchersTitleInfo(affiliateId = affiliateId)
        }
            .gcResultMap()

    override fun getPaymentBenefits(): Flow<GCResult<PaymentBenefitsDto>> =
        convertResult {
            remoteDataSource.getPaymentBenefits()
        }
            .gcResultMap()

    /**
     * filterParam is a mutable HashMap passed by reference, so changes the caller makes before the
     * request runs can reach it.
     */
    override fun getPlaceDetail(placeId: Int, filterParam: HashMap<String, Any>): Flow<GCResult<PlaceDetailDto>> =
        convertResult {
            remoteDataSource.getPlaceDetail(
                placeId = placeId,
                filterParam = filterParam
            )
        }
            .gcResultMap()

    override fun getPlaceDetailTheme(placeId: Int): Flow<GCResult<ThemeDto>> =
        convertResult {
            remoteDataSource.getPlaceDetailTheme(
                placeId = placeId
            )
        }
            .gcResultMap()

    /**
     * saleDay goes through as a raw string with no format check here. This call takes a Long
     * affiliateId, while getQuickCouponsAffiliateTitle takes an Int, so callers may need to
     * convert between the two.
     */
    override fun getQuickCouponsAffiliateQuickCoupons(affiliateId: Long, saleDay :String): Flow<GCResult<AffiliatesQuickCouponsDto>> =
        convertResult {
            remoteDataSource.getQuickCouponsAffiliateQuickCoupons(
                affiliateId = affiliateId,
                saleDay = saleDay
            )
        }
            .gcResultMap()

    override fun getQuickCouponsAffiliateTitle(affiliateId: Int, saleDay: String): Flow<GCResult<QuickCouponsDto>> =
        convertResult {
            remoteDataSource.getQuickCouponsAffiliateTitle(
                affiliateId = affiliateId,
                saleDay = saleDay
            )
        }
            .gcResultMap()

    override fun postWish(placeId: Long): Flow<GCResult<WishStatusDto>> =
        convertResult {
            remoteDataSource.postWish(
                placeId = placeId
            )
        }
            .gcResultMap()

    /**
     * Takes the same arguments as getPlaceDetail but yields a RefreshPlaceDetailDto rather than a
     * PlaceDetailDto.
     */
    override fun refreshPlaceDetail(placeId: Int, filterParam: HashMap<String, Any>): Flow<GCResult<RefreshPlaceDetailDto>> =
        convertResult {
            remoteDataSource.refreshPlaceDetail(
                placeId = placeId,
                filterParam = filterParam
            )
        }
            .gcResultMap()
}
