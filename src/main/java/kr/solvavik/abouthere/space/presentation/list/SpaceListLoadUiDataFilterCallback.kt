/*
 * Builds the space list's filter data from a place response, but only while the view model's
 * refresh flag is set. It then clears the coupon and amenity params and redraws the filter UI.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.space.model.response.SpacePlaceResponse
import kr.solvavik.abouthere.space.model.response.mapFilterItem
import kr.solvavik.lib.gclog.gcLogD

internal class SpaceListLoadUiDataFilterCallback(private val model: SpaceListViewModel) : (SpacePlaceResponse?) -> Unit {
    override fun invoke(placeResponse: SpacePlaceResponse?) {
        model.let { model ->
            gcLogD("spacePlaceResponse: isRefreshFilterParam ${model.isRefreshFilterParam}")
            if (model.isRefreshFilterParam) {
                // Both the raw filter groups and the items mapped against the current coupon,
                // reservation, category and amenity params are passed, so the rebuilt filters can
                // keep the current selections.
                model.spaceFilter.createFilterData(
                    placeResponse?.filter?.filterGroups,
                    placeResponse?.filter?.filterGroups.mapFilterItem(
                        model.couponParam,
                        model.reservationParam,
                        model.categoryParam,
                        model.placeAmenityParam,
                        model.cellAmenityParam
                    )
                )
                // The params are cleared only after the mapping above has read them.
                model.clearCouponAndAmenityParams()
                model.refreshFilterUi()
                // A failed first page (null) keeps the flag, so the retried load still builds the
                // filters from its response.
                model.isRefreshFilterParam = placeResponse == null
            }
        }
    }
}
