/*
 * Logs the AppearMp building-detail event through the fragment's analytics manager each time this
 * no-argument callback runs.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent

class AppearMpAction(
    private val fragment: PlaceDetailFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.run {
            analyticsManager.onAppear(BuildingDetailEvent.AppearMp)
        }
    }
}
