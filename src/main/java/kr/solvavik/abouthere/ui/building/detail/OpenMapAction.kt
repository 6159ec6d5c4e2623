/*
 * Opens the map screen for a building's map data. It switches the data to detail mode with the
 * building report type and logs which entry point was tapped. It then stores the data in the
 * large-object manager and starts the map activity with whatever that returns.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.model.external.data.MapData
import kr.solvavik.abouthere.ui.map.MapActivity

internal class OpenMapAction(
    private val viewModel: PlaceDetailViewModel
) : (View, MapData?, Boolean) -> Unit {

    override fun invoke(view: View, data: MapData?, isMapView: Boolean) {
        // Null map data makes the whole action a no-op, so no click event is logged either.
        data?.run {
            // These assignments change the caller's MapData object itself, since run works on the
            // same instance.
            mode = MapData.Mode.DETAIL
            reportType = MapData.ReportType.BUILDING
            if (isMapView)
                viewModel.analyticsManager.onClick(BuildingDetailEvent.ClickMapView)
            else
                viewModel.analyticsManager.onClick(BuildingDetailEvent.ClickMapDetail)

            MapActivity.startMapActivity(
                view.context,
                viewModel.largeObjectManager.insertOrNull(data)
            )
        }
    }
}
