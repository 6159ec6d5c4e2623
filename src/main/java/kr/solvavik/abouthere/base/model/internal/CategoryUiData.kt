/*
 * Builds the listing query state (title, category, mode, coordinates, stay dates, guest count,
 * area and search options) from several sources: deep-link map models, category API responses,
 * category lists and keyword searches. Each companion `convert` overload maps one source type onto
 * the constructor, filling only the fields that source carries and leaving the rest at their
 * defaults. The mode string set by each path differs: "MAP", a caller-supplied value, the model's
 * own mode or "category", "population" or "search", and "SEARCH". The two map converters share one
 * coordinate rule: missing or non-Korean coordinates become Seoul.
 */
package kr.solvavik.abouthere.base.model.internal

import android.location.Location

import java.io.Serializable

import kr.solvavik.abouthere.base.extension.isKorea
import kr.solvavik.abouthere.base.extension.isTrueOrFalse
import kr.solvavik.abouthere.base.model.LocationConstants
import kr.solvavik.abouthere.base.remote.model.response.CategoryResponse
import kr.solvavik.abouthere.base.scheme.data.CategoryListModel
import kr.solvavik.abouthere.base.scheme.data.CategoryModel
import kr.solvavik.abouthere.base.scheme.data.SearchMapModel
import kr.solvavik.abouthere.base.scheme.v2.data.action.SearchMapListSchemeProductListActionDetail
import kr.solvavik.abouthere.common.calendar.model.internal.Schedule
import kr.solvavik.abouthere.core.base.utils.DateUtils
import kr.solvavik.lib.gclog.gcLogD

/**
 * Mutable `var` fields may be changed after construction, while `val` fields stay fixed. Unset
 * coordinates default to 0.0, mode to "AROUND" and people to 2.
 */
