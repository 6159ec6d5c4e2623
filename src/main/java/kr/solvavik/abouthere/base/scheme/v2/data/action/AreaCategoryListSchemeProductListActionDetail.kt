/*
 * Links the product-list action detail key "areaCategoryList" to the AreaCategoryListParam type
 * that holds its parameters. Gson maps the JSON keys named in each @SerializedName onto the
 * fields. toCategoryUiData then repackages those values as CategoryUiData, with the area and
 * subway fields grouped into one CategoryAreaData.
 */
package kr.solvavik.abouthere.base.scheme.v2.data.action

import com.google.gson.annotations.SerializedName
import kr.solvavik.abouthere.base.model.internal.CategoryAreaData
import kr.solvavik.abouthere.base.model.internal.CategoryUiData
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam

/**
 * Only hands the key and the param class to the SchemeProductListActionDetail constructor and adds
 * no behaviour of its own.
 */
class AreaCategoryListSchemeProductListActionDetail() : SchemeProductListActionDetail(
    actionDetail = "areaCategoryList",
    clazz = AreaCategoryListParam::class
) {
    /**
     * The four area fields are nullable but have no defaults, so a direct constructor call must
     * pass them, even as null. The coordinate, date, category, subway and map-search fields may be
     * left out.
     */
    data class AreaCategoryListParam(
        @SerializedName("title")
        val title: String,
        @SerializedName("categoryId")
        val categoryId: Int? = null,
        @SerializedName("mode")
        val mode: String,

        @SerializedName("lat")
        val latitude: Double? = null,
        @SerializedName("lon")
        val longitude: Double? = null,
        @SerializedName("checkInDate")
        val checkInDate: String? = null,
        @SerializedName("checkOutDate")
        val checkOutDate: String? = null,

        @SerializedName("areaId")
        val areaId: Int?,
        @SerializedName("areaName")
        val areaName: String?,
        @SerializedName("parentAreaId")
        val parentAreaId: Int?,
        @SerializedName("parentAreaName")
        val parentAreaName: String?,

        @SerializedName("subwayId")
        val subwayId: Int? = null,
        @SerializedName("subwayName")
        val subwayName: String? = null,
        @SerializedName("parentSubwayId")
        val parentSubwayId: Int? = null,
        @SerializedName("parentSubwayName")
        val parentSubwayName: String? = null,

        @SerializedName("isMapSearch")
        val isMapSearch: Boolean = false
    ) : SchemeParam.ActionDetailParam() {

        /**
         * A missing coordinate becomes 0.0, so CategoryUiData always gets a non-null lat and lon.
         * For example, latitude null and longitude 127.0 give lat 0.0 and lon 127.0. Area and
         * subway ids and names are copied unchanged into one CategoryAreaData, which is built even
         * when every one of them is null.
         */
        fun toCategoryUiData(): CategoryUiData {
            return CategoryUiData(
                title = title,
                categoryId = categoryId,
                mode = mode,
                lat = latitude ?: 0.0,
                lon = longitude ?: 0.0,
                checkIn = checkInDate,
                checkOut = checkOutDate,
                area = CategoryAreaData(
                    areaId = areaId,
                    areaName = areaName,
                    parentAreaId = parentAreaId,
                    parentAreaName = parentAreaName,

                    subwayId = subwayId,
                    subwayName = subwayName,
                    parentSubwayId = parentSubwayId,
                    parentSubwayName = parentSubwayName
                ),
                isMapSearch = isMapSearch
            )
        }
    }
}
