/*
 * Holds the JSON result of a QR-code check, which Gson fills by the serialized names. It is
 * Serializable so it can travel as one object. The count and point fields start at 0 and the
 * string fields are nullable, so a missing key leaves 0 or null.
 */
package kr.solvavik.abouthere.model.external.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key "ano" is read into productId.
 */
data class QRCodeResultData(

    @SerializedName("auth_cnt")
    val authCount : Int = 0,
    @SerializedName("movie_coupon")
    val movieCoupon : String?,
    @SerializedName("point")
    val point : Int = 0,
    @SerializedName("review_point")
    val reviewPoint : Int = 0,
    @SerializedName("shopinfo")
    val shopinfo :ShopInfoData?,
    @SerializedName("success_url")
    val success_url :String?,
    @SerializedName("user")
    val user : String?,
    @SerializedName("authType")
    val authType : String?,
    @SerializedName("ano")
    val productId : Int = 0,
    @SerializedName("next_ugrade_point")
    val next_ugrade_point : String?,
    @SerializedName("info_img")
    val info_img : String?

) : Serializable
