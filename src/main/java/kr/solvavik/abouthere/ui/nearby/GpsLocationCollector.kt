/*
 * Reacts to each GPS location emission by logging it and asking the view model to place the GPS
 * marker; the location value itself is not passed on.
 */
package kr.solvavik.abouthere.ui.nearby

import android.location.Location

import kotlinx.coroutines.flow.FlowCollector

import kr.solvavik.lib.gclog.gcLogD

internal class GpsLocationCollector(
    private val fragment: NearbyFragment
) : FlowCollector<Location> {
    override suspend fun emit(value: Location) {
        gcLogD { "locationUpdateFlow : $value" }
        fragment.viewModel.addGpsMarkerOnMap()
    }
}
