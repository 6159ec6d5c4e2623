/*
 * Adapts the domestic place API to the DomesticPlaceRemoteDataSource contract by forwarding each
 * call, with its arguments unchanged, to the injected DomesticPlaceApi. Every method runs its
 * single API call inside a convertNetworkResponse block and returns what that helper produces, as
 * a Result typed to the matching response model. The class keeps no state besides the API
 * reference, so its calls need no set order and can be made on their own. It adds no handling of
 * its own around the helper.
 */
package kr.solvavik.abouthere.domestic.remote.source

import javax.inject.Inject

import kr.solvavik.abouthere.core.remote.convertNetworkResponse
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
import kr.solvavik.abouthere.domestic.data.source.DomesticPlaceRemoteDataSource
import kr.solvavik.abouthere.domestic.remote.api.DomesticPlaceApi

/**
 * Built through the injection framework. The API reference is the only field and is never
 * reassigned.
 */
class DomesticPlaceRemoteDataSourceImpl @Inject constructor(
    private val domesticPlaceApi: DomesticPlaceApi
) : DomesticPlaceRemoteDataSource {

    /**
     * Mirrors postWish: both take a Long placeId and return WishStatusResponseData, so callers can
     * treat removing and adding a wish the same way.
     */
    override suspend fun deleteWish(placeId: Long): Result<WishStatusResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.deleteWish(placeId)
        }
    }

    /**
     * The query map goes to the API exactly as given; this method neither adds keys nor checks
     * them.
     */
    override suspend fun getAdsFullHouse(query: Map<String, String>): Result<FullhouseResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.getAdsFullHouse(query)
        }
    }

    override suspend fun getAuthCouponsAffiliatesVouchers(affiliateId: Long): Result<AffiliatesVouchersResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.getAuthCouponsAffiliatesVouchers(affiliateId)
        }
    }

    /**
     * Takes the same affiliateId as getAuthCouponsAffiliatesVouchers but makes a separate API call
     * and returns a different response model.
     */
    override suspend fun getCouponsAffiliatesVouchersTitleInfo(affiliateId: Long): Result<CouponsAffiliatesVouchersTitleInfoResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.getCouponsAffiliatesVouchersTitleInfo(affiliateId)
        }
    }

    override suspend fun getPaymentBenefits(): Result<PaymentBenefitsResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.getPaymentBenefits()
        }
    }

    /**
     * Takes the same arguments as refreshPlaceDetail but resolves to PlaceDetailResponseData
     * instead of RefreshPlaceDetailResponseData.
     */
    override suspend fun getPlaceDetail(
        placeId: Int,
        filterParam: HashMap<String, Any>
    ): Result<PlaceDetailResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.getPlaceDetail(placeId, filterParam)
        }
    }

    override suspend fun getPlaceDetailTheme(placeId: Int): Result<ThemeResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.getPlaceDetailTheme(placeId)
        }
    }

    override suspend fun getQuickCouponsAffiliateQuickCoupons(
        affiliateId: Long,
        saleDay: String
    ): Result<AffiliatesQuickCouponsResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.getQuickCouponsAffiliateQuickCoupons(affiliateId, saleDay)
        }
    }

    /**
     * Here affiliateId is an Int, while getQuickCouponsAffiliateQuickCoupons takes a Long, so a
     * caller holding a Long must convert it first. The saleDay string is forwarded without any
     * formatting.
     */
    override suspend fun getQuickCouponsAffiliateTitle(
        affiliateId: Int,
        saleDay: String
    ): Result<QuickCouponsResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.getQuickCouponsAffiliateTitle(affiliateId, saleDay)
        }
    }

    override suspend fun postWish(placeId: Long): Result<WishStatusResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.postWish(placeId)
        }
    }

    override suspend fun refreshPlaceDetail(
        placeId: Int,
        filterParam: HashMap<String, Any>
    ): Result<RefreshPlaceDetailResponseData> {
        return convertNetworkResponse {
            domesticPlaceApi.refreshPlaceDetail(placeId, filterParam)
        }
    }
}
