/*
 * Handles a tap on a location category. It records a tracking event, makes the tapped exhibit the
 * selected category in the view model, then smoothly scrolls so the tapped cell is centered.
 */
package kr.solvavik.abouthere.space.presentation.home

import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.common.ui.extension.centerSmoothToPosition
import kr.solvavik.abouthere.space.model.response.SpaceHomeResponse

class LocationCategoryClickHandler(
    private val fragment: SpaceHomeFragment,
    private val recyclerView: RecyclerView
) : (Int, SpaceHomeResponse.Exhibit) -> Unit {
    override fun invoke(position: Int, item: SpaceHomeResponse.Exhibit) {
        fragment.viewModel.sendGTM(TagTrigger.VH_SI_12, LocationCategoryTapGtm(position, fragment, item))
        fragment.viewModel.setLocationCategory(item)
        recyclerView.centerSmoothToPosition(position)
    }
}
