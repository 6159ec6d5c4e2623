/*
 * Pairs the product-list action-detail string "spaceList" with SpaceListParam, passed to the base
 * class as clazz, which carries category ids, names and string-valued filter options for the list.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

class SpaceListSchemeProductListActionDetail : SchemeProductListActionDetail(
        actionDetail = "spaceList",
        clazz = SpaceListParam::class)
{
    /**
     * Every property is nullable and has no default, so a payload that omits a key leaves that
     * property null; each SerializedName fixes the JSON key read for its property.
     */
    @StabilityInferred(parameters = 0)
    data class SpaceListParam(
        @SerializedName("exhibitionCategoryId") val exhibitionCategoryId: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("areaCategoryId") val areaCategoryId: Int?,
        @SerializedName("areaCategoryName") val areaCategoryName: String?,
        @SerializedName("reservation") val reservation: String?,
        @SerializedName("coupon") val coupon: String?,
        @SerializedName("category") val category: String?,
        @SerializedName("placeAmenity") val placeAmenity: String?,
        @SerializedName("cellAmenity") val cellAmenity: String?
        ) : SchemeParam.ActionDetailParam()
}