data class CategoryUiData (
    var title: String,
    val categoryId: Int? = null,
    val mode: String = "AROUND",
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
    var people: Int = 2,
    var likes: String? = null, //속성[섹션] 정보
    var filters: String? = null, //필터 정보
    var isSearchMapScheme: Boolean = false,
    val isAutoCompleteBuildingSearch: Boolean = false,
    val ano: Long? = null, //자동완성 건물 및 쇼핑 검색 결과 아이템 건물 아이디
    val sigunguCode: String? = null,
    val sigungu: String? = null,
) : Serializable {

    companion object {
        /**
         * The guest count falls back in order: the model's `person`, then `savedPerson`, then 2.
         * For example, `person` null and `savedPerson` 3 gives 3, and both null gives 2. A null
         * `sel_date` or `sel_date2` leaves checkIn or checkOut null rather than failing.
         */
        fun convert(data: SearchMapModel, savedPerson : Int?) : CategoryUiData {
            gcLogD("searchMapModel: $data")

            // The Location object only holds the coordinates for the `isKorea` check. A missing
            // latitude or longitude is filled with Seoul's value first, so a fully missing
            // position ends up as Seoul either way.
            val location = Location("?").apply {
                latitude = data.latitude ?: LocationConstants.SeoulCity.lat
                longitude = data.longitude ?: LocationConstants.SeoulCity.lon
            }

            // 한국 밖의 좌표는 서울로 대체
            val finalLocation = if (!location.isKorea()){
                LocationConstants.SeoulCity.location
            } else {
                location
            }

            return CategoryUiData(
                title = data.address?: "", categoryId = data.category, mode = "MAP",
                checkIn = data.sel_date?.toString(DateUtils.YYYY_MM_DD_HYPHEN),
                checkOut = data.sel_date2?.toString(DateUtils.YYYY_MM_DD_HYPHEN),
                lat = finalLocation.latitude,
                lon = finalLocation.longitude,
                people = data.person ?: savedPerson ?: 2,
                likes = data.likes,
                filters = data.filters,
                isSearchMapScheme = true,
            )
        }

        /**
         * Dates come from the schedule as hyphenated strings. `schedule.end` must be non-null, or
         * `!!` throws a NullPointerException; the same applies to the search overload below.
         */
        fun convert(
            data: CategoryResponse.Category,
           mode: String,
            location: Location,
            schedule: Schedule
        ) = CategoryUiData(
            title = data.title ?: "",
            categoryId = data.category,
            mode = mode,
            lat = location.latitude,
            lon = location.longitude,
            checkIn = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
            checkOut = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.end!!.timeInMillis)
        )

        /**
         * Unlike the map converters, missing coordinates here stay 0.0 and are not replaced with
         * Seoul. Mode falls back to "category". A null `map` flag means isMapSearch is false.
         */
        fun convert(data: CategoryListModel) = CategoryUiData(
            title = data.categoryName ?: ""
            , categoryId = data.category
            , mode = data.mode ?: "category"
            , lat = data.latitude ?: 0.0
            , lon = data.longitude ?: 0.0
            , checkIn = data.sel_date?.toString(DateUtils.YYYY_MM_DD_HYPHEN)
            , checkOut = data.sel_date2?.toString(DateUtils.YYYY_MM_DD_HYPHEN)
            , area = CategoryAreaData(
                areaId = data.arino
                , areaName = data.ariname
                , parentAreaId = data.p_arino
                , parentAreaName = data.p_ariname
                , subwayId = data.swino
                , subwayName = data.swiname
                , parentSubwayId = data.p_swino
                , parentSubwayName = data.p_swiname
            )
            , isMapSearch = data.map?.isTrueOrFalse() ?: false
        )

        /**
         * Mode is chosen by whether an API URL is present: a null `calledApi` gives "population",
         * otherwise "search" with that URL kept in `url`. The title prefers `p_arname` over
         * `title`, and becomes empty if both are null. Coordinates are not set, so they stay at
         * 0.0.
         */
        fun convert(data: CategoryModel, checkIn: String, checkOut: String, people: Int = 2) = CategoryUiData(
            title = data.p_arname ?: data.title ?: ""
            , categoryId = data.category
            , mode = if(data.calledApi == null) "population" else "search"
            , checkIn = checkIn
            , checkOut = checkOut
            , area = CategoryAreaData(
                areaId = data.arino
                , areaName = data.p_arname
                , parentAreaId = data.p_arid
                , parentAreaName = data.p_arname
            )
            , url = data.calledApi
            , people = people
        )

        /**
         * Keyword search always uses mode "SEARCH" and takes distance, people and search type from
         * the caller. The autocomplete building fields default to false and null when the search
         * did not come from an autocomplete item.
         */
        fun convert(
            data: CategoryResponse.Category,
            location: Location,
            schedule: Schedule,
            keyword: String,
            searchType: String,
            distance: Int,
            people: Int,
            isAutoCompleteBuildingSearch : Boolean = false,
            ano : Long? = null,
            sigunguCode: String? = null,
            sigungu: String? = null
        ) = CategoryUiData(
            title = data.title ?: "",
            categoryId = data.category,
            mode = "SEARCH",
            lat = location.latitude,
            lon = location.longitude,
            checkIn = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.start.timeInMillis),
            checkOut = DateUtils.YYYY_MM_DD_HYPHEN.print(schedule.end!!.timeInMillis),
            keyword = keyword,
            searchType = searchType,
            distance = distance,
            people = people,
            isAutoCompleteBuildingSearch = isAutoCompleteBuildingSearch,
            ano = ano,
            sigunguCode = sigunguCode,
            sigungu = sigungu
        )

        /**
         * Same mapping as the `SearchMapModel` converter, reading the scheme parameter's `lat`,
         * `lon`, `categoryId` and check-in/out dates instead. It applies the same Seoul fallback
         * and the same person, `savedPerson`, then 2 chain.
         */
        fun convert(data: SearchMapListSchemeProductListActionDetail.SearchMapListParam, savedPerson: Int?) : CategoryUiData {
            gcLogD("searchMapModel: $data")

            val location = Location("?").apply {
                latitude = data.lat ?: LocationConstants.SeoulCity.lat
                longitude = data.lon ?: LocationConstants.SeoulCity.lon
            }

            // 한국 밖의 좌표는 서울로 대체
            val finalLocation = if (!location.isKorea()){
                LocationConstants.SeoulCity.location
            } else {
                location
            }

            return CategoryUiData(
                title = data.address?: "", categoryId = data.categoryId, mode = "MAP",
                checkIn = data.checkInDate?.toString(DateUtils.YYYY_MM_DD_HYPHEN),
                checkOut = data.checkOutDate?.toString(DateUtils.YYYY_MM_DD_HYPHEN),
                lat = finalLocation.latitude,
                lon = finalLocation.longitude,
                people = data.person ?: savedPerson ?: 2,
                likes = data.likes,
                filters = data.filters,
                isSearchMapScheme = true,
            )
        }
    }
}
