/*
 * Declares the version-three remote calls for QR codes, vouchers, coupon downloads, password
 * resets, phone verification, sign-up lookup and app initialization, each returning a Flow of
 * GCResult.
 */
package kr.solvavik.abouthere.di.repository

import kotlinx.coroutines.flow.Flow

import kr.solvavik.abouthere.model.external.request.CouponMultiDownload
import kr.solvavik.abouthere.model.external.request.CouponSingleDownload
import kr.solvavik.abouthere.model.external.request.QRCodeRequest
import kr.solvavik.abouthere.model.external.request.ResetPasswordRequest
import kr.solvavik.abouthere.model.external.request.VerifyPhoneRequest
import kr.solvavik.abouthere.network.model.GCResult
import kr.solvavik.abouthere.network.model.Server

interface V3Repository {

    fun postQRCode(request: QRCodeRequest): Flow<GCResult>

    fun getBenefitVoucher(placeId: Int): Flow<GCResult>

    /**
     * Takes a full url rather than fixed path pieces, as getHomeEventListModule does.
     */
    fun getHomeProductModule(url: String): Flow<GCResult>

    fun getVoucherList(query: Map<String, String>): Flow<GCResult>

    fun getResetPasswordEmail(uId: String): Flow<GCResult>

    fun getResetPasswordPhone(uId: String): Flow<GCResult>

    /**
     * The single download takes an Int id, while the bulk call takes ids as strings.
     */
    fun postSingleDownloadCoupon(couponId: Int): Flow<GCResult>

    fun postAllDownloadCoupon(couponIds: List<String>): Flow<GCResult>

    fun postSingleDownloadVoucher(body: CouponSingleDownload): Flow<GCResult>

    fun postAllDownloadVoucher(body: CouponMultiDownload): Flow<GCResult>

    fun getGodTwentyInfo(): Flow<GCResult>

    fun putResetPassword(request: ResetPasswordRequest): Flow<GCResult>

    /**
     * Uses VerifyPhoneRequest, not the ModifyPhoneRequest taken by V1Repository.postVerifyPhone.
     */
    fun postVerifyPhone(request: VerifyPhoneRequest): Flow<GCResult>

    fun getSignUpInfo(email: String): Flow<GCResult>

    /**
     * Passes the Server choice and the three identifier strings together in one call.
     */
    fun initApi(server: Server, adid: String, deviceid: String, olddeviceid: String): Flow<GCResult>

    fun getHomeEventListModule(url: String): Flow<GCResult>

}
