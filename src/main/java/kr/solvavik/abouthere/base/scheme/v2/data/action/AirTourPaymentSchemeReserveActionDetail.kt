/*
 * Pairs the key "airTourPayment" with AirTourPaymentParam through the SchemeReserveActionDetail
 * constructor.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class AirTourPaymentSchemeReserveActionDetail() : SchemeReserveActionDetail(actionDetail = "airTourPayment", clazz = AirTourPaymentParam::class){
    /**
     * params and urlPath map to the JSON keys of the same names, and each defaults to null when
     * that key is missing.
     */
    data class AirTourPaymentParam(@SerializedName(value ="params") var params: String? = null,
                                   @SerializedName(value ="urlPath") var urlPath: String? = null
    ) : SchemeParam.ActionDetailParam()
}
