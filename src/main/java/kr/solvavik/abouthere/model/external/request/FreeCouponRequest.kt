package kr.solvavik.abouthere.model.external.request

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *  Free 쿠폰등록 request
 */
data class FreeCouponRequest(
    @SerializedName("cpnis_no") val cpnisNo: Long? = 0
): Serializable
