/*
 * Handles a click on the room-scroll action: it logs the click, then scrolls the fragment's list
 * to the first date module.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData

class PlaceDetailInitLayout3(private val fragment: PlaceDetailFragment) : Function1<View?, Unit> {
    override fun invoke(view: View?) {
        fragment.analyticsManager.onClick(BuildingDetailEvent.ClickScrollRoom)
        // indexOfFirst returns -1 when no Date item exists, and maxOf turns that into 0, so the
        // list scrolls to the top; a null module list skips scrolling.
        fragment.viewModel.placeDetailModule.value?.indexOfFirst {
            it is PlaceDetailUiData.Date
        }?.let { position ->
            fragment.scrollToRoom(maxOf(0, position))
        }
    }
}
