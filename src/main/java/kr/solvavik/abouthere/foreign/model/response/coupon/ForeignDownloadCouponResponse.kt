/*
 * Holds the outcome of a coupon issue request as a Serializable value. Every field is nullable, so
 * a field the payload omits stays null. `issued` and the dates describe a granted coupon, while
 * `error` maps the server's code string to an ErrorCode constant next to the raw `errorMessage`
 * text.
 */
package kr.solvavik.abouthere.foreign.model.response.coupon

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class ForeignDownloadCouponResponse(
    val issueId : Long?,
    val policyId : Long?,
    val usableStartDate : DateTime?,
    val usableEndDate : DateTime?,
    val issuedAt : DateTime?,
    val issued : Boolean?,
    val error : ErrorCode?,
    val errorMessage : String?,
    val name : String?,
    val operationReason: String?,
    val operationPart: String?,
) : Serializable {
    /**
     * Each constant pairs the server's code with a fixed Korean message in `content`. That gives
     * callers a local message per failure reason, independent of `errorMessage`.
     */
    enum class ErrorCode(val content: String) {
        /**
         * The serialized names equal the constant names. With Gson's enum handling, a code string
         * that matches no constant deserializes to null rather than failing the whole response.
         */
        @SerializedName("RESOURCE_NOT_FOUND")
        RESOURCE_NOT_FOUND("대상이 존재하지 않습니다."),

        @SerializedName("CANNOT_BE_ISSUED_APPROVAL")
        CANNOT_BE_ISSUED_APPROVAL("승인된 정책이 아닙니다."),

        @SerializedName("CANNOT_BE_ISSUED_DATE")
        CANNOT_BE_ISSUED_DATE("발급 가능한 날짜가 아닙니다."),

        @SerializedName("NOT_ISSUABLE_GROUP_ISSUE_COUNT")
        NOT_ISSUABLE_GROUP_ISSUE_COUNT("그룹 쿠폰이 모두 소진되었습니다."),

        @SerializedName("NOT_ISSUABLE_POLICY_ISSUE_COUNT")
        NOT_ISSUABLE_POLICY_ISSUE_COUNT("쿠폰이 모두 소진되었습니다."),

        @SerializedName("NOT_ISSUABLE_TIME_PERIOD")
        NOT_ISSUABLE_TIME_PERIOD("쿠폰 발급 시간이 아닙니다."),

        @SerializedName("NOT_ISSUABLE_TIME_ISSUE_COUNT")
        NOT_ISSUABLE_TIME_ISSUE_COUNT("시간대의 쿠폰이 모두 소진되었습니다."),

        @SerializedName("NOT_ISSUABLE_USER")
        NOT_ISSUABLE_USER("쿠폰 지급 대상이 아닙니다."),

        @SerializedName("NOT_ISSUABLE_ALREADY_MANY_ISSUED")
        NOT_ISSUABLE_ALREADY_MANY_ISSUED("사용자의 발급 수량을 초과하였습니다."),

        @SerializedName("NOT_ISSUABLE_ALREADY_ISSUED")
        NOT_ISSUABLE_ALREADY_ISSUED("사용자에게 이미 발급된 쿠폰입니다."),

        @SerializedName("NOT_ISSUABLE_ALREADY_DEVICE_ISSUED")
        NOT_ISSUABLE_ALREADY_DEVICE_ISSUED("사해당 기기로 이미 쿠폰을 발급하였습니다."),
    }
}
