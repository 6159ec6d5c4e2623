/*
 * Ties the key "searchMapList" under the product-list action to SearchMapListParam, and hands both
 * to the base class constructor. The parameter class reads a map search's category, position,
 * address, filters, likes, head count and stay dates from the JSON keys named in its annotations.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import org.joda.time.DateTime

@StabilityInferred(parameters = 0)
class SearchMapListSchemeProductListActionDetail : SchemeProductListActionDetail(
    actionDetail = "searchMapList",
    clazz = SearchMapListParam::class
) {
    /**
     * Every property has a default, so Kotlin also generates a no-argument constructor. categoryId
     * and person start at 0, and every other property starts at null.
     */
    @StabilityInferred(parameters = 0)
    data class SearchMapListParam(
        @SerializedName("categoryId") val categoryId: Int? = 0,
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("lon") val lon: Double? = null,
        @SerializedName("address") val address: String? = null,
        @SerializedName("filters") val filters: String? = null,
        @SerializedName("likes") val likes: String? = null,
        @SerializedName("person") val person: Int? = 0,
        @SerializedName("checkInDate") val checkInDate: DateTime? = null,
        @SerializedName("checkOutDate") val checkOutDate: DateTime? = null
    ) : SchemeParam.ActionDetailParam()
}
