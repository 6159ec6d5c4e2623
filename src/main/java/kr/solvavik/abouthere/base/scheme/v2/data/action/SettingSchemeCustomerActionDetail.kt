/*
 * Ties the key "setting" under the customer action to SettingParam, whose single field is read
 * from the JSON key "mode".
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

@StabilityInferred(parameters = 0)
class SettingSchemeCustomerActionDetail : SchemeCustomerActionDetail(
    actionDetailKey = "setting",
    paramClazz = SettingParam::class
) {
    /**
     * mode is nullable but has no default, so every constructor call must pass it.
     */
    @StabilityInferred(parameters = 0)
    data class SettingParam(
        @SerializedName("mode") val mode: String?
    ) : SchemeParam.ActionDetailParam()

}
