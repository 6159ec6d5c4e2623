/*
 * Binds the reserve action "rentcarCheckout" to a parameter class carrying one nullable product
 * id, kept as a string.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class RentcarCheckoutSchemeReserveActionDetail :
    SchemeReserveActionDetail(actionDetail = "rentcarCheckout", clazz = RentcarCheckoutParam::class) {

    data class RentcarCheckoutParam(
        @SerializedName("productId")
        val productId: String?
    ) : SchemeParam.ActionDetailParam()
}
