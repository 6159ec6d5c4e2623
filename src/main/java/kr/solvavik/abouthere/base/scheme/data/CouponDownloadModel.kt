/*
 * Carries coupon ids in one string and a nullable isMove flag, mapped from JSON.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CouponDownloadModel(
@SerializedName("couponIds")
@Expose
val couponIds: String?,

@SerializedName("isMove")
@Expose
val isMove: Boolean?,
): BaseModel()
