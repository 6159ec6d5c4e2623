/*
 * Binds the action detail key "activityBundle" to ActivityBundleParam by passing both to the
 * SchemeEventActionDetail constructor.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class ActivityBundleSchemeEventActionDetail() : SchemeEventActionDetail(
    actionDetail = "activityBundle",
    clazz = ActivityBundleParam::class
) {

    /**
     * Each field has a default, so if the JSON lacks a key, title and bundleCode stay empty and
     * bundleId stays 0.
     */
    data class ActivityBundleParam(@SerializedName(value = "title") val title: String = "",
                                   @SerializedName(value = "bundleId") val bundleId: Int = 0,
                                   @SerializedName(value = "bundleCode") val bundleCode: String = ""
    ) : SchemeParam.ActionDetailParam()
}
