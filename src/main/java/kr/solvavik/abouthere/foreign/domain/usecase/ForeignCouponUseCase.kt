/*
 * Passes coupon requests for a place straight through to ForeignRepository, with no mapping or
 * caching. It fetches the voucher button title and the voucher list by place id, and downloads
 * either several coupons by an id list or one coupon by id. Each call returns the repository's
 * Flow of GCResult unchanged, so all loading and error states come from the repository.
 */
package kr.solvavik.abouthere.foreign.domain.usecase

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.core.data.model.remote.Envelope
import kr.solvavik.abouthere.core.domain.model.GCResult
import kr.solvavik.abouthere.foreign.domain.repository.ForeignRepository
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignDownloadAllCouponResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignDownloadCouponResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponButtonTitleResponse
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignVoucherCouponResponse

class ForeignCouponUseCase @Inject constructor(
    private val foreignRepository: ForeignRepository,
) {

    fun getVoucherCouponButtonTitle(placeId: Long): Flow<GCResult<ForeignVoucherCouponButtonTitleResponse>> =
        foreignRepository.getVoucherCouponButtonTitle(placeId)

    fun getVoucherCouponList(placeId: Long): Flow<GCResult<ForeignVoucherCouponResponse>> =
        foreignRepository.getVoucherCouponList(placeId)

    fun postDownloadAllCoupon(couponIdList: List<Long>): Flow<GCResult<ForeignDownloadAllCouponResponse>> =
        foreignRepository.postDownloadAllCoupon(couponIdList)

    /**
     * Unlike the other calls, the single-coupon result stays wrapped in Envelope, so callers
     * unwrap it themselves.
     */
    fun postDownloadCoupon(couponId: Long): Flow<GCResult<Envelope<ForeignDownloadCouponResponse>>> =
        foreignRepository.postDownloadCoupon(couponId)

}
