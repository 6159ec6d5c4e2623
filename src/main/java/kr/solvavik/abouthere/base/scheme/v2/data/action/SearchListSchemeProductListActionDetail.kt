/*
 * Declares the "searchList" product-list action detail and the parameters it carries.
 * SearchListParam holds the JSON fields under their serialized keys, and toSearchModel copies them
 * into a SearchModel.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.scheme.data.SearchModel
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import org.joda.time.DateTime

class SearchListSchemeProductListActionDetail : SchemeProductListActionDetail(
    actionDetail = "searchList",
    clazz = SearchListParam::class
) {
    /**
     * Some serialized keys differ from the property names: "lat" and "lon" fill latitude and
     * longitude, and "autoExpansion" fills isAutoExpansion. Nullable fields default to null,
     * distance defaults to 0, and both flags default to false.
     */
    data class SearchListParam(
        @SerializedName("keyword") val keyword: String? = null, // 검색 키워드
        @SerializedName("stype") val stype: String? = null,
        @SerializedName("checkInDate") val checkInDate: DateTime? = null, // 체크인
        @SerializedName("checkOutDate") val checkOutDate: DateTime? = null, // 체크아웃
        @SerializedName("lat") val latitude: Double? = null, // 검색위치
        @SerializedName("lon") val longitude: Double? = null, // 검색위치
        @SerializedName("autoExpansion") val isAutoExpansion: Boolean = false, // 자동 반경 확장 유무
        @SerializedName("distance") val distance: Int = 0, // 반경
        @SerializedName("searchType") val searchType: String? = null,
        @SerializedName("pgStype") val pgStype: String? = null,
        @SerializedName("person") val person: Int? = null, // 총인원
        @SerializedName("zoomLevel") val zoomLevel: Int? = null, // 지도 줌레벨
        @SerializedName("isAutoCompleteBuildingSearch") val isAutoCompleteBuildingSearch: Boolean = false, // 건물 검색 유무
        @SerializedName("ano") val ano: Long? = null,
        @SerializedName("sigunguCode") val sigunguCode: String? = null, // sigungu_code
        @SerializedName("sigungu") val sigungu: String? = null // sigungu_name
    ) : SchemeParam.ActionDetailParam() {
        /**
         * The arguments are positional and follow SearchModel's parameter order, not this class's
         * order. Here pgStype comes third and distance precedes isAutoExpansion, so reordering
         * either list would silently mismatch values of the same type.
         */
        fun toSearchModel(): SearchModel {
            return SearchModel(
                keyword,
                stype,
                pgStype,
                latitude,
                longitude,
                distance,
                isAutoExpansion,
                searchType,
                person,
                zoomLevel,
                isAutoCompleteBuildingSearch,
                ano,
                sigunguCode,
                sigungu
            ).apply {
                // The check-in and check-out dates are not constructor arguments, so they are set
                // afterwards on sel_date and sel_date2 inside apply.
                sel_date = checkInDate
                sel_date2 = checkOutDate
            }
        }
    }
}
