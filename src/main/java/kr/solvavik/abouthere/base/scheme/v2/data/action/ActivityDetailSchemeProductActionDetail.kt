/*
 * Pairs the key "activityDetail" with ActivityDetailParam through the SchemeProductActionDetail
 * constructor.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ActivityDetailSchemeProductActionDetail() : SchemeProductActionDetail(
    actionDetail = "activityDetail",
    clazz = ActivityDetailParam::class
) {

    /**
     * If the JSON has no "productId", productId stays 0.
     */
    data class ActivityDetailParam(@SerializedName(value ="productId") val productId: Int = 0) : SchemeParam.ActionDetailParam()
}
