/*
 * Sold-out popup close action whose only work is logging the close click to analytics.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent

internal class PlaceDetailSoldOutCloseAction(
    private val fragment: PlaceDetailFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.analyticsManager.onClick(BuildingDetailEvent.ClickPopUpClose)
    }
}
