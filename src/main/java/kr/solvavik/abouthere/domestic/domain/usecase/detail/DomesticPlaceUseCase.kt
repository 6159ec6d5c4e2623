/*
 * Adapts detail-screen calls for a domestic place onto DomesticPlaceRepository. Most methods
 * forward their arguments unchanged. The two detail methods turn a Schedule and a person count
 * into a filter map, and some methods widen an Int place id to Long before passing it on. Each
 * method returns the repository's Flow as it is, and the class holds no state besides the injected
 * repository.
 */
package kr.solvavik.abouthere.domestic.domain.usecase.detail

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.model.type.ScheduleType
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesQuickCouponsDto
import kr.solvavik.abouthere.domestic.domain.model.AffiliatesVouchersDto
import kr.solvavik.abouthere.domestic.domain.model.CouponsAffiliatesVouchersTitleInfoDto
import kr.solvavik.abouthere.domestic.domain.model.FullhouseDto
import kr.solvavik.abouthere.domestic.domain.model.PaymentBenefitsDto
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.model.QuickCouponsDto
import kr.solvavik.abouthere.domestic.domain.model.RefreshPlaceDetailDto
import kr.solvavik.abouthere.domestic.domain.model.WishStatusDto
import kr.solvavik.abouthere.domestic.domain.repository.DomesticPlaceRepository

class DomesticPlaceUseCase @Inject constructor(
    private val domesticPlaceRepository: DomesticPlaceRepository
) {

    companion object

    fun postWish(placeId: Long): Flow<GCResult<WishStatusDto>> {
        return domesticPlaceRepository.postWish(placeId)
    }

    fun deleteWish(placeId: Long): Flow<GCResult<WishStatusDto>> {
        return domesticPlaceRepository.deleteWish(placeId)
    }

    /**
     * Builds the filter map from three values: checkIn and checkOut come from the schedule's START
     * and END calendars as strings, and personalCount comes from personCount. For personCount 2,
     * the map holds personalCount mapped to the Int 2, not a string.
     */
    fun getPlaceDetail(placeId : Int, schedule : Schedule, personCount : Int): Flow<GCResult<PlaceDetailDto>> {
        val filterParams = hashMapOf<String, Any>().apply {
            put("checkIn", schedule.getCalendarToString(ScheduleType.START))
            put("checkOut", schedule.getCalendarToString(ScheduleType.END))
            put("personalCount", personCount)
        }

        return domesticPlaceRepository.getPlaceDetail(placeId, filterParams)
    }

    /**
     * Builds the same three-entry map as getPlaceDetail. A change to a key or format must be made
     * in both methods, or a refresh will query with different filters than the first load.
     */
    fun refreshPlaceDetail(placeId : Int, schedule: Schedule, personCount : Int): Flow<GCResult<RefreshPlaceDetailDto>> {
        val filterParams = hashMapOf<String, Any>().apply {
            put("checkIn", schedule.getCalendarToString(ScheduleType.START))
            put("checkOut", schedule.getCalendarToString(ScheduleType.END))
            put("personalCount", personCount)
        }

        return domesticPlaceRepository.refreshPlaceDetail(placeId, filterParams)
    }

    fun getPaymentBenefits(): Flow<GCResult<PaymentBenefitsDto>> {
        return domesticPlaceRepository.getPaymentBenefits()
    }

    /**
     * Passes placeId as the repository's affiliateId argument, so here the place id and the
     * affiliate id are the same number.
     */
    fun getPlaceQuickCoupon(
        placeId: Int,
        saleDay: String
    ): Flow<GCResult<QuickCouponsDto>> {
        return domesticPlaceRepository.getQuickCouponsAffiliateTitle(
            placeId,
            saleDay
        )
    }

    /**
     * The repository takes Long, so the Int id is widened with toLong, which never changes its
     * value.
     */
    fun getBenefitVoucherDup(placeId: Int): Flow<GCResult<CouponsAffiliatesVouchersTitleInfoDto>> {
        return domesticPlaceRepository.getCouponsAffiliatesVouchersTitleInfo(placeId.toLong())
    }

    fun getQuickCouponsAffiliateQuickCoupons(
        affiliateId: Long,
        saleDay: String
    ): Flow<GCResult<AffiliatesQuickCouponsDto>> {
        return domesticPlaceRepository.getQuickCouponsAffiliateQuickCoupons(
            affiliateId,
            saleDay
        )
    }

    /**
     * Widens placeId to Long in the same way as getBenefitVoucherDup.
     */
    fun getAuthCouponsAffiliatesVouchers(placeId: Int): Flow<GCResult<AffiliatesVouchersDto>> {
        return domesticPlaceRepository.getAuthCouponsAffiliatesVouchers(placeId.toLong())
    }

    fun getAdsFullHouse(query : Map<String, String>): Flow<GCResult<FullhouseDto>> {
        return domesticPlaceRepository.getAdsFullHouse(query)
    }
}
