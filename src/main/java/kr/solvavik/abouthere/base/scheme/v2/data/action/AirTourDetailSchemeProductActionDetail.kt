/*
 * Pairs the key "airTourDetail" with AirTourDetailParam through the SchemeProductActionDetail
 * constructor.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class AirTourDetailSchemeProductActionDetail() : SchemeProductActionDetail(actionDetail = "airTourDetail", clazz = AirTourDetailParam::class){
    /**
     * Both fields are nullable vars, so each stays null when its JSON key is missing and can be
     * reassigned after parsing.
     */
    data class AirTourDetailParam(@SerializedName(value ="params") var params: String? = null,
                                  @SerializedName(value ="urlPath") var urlPath: String? = null
    ) : SchemeParam.ActionDetailParam()

}
