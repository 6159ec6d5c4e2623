/*
 * Defines the Amplitude click_coupon_download event, which adds the supplied coupon fields to the
 * base properties from AmplitudeEvent.
 */
package kr.solvavik.abouthere.manager.analytics.data.amplitude

import kr.solvavik.abouthere.analytics.model.AmplitudeEvent

import org.json.JSONException
import org.json.JSONObject

sealed class Coupon(override var name: String) : AmplitudeEvent(name)
{
    /**
     * couponCode, downloadLocation and isDownload have no default, so every caller must pass them
     * explicitly, even as null.
     */
    class ClickCouponDownload(
        private val couponCode : Long?, // 다운로드항목인입장코드 (Exception. 예약내역 쿠폰코드)
        private val couponType : String? = null, // 다운로드항목인입장쿠폰타입
        private val couponName : String? = null, // 다운로드항목인입장쿠폰명 (Exception. 예약내역 쿠폰명)
        private val couponIssueby : String? = null, // 다운로드항목인입장쿠폰발급자 (Exception. 예약내역 쿠폰발급자)
        private val downloadLocation : String?, // 다운로드 화면 (탭, 예약상세, 결제) (Exception. 탭 = detail/alltab)
        private val isDownload : Boolean? // 쿠폰 다운로드 여부 (\"다운로드완료\"/\"사용하기(체크)\")
    ) : Coupon("click_coupon_download") {

        @Throws(JSONException::class)
        override fun getEventProperties(): JSONObject {
            return super.getEventProperties().apply {
                // Each field is added only when it is non-null, so a missing value leaves no key.
                // For example, passing only couponCode 5 and isDownload true adds just those two
                // keys.
                couponCode?.let { put("coupon_code", it) }
                couponType?.let { put("coupon_type", it) }
                couponName?.let { put("coupon_name", it) }
                couponIssueby?.let { put("coupon_issueby", it) }
                downloadLocation?.let { put("download_location", it) }
                isDownload?.let { put("is_download", it) }
            }
        }
    }

}
