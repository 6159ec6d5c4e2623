/*
 * Registers the "map" action in the location scheme group by passing that key and MapParam's class
 * to SchemeLocationActionDetail; MapParam lists every field the action can carry.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import org.joda.time.DateTime

class MapSchemeLocationActionDetail(
) : SchemeLocationActionDetail(
    actionDetail = "map",
    clazz = MapParam::class
) {
    data class MapParam(
        @SerializedName("title") val title: String? = null,
        @SerializedName("lat") val lat: Double? = null,
        @SerializedName("lon") val lon: Double? = null,
        @SerializedName("checkInDate") val checkInDate: DateTime? = null,
        @SerializedName("checkOutDate") val checkOutDate: DateTime? = null,
        @SerializedName("distance") val distance: Int? = null,
        @SerializedName("keyword") val keyword: String? = null,
        @SerializedName("categoryId") val categoryId: Int? = null,
        @SerializedName("person") val person: Int? = null,
        @SerializedName("eventBannerAdded") val eventBannerAdded: Boolean? = null,
        @SerializedName("bannerAdded") val bannerAdded: Boolean? = null,
        @SerializedName("area") val area: Int? = null,
        @SerializedName("mapType") val mapType: String? = null,
    ) : SchemeParam.ActionDetailParam()

}
