/*
 * Ties the key "spaceExhibition" under the event action to SpaceExhibitionParam, and hands both to
 * the base class constructor.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import org.joda.time.DateTime

@StabilityInferred(parameters = 0)
class SpaceExhibitionSchemeEventActionDetail : SchemeEventActionDetail(
    actionDetail = "spaceExhibition",
    clazz = SpaceExhibitionParam::class
) {
    /**
     * bundleId cannot be null and defaults to 0. checkInDate and person default to null, so unlike
     * the map search parameters, person here does not start at 0.
     */
    @StabilityInferred(parameters = 0)
    data class SpaceExhibitionParam(
        @SerializedName("bundleId") val bundleId : Int = 0,
        @SerializedName("checkInDate") val checkInDate : DateTime? = null,
        @SerializedName("person") val person : Int? = null,
    ) : SchemeParam.ActionDetailParam()
}
