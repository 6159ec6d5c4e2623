package kr.solvavik.abouthere.model.external.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.joda.time.DateTime

/**
 * The class is Serializable and so are its DateTime fields, so it can be passed through a Bundle
 * or Intent; any new field must also be Serializable.
 */
data class AuthCouponsIssuesResponse(
    /**
     * 쿠폰 발급 ID
     * */
    @SerializedName("issueId") val issueId: Long?,
    /**
     * 부여 정책 ID
     * */
    @SerializedName("policyId") val policyId: Long?,
    /**
     * 사용 가능 기간 - 해당 날짜부터
     * */
    @SerializedName("usableStartDate") val usableStartDate: DateTime?,
    /**
     * 사용 가능 기간 - 해당 날짜까지
     * */
    @SerializedName("usableEndDate") val usableEndDate: DateTime?,
    /**
     * 발급 된 날짜
     * */
    @SerializedName("issuedAt") val issuedAt: DateTime?,
    /**
     * 쿠폰 발급 성공 유무
     * */
    @SerializedName("issued") val issued: Boolean?,
    /**
     * 쿠폰 지급실패 사유
     * */
    @SerializedName("error") val error: String?,
    /**
     * 쿠폰 지급실패 내용
     * */
    @SerializedName("errorMessage") val errorMessage: String?,

    /**
     * 쿠폰 이름
     * */
    @Expose @SerializedName("name") val name: String?,
    /**
     * 쿠폰 발급 사유
     * */
    @Expose @SerializedName("operationReason") val operationReason: String?,
    /**
     * 쿠폰 발급 경로
     * */
    @Expose @SerializedName("operationPart") val operationPart: String?,

    ) : Serializable
