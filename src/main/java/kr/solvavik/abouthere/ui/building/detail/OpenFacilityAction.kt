/*
 * Opens PlaceFacilityActivity with the theme items of the loaded place. If no response is loaded
 * yet, nothing happens; if the response has no item or theme, the activity still opens with null
 * items.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.ui.building.detail.facility.PlaceFacilityActivity

class OpenFacilityAction(private val fragment: PlaceDetailFragment) : () -> Unit {

    override fun invoke() {
        fragment.run {
            viewModel.placeDetailResponse?.let {
                PlaceFacilityActivity.startActivity(
                    requireContext(), it.item?.theme?.items
                )
            }
        }
    }
}
