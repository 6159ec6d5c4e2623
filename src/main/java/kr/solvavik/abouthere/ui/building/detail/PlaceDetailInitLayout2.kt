/*
 * Handles a click on the call action: it records the click as two separate analytics events, then
 * asks the view model to start the call to the house.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.manager.analytics.data.braze.BrazeBuilding
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent

class PlaceDetailInitLayout2(private val fragment: PlaceDetailFragment) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        fragment.analyticsManager.onClick(BrazeBuilding.ClickCall)
        fragment.analyticsManager.onClick(BuildingDetailEvent.ClickCall)
        fragment.viewModel.onClickCallHouse()
    }
}
