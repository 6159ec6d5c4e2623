/*
 * Holds a coupon code and tab index, mapped from JSON keys of the same names.
 */
package kr.solvavik.abouthere.base.scheme.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Coupon(
@SerializedName("couponCode")
@Expose
val couponCode: String?,

@SerializedName("tabIndex")
@Expose
val tabIndex: Int  = 0,
): BaseModel()
