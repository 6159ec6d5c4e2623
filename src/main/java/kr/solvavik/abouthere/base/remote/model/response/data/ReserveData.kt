package kr.solvavik.abouthere.base.remote.model.response.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale
import org.joda.time.DateTime

/**
 * Response model for a reservation. Only categoryId has a serialized name ("adcno"); every other
 * property maps to a JSON key spelled exactly like the property, so renaming one breaks parsing.
 * Serializable, so every field type, including CheckInData and DateTime, must stay serializable.
 */
data class ReserveData(
    @SerializedName("adcno")
    val categoryId: Int, /** 업체번호 **/
    val affiliate_address: String, /** 업체주소 **/
    val alat: String, /** 숙소위도 **/
    val alng: String, /** 숙소경도 **/
    var biztrip: String,
    val chkin_array: List<CheckInData>,
    val chkin_time: DateTime, // 체크인 시간
    val chkin_type: Int,
    val chkout_time: DateTime, // 체크아웃 시간
    val confirmation_type: Int,
    val deny_code: Int,
    val do_cpnis_no: Int, /** 쿠폰번호 **/
    var do_no: Int, /** 예약번호 **/
    val do_original_price: Int, /** 쿠폰 적용 전 최초 결제금액 **/
    val do_pay_type: Int, /** 결제방법 **/
    val do_paydate: String, /** 결제일시 **/
    val do_regdate: String, /** 예약일시 **/
    val do_total_price: Int, /** 예약금액(쿠폰 적용시 할인이 반영된 쿠폰적용가) **/
    val do_use_mileage: Int, /** 마일리지 사용금액 **/
    val do_use_point: Int, /** 포인트 사용금액 **/
    val do_use_point_coupon: Int, /** 포인트 쿠폰 사용금액 **/
    val do_user_name: String, /** 예약자 명 **/
    val do_user_tel: String, /** 연락처 **/
    val dop_state: Int,
    val iot: String, /** Inn Or Out **/
    val refund: Int, /** 환불타입 **/
    val safe_no: String, /** 안전서비스번호 **/
    val safe_tel_no: String, /** 안전서비스전화번호 **/
    val bill_url: String,
    val stay: Int /** 숙박일 **/
) : Serializable {

    fun isBiztrip(): Boolean {
        // Case-insensitive match: "Y" and "y" both count as a business trip; any other value,
        // including empty, is false.
        return biztrip.uppercase(Locale.getDefault()) == "Y"
    }

    /**
     * An empty safe_no means no safety service; any non-empty value counts.
     */
    fun isSafe() : Boolean = safe_no.isNotEmpty()
}
