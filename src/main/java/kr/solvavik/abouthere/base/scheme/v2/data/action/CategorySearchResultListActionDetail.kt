/*
 * Declares the scheme product-list action detail keyed "categorySearchResultList" and hands its
 * superclass CategorySearchResultParam as the parameter class for that key. The parameter type
 * maps each scheme key to a field through @SerializedName, and toCategorySearchModel copies most
 * of those fields into a CategorySearchModel.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.data.CategorySearchModel
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

@StabilityInferred(parameters = 0)
internal class CategorySearchResultListActionDetail: SchemeProductListActionDetail(
    actionDetail = "categorySearchResultList",
    clazz = CategorySearchResultParam::class
) {

    /**
     * Every field has a default, so Kotlin code can supply any subset of keys: numbers fall back
     * to 0 or 0.0, the strings and ano fall back to null, the flags fall back to false, and person
     * falls back to 2.
     */
    @StabilityInferred(parameters = 0)
    data class CategorySearchResultParam (
        @SerializedName(value = "categoryId") val categoryId: Int = 0,
        @SerializedName(value = "title") val title: String? = null,
        @SerializedName(value = "keyword") val keyword: String? = null,
        @SerializedName(value = "checkIn") val checkIn: String? = null,
        @SerializedName(value = "checkOut") val checkOut: String? = null,
        @SerializedName(value = "latitude",) val latitude: Double = 0.0,
        @SerializedName(value = "longitude") val longitude: Double = 0.0,
        @SerializedName(value = "distance") val distance: Int = 0,
        @SerializedName(value = "searchType") val searchType: String? = null,
        @SerializedName(value = "pgStype") val pgStype: String? = null,
        @SerializedName(value = "person") val person: Int = 2,
        @SerializedName(value = "isAutoCompleteBuildingSearch") val isAutoCompleteBuildingSearch: Boolean = false,
        @SerializedName(value = "ano") val ano: Long? = null,
        @SerializedName(value = "sigunguCode") val sigunguCode: String? = null,
        @SerializedName(value = "sigungu") val sigungu: String? = null,
        @SerializedName(value = "isRefresh") val isRefresh: Boolean = false,
        @SerializedName(value = "isScheme") val isScheme: Boolean = false
    ): SchemeParam.ActionDetailParam() {
        fun toCategorySearchModel(): CategorySearchModel {
            // Fields are passed by name except for one null, which fills the CategorySearchModel
            // parameter between person and isAutoCompleteBuildingSearch and must stay in that slot
            // to compile; pgStype, sigungu and isRefresh are not forwarded.
            return CategorySearchModel(
                title = title,
                categoryId = categoryId,
                keyword = keyword,
                latitude = latitude,
                longitude = longitude,
                distance = distance,
                searchType = searchType,
                person = person,
                null,
                isAutoCompleteBuildingSearch = isAutoCompleteBuildingSearch,
                ano = ano,
                sigunguCode = sigunguCode,
                checkIn = checkIn,
                checkOut = checkOut,
                isScheme = isScheme
            )
        }

    }
}
