/*
 * Handles each emitted location for the space list. It stores the location, refreshes filters and
 * sort when an address is already shown, and shows the new address. For a last-area location it
 * also records the uid and name.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.base.model.LocationConstants

internal class SpaceListLocationFlowCallback(private val model: SpaceListViewModel) : (LocationConstants) -> Unit {
    override fun invoke(location: LocationConstants) {
        model.let { model ->
            // A preset area is applied once and takes precedence over the emitted location
            model.areaId?.let { areaId ->
                if (areaId > 0) {
                    model.locationConstants = LocationConstants.LastArea(areaId = areaId, address = model.areaName)
                    model.areaId = null
                    // Returning here skips the address update and the refresh for this emission.
                    return
                }
            }
            model.locationConstants = location

            if (model.addressData.value != null) {
                model.refreshFilterAndSort()
            }
            model.locationConstants.address?.let { address ->
                model.addressData.value = address
            }

            // A last-area id is stored as the area category uid.
            if (location is LocationConstants.LastArea) {
                model.areaCategoryUid = location.areaId
                model.areaCategoryName = location.address.orEmpty()
            }
        }
    }
}
