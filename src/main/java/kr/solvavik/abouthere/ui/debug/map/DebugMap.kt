/*
 * Shows a debug dialog with four buttons, and each button opens the map screen in a different mode
 * from one sample MapData. Every handler changes that MapData, stores it through
 * largeObjectManager.insertOrNull, and passes the returned value to MapActivity.startMapActivity.
 * The first three handlers start from a Context. The custom-location handler starts from the
 * Fragment with isResult = true.
 */
package kr.solvavik.abouthere.ui.debug.map

import android.content.Context
import androidx.fragment.app.Fragment
import kr.solvavik.abouthere.base.manager.LargeObjectManager
import kr.solvavik.abouthere.base.model.external.data.MapData
import kr.solvavik.abouthere.base.model.external.data.MapMode
import kr.solvavik.abouthere.base.model.internal.AreaData
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog
import kr.solvavik.abouthere.ui.map.MapActivity

class DebugMap(
    val largeObjectManager: LargeObjectManager
) {

    private fun showDetailMap(mapData: MapData, context: Context, debugMap: DebugMap) {
        mapData.mode = MapMode.DETAIL
        // startMapActivity receives the value returned by insertOrNull, not mapData itself.
        MapActivity.startMapActivity(context, debugMap.largeObjectManager.insertOrNull(mapData))
    }

    private fun showNearbyList(mapData: MapData, context: Context, debugMap: DebugMap) {
        // type holds the ordinal of NEAR_BY, not the enum, so reordering MapType changes the
        // stored number.
        mapData.type = MapData.MapType.NEAR_BY.ordinal
        mapData.params =
            "mode=around&check_out=2020-12-25&check_in=2020-12-24&log=126.9998503&sort=DISTANCE&category=1&lat=37.5041132"
        mapData.mode = MapMode.LIST
        MapActivity.startMapActivity(context, debugMap.largeObjectManager.insertOrNull(mapData))
    }

    private fun showTicketList(mapData: MapData, context: Context, debugMap: DebugMap) {
        mapData.mode = MapMode.TICKET
        mapData.brand_id = 589
        mapData.latitude = 37.5039300142165
        mapData.longitude = 127.002393213460

        MapActivity.startMapActivity(context, debugMap.largeObjectManager.insertOrNull(mapData))
    }

    /**
     * Attaches an AreaData with fixed coordinates and sets isNewArea before launching.
     */
    private fun showSearchArea(mapData: MapData, fragment: Fragment, debugMap: DebugMap) {
        mapData.mode = MapMode.SEARCH
        mapData.isNewArea = true

        val areaData = AreaData().apply {
            latitude = 37.507059
            longitude = 127.066946
        }

        mapData.areaData = areaData
        MapActivity.startMapActivity(
            fragment = fragment,
            mapDataIdx = debugMap.largeObjectManager.insertOrNull(mapData),
            isResult = true
        )
    }

    fun show(context: Context, fragment: Fragment) {
        // All buttons share this one instance. Fields set by an earlier click, such as type,
        // params or brand_id, are still set when a later button in the same dialog launches the
        // map.
        val mapData = MapData("무비 테스트 무비모텔 (환불가능)", "서울 강남구 삼성동", 0, "", 37.507059, 127.066946, 0, null, null)

        GlobalDialog.Builder(context).apply {
            setTitle(R.string.debug_menu_map)

            addPositiveButton("숙소 상세 지도") { showDetailMap(mapData, context, this@DebugMap) }

            addPositiveButton("내주변 카테고리 리스트 지도") { showNearbyList(mapData, context, this@DebugMap) }


            addPositiveButton("레저·티켓 매장 리스트 지도") {
                showTicketList(
                    mapData,
                    context,
                    this@DebugMap
                )
            }


            addPositiveButton(R.string.location_custom) {
                showSearchArea(
                    mapData,
                    fragment, this@DebugMap
                )
            }
            setNegativeButton(R.string.close)

            show()
        }
    }
}
