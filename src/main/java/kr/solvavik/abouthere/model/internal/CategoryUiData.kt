/*
 * Builds the parameter bundle a category or search screen works from: title, mode, coordinates,
 * stay dates, area, search terms and map-scheme options. Five convert overloads in the companion
 * each map one source type into it. Each overload fills only the fields its source supplies and
 * leaves the rest at the constructor defaults. Many fields are var, so callers can adjust them
 * after conversion. It implements Serializable, so any type stored in a field, such as
 * CategoryAreaData, must be serializable too.
 */
package kr.solvavik.abouthere.model.internal

import android.location.Location
import java.io.Serializable
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.scheme.data.CategoryListModel
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.data.SearchMapModel
import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.common.ui.model.internal.Schedule
import kr.solvavik.abouthere.common.ui.util.DateUtils
import kr.solvavik.abouthere.model.external.response.CategoryResponse

/**
 * The mode field is a plain String. The converters below write both enum names such as "SEARCH"
 * and lowercase literals such as "search" into it, and these two forms are different values. A lat
 * and lon of 0.0 means no coordinates were given.
 */
data class CategoryUiData(
    var title: String,
    val categoryId: Int? = null,
    val mode: String = CategoryResponse.CategoryMode.AROUND.name,
    var lat: Double = 0.0,
    var lon: Double = 0.0,
    var checkIn: String? = null,
    var checkOut: String? = null,
    val area: CategoryAreaData? = null,
    val isMapSearch: Boolean = false,
    val eventId: Int? = null,
    val placeId: String? = null,
    var keyword: String? = null,
    var searchType: String? = null,
    var url: String? = null,
    var distance: Int? = null,
    var isHandleError: Boolean = false,
    var people: Int = 0,
    var likes: String? =null,
    var filters: String? = null,
    var isSearchMapScheme: Boolean = false,
): Serializable {
    companion object {
        /**
         * The schedule's end is force-unwrapped, so a schedule without an end date throws
         * NullPointerException. Both dates are printed as hyphenated year-month-day strings.
         */
        fun convert(data: CategoryResponse.Category, mode: String, location: Location, schedule: Schedule) = CategoryUiData(
            title = data.title ?: "",
            categoryId = data.category,
            mode = mode,
            lat = location.latitude,
            lon = location.longitude,
            checkIn = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
            checkOut = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.end!!.timeInMillis)
        )

        /**
         * Every missing source value has a fallback: the title becomes "", the mode becomes
         * "category" and the coordinates become 0.0. The dates stay null when sel_date or
         * sel_date2 is absent. An area object is built even when all its ids are null. isMapSearch
         * is false when map is null.
         */
        fun convert(data: CategoryListModel) = CategoryUiData(
            title = data.categoryName ?: "",
            categoryId = data.category,
            mode = data.mode ?: "category",
            lat = data.latitude ?: 0.0,
            lon = data.longitude ?: 0.0,
            checkIn = data.sel_date?.toString(DateUtils.YYYY_MM_DD_HYPHEN),
            checkOut = data.sel_date2?.toString(DateUtils.YYYY_MM_DD_HYPHEN),
            area = CategoryAreaData(
                areaId = data.arino,
                areaName = data.ariname,
                parentAreaId = data.p_arino,
                parentAreaName = data.p_ariname,
                subwayId = data.swino,
                subwayName = data.swiname,
                parentSubwayId = data.p_swino,
                parentSubwayName = data.p_swiname,
            ),
            isMapSearch = data.map?.isTrueOrFalse() ?: false
        )

        /**
         * Works like the first overload but fixes the mode to SEARCH and also carries the keyword,
         * searchType, distance and people. It has the same non-null requirement on schedule.end.
         */
        fun convert(data: CategoryResponse.Category, location: Location, schedule: Schedule, keyword: String, searchType: String, distance: Int, people: Int) = CategoryUiData(
            title = data.title ?: "",
            categoryId = data.category,
            mode = CategoryResponse.CategoryMode.SEARCH.name,
            lat = location.latitude,
            lon = location.longitude,
            checkIn = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
            checkOut = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.end!!.timeInMillis),
            keyword = keyword,
            searchType = searchType,
            distance = distance,
            people = people,
        )

        /**
         * The title prefers p_arname, then title. A null calledApi gives mode "population";
         * otherwise the mode is "search" and calledApi becomes url. The area's own and parent
         * names both take p_arname. The coordinates stay 0.0.
         */
        fun convert(data: CategoryModel, checkIn: String, checkOut: String) = CategoryUiData(
            title = data.p_arname ?: data.title ?: "",
            categoryId = data.category,
            mode = if (data.calledApi == null) "population" else "search",
            checkIn = checkIn,
            checkOut = checkOut,
            area = CategoryAreaData(
                areaId = data.arino,
                areaName = data.p_arname,
                parentAreaId = data.p_arid,
                parentAreaName = data.p_arname,
            ),
            url = data.calledApi
        )

        /**
         * The address serves as the title. A missing person count becomes 0. isSearchMapScheme is
         * set to true only in this overload.
         */
        fun convert(data: SearchMapModel): CategoryUiData {
            Logger.d("SearchMapModel: data $data")
            return CategoryUiData(
                title = data.address ?: "",
                categoryId = data.category,
                mode = CategoryResponse.CategoryMode.MAP.name,
                lat = data.latitude ?: 0.0,
                lon = data.longitude ?: 0.0,
                checkIn = data.sel_date?.toString(DateUtils.YYYY_MM_DD_HYPHEN),
                checkOut = data.sel_date2?.toString(DateUtils.YYYY_MM_DD_HYPHEN),
                people = data.person ?: 0,
                likes = data.likes,
                filters = data.filters,
                isSearchMapScheme = true
            )
        }
    }
}
