/*
 * Routes location scheme actions to map screens by the concrete type of the action detail param,
 * and does nothing for any other type. Dialog-load and map-app params go unchanged to
 * SchemeV2Activity. Map, map-load and overseas-map params are first turned into MapData or
 * ForeignMapData and stored through the large object manager. Only the value returned by
 * insertOrNull is handed to the map activity, not the data object itself.
 */
package kr.solvavik.abouthere.scheme.v2.action

import android.content.Context

import kotlinx.coroutines.ExperimentalCoroutinesApi

import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.filter.FilterPage
import kr.solvavik.abouthere.base.scheme.v2.ISchemeCommonActionManager
import kr.solvavik.abouthere.base.scheme.v2.SchemeAction
import kr.solvavik.abouthere.base.scheme.v2.data.SchemeParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.DialogLoadSchemeLocationActionDetail.DialogLoadParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.MapAppLoadSchemeLocationActionDetail.MapAppLoadParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.MapLoadSchemeLocationActionDetail.MapLoadParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.MapSchemeLocationActionDetail.MapParam
import kr.solvavik.abouthere.base.scheme.v2.data.action.OverseasMapSchemeLocationActionDetail.OverseasMapParam
import kr.solvavik.abouthere.core.base.model.internal.Page
import kr.solvavik.abouthere.foreign.model.data.ForeignMapData
import kr.solvavik.abouthere.foreign.presentation.map.MapActivity as ForeignMapActivity
import kr.solvavik.abouthere.ui.map.MapActivity
import kr.solvavik.abouthere.ui.scheme.SchemeV2Activity

@ExperimentalCoroutinesApi
class SchemeLocationAction(
    override val context: Context,
    override val schemeCommonActionManager: ISchemeCommonActionManager
): SchemeAction() {

    /**
     * Branches are tested in order and the first matching type wins, so MapParam is reached only
     * when none of the earlier types matched.
     */
    override fun processScheme(schemeParam: SchemeParam) {
        val actionDetailParam = schemeParam.actionDetailParam
        when {
            actionDetailParam is DialogLoadParam -> openDialogLoad(actionDetailParam)
            actionDetailParam is MapLoadParam -> openMapDetail(actionDetailParam)
            actionDetailParam is MapAppLoadParam -> openMapApp(actionDetailParam)
            actionDetailParam is OverseasMapParam -> openOverseasMap(actionDetailParam)
            actionDetailParam is MapParam -> openMapSearch(actionDetailParam)
        }
    }

    internal fun openDialogLoad(param: DialogLoadParam) {
        SchemeV2Activity.startActivity(
            context = context,
            actionDetailParam = param
        )
    }

    fun openMapSearch(param: MapParam) {
        // All six of these fields are required; if any is null the method returns silently and no
        // screen opens, while the optional fields below are added only when present.
        if(param.title == null || param.mapType == null || param.checkInDate == null || param.checkOutDate == null || param.person == null || param.categoryId == null) return
        val filterMap = hashMapOf<String, String>()
        // The check-in and check-out values are converted into a schedule by the common action
        // manager, and its start and end dates become the filter's date entries.
        val schedule = schemeCommonActionManager.getSchedule(param.checkInDate, param.checkOutDate)
        filterMap["checkIn"] = schedule.startDate()
        filterMap["checkOut"] = schedule.endDate()
        filterMap["personal"] =  "${param.person}"
        filterMap["category"] = "${param.categoryId}"
        if(param.keyword != null) filterMap["keyword"] = param.keyword
        if(param.area != null) filterMap["area"] = "${param.area}"
        if(param.lat != null) filterMap["latitude"] = "${param.lat}"
        if(param.lon != null) filterMap["longitude"] = "${param.lon}"
        if(param.distance != null) filterMap["distance"] = "${param.distance}"
        if(param.bannerAdded != null) filterMap["bannerAdded"] = "${param.bannerAdded}"
        if(param.eventBannerAdded != null) filterMap["eventBannerAdded"] = "${param.eventBannerAdded}"
        // Entries are joined as key=value pairs separated by "&", for example
        // checkIn=...&personal=2&category=1, and their order follows the HashMap's iteration, so
        // it is not fixed.
        val filter = filterMap.map {
            "${it.key}=${it.value}"
        }.joinToString("&")
        // The scheme's mapType string becomes a MapData.MapType ordinal, and any unrecognised
        // string falls back to NEAR_BY, so every branch yields a value despite the nullable type.
        val mapType: Int? = when(param.mapType) {
            "categoryLocation" -> MapData.MapType.MAP_SETTING.ordinal
            "category" -> MapData.MapType.CATEGORY.ordinal
            "search" -> MapData.MapType.SEARCH.ordinal
            "searchAttraction" -> MapData.MapType.ATTRACTION.ordinal
            "categorySubway" -> MapData.MapType.SUBWAY.ordinal
            else -> MapData.MapType.NEAR_BY.ordinal
        }
        val mapData = MapData(
            productAddress = param.title,
            mode = MapMode.LIST,
            type = mapType,
            params = filter,
            filterPage = FilterPage()
        )
        // The MapData is kept in the large object manager and only the returned index travels to
        // MapActivity.
        val index = schemeCommonActionManager.largeObjectManager.insertOrNull(mapData)
        MapActivity.startMapActivity(
            context = context,
            mapDataIdx = index,
            person = param.person,
            page = when(mapType) {
                // Only MAP_SETTING (from "categoryLocation") and ATTRACTION (from
                // "searchAttraction") open on Page.Search; every other type, "search" included,
                // opens on Page.Category.
                MapData.MapType.MAP_SETTING.ordinal -> Page.Search
                MapData.MapType.ATTRACTION.ordinal -> Page.Search
                else -> Page.Category
            }
        )
    }

    fun openMapApp(param: MapAppLoadParam) {
        SchemeV2Activity.startActivity(
            context = context,
            actionDetailParam = param
        )
    }

    /**
     * Builds a detail-mode MapData for a single place, and a missing latitude or longitude becomes
     * 0.0 rather than stopping the launch.
     */
    internal fun openMapDetail(param: MapLoadParam) {
        val mapData = MapData(
            productTitle = param.aname,
            productAddress = param.address,
            longitude = param.lon ?: 0.0,
            latitude = param.lat?: 0.0,
            mode = MapMode.DETAIL,
        )
        val index = schemeCommonActionManager.largeObjectManager.insertOrNull(mapData)
        MapActivity.startMapActivity(
            context = context,
            mapDataIdx = index,
        )
    }

    /**
     * Missing coordinates default to 0.0, the ForeignMapData is stored through the large object
     * manager, and the returned value plus a false flag go to the foreign map screen.
     */
    fun openOverseasMap(param: OverseasMapParam) {
        ForeignMapActivity.startActivity(context, schemeCommonActionManager.largeObjectManager.insertOrNull(
            ForeignMapData(
                title = param.title,
                latitude = param.lat ?: 0.0,
                longitude = param.lon ?: 0.0,
                mode = ForeignMapData.Mode.DETAIL
            )
        ), false)
    }

}
