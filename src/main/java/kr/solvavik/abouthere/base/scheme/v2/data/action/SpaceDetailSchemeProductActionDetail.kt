/*
 * Ties the key "spaceDetail" under the product action to SpaceDetailParam, and hands both to the
 * base class constructor.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

@StabilityInferred(parameters = 0)
class SpaceDetailSchemeProductActionDetail : SchemeProductActionDetail(
    actionDetail = "spaceDetail",
    clazz = SpaceDetailParam::class
) {
    /**
     * placeId is a non-null Int that defaults to 0. A parameter object built without it therefore
     * holds 0, never null.
     */
    @StabilityInferred(parameters = 0)
    data class SpaceDetailParam(
        @SerializedName("placeId") val placeId : Int = 0,
    ) : SchemeParam.ActionDetailParam()
}
