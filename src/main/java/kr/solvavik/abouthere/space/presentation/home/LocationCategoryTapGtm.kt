/*
 * Fills tracking properties for a location category tap with a fixed title, the tapped position as
 * a string and the before and after category names.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.space.gtm.VH_SI
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse

class LocationCategoryTapGtm(
    private val position: Int,
    private val fragment: SpaceHomeFragment,
    private val exhibit: SpaceHomeResponse.Exhibit
) : (VH_SI.Properties) -> Unit {
    override fun invoke(properties: VH_SI.Properties) {
        properties.apply {
            title = "공간대여"
            itemIndex = position.toString()
            // Read when the lambda runs; null if no category is selected.
            tap = fragment.viewModel.selectedCategory.value?.name
            tapAft = exhibit.name
        }
    }
}
