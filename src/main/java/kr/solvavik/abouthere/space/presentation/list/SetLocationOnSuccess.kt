/*
 * On a success result, sets the filter location to the device's current location. The address is
 * the returned string, or the localized empty-address text when it is null. Error results are
 * ignored.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R as CommonR
import kr.solvavik.abouthere.core.domain.model.GCResult

class SetLocationOnSuccess(private val model: SpaceListViewModel){
	suspend operator fun invoke(result: GCResult<String?>) {
		if (result is GCResult.Success) {
			model.spaceFilterHandler.setLocation(
				model.locationManager.myLocation,
				result.data
					?: ResourceContext.getString(CommonR.string.location_empty_address)
			)
		}
	}
}
