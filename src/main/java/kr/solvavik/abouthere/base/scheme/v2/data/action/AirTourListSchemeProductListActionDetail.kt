/*
 * Pairs the key "airTourList" with AirTourListParam through the SchemeProductListActionDetail
 * constructor.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class AirTourListSchemeProductListActionDetail() : SchemeProductListActionDetail(actionDetail = "airTourList", clazz = AirTourListParam::class){
    /**
     * It has the same two nullable string fields as the detail and payment params, and each stays
     * null when its key is absent.
     */
    data class AirTourListParam(@SerializedName(value ="params") var params: String? = null,
                                @SerializedName(value ="urlPath") var urlPath: String? = null
    ) : SchemeParam.ActionDetailParam()
}
