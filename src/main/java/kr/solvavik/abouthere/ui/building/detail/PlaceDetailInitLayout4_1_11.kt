/*
 * Opens the real-review list for this place with the chosen sort, and logs the given analytics
 * event first.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.ui.review.ReviewActivity
import kr.solvavik.abouthere.ui.widget.ext.recyclerview.review.RealReviewFilter

class PlaceDetailInitLayout4_1_11(private val fragment: PlaceDetailFragment) : Function2<BuildingDetailEvent, RealReviewFilter.Sort, Unit> {
    override fun invoke(event: BuildingDetailEvent, sort: RealReviewFilter.Sort) {
        // Without the place meta, the event is not logged and the screen is not opened.
        fragment.viewModel.getPlaceDetailResponse()?.item?.meta?.let { meta ->
            fragment.analyticsManager.onClick(event)
            // The sort is passed by its enum name, and the location is converted when present and
            // is null otherwise.
            ReviewActivity.startActivityRealReview(
                fragment.requireActivity(),
                meta.id,
                meta.category,
                meta.name,
                "",
                sort.name,
                meta.location?.toLocation()
            )
        }
    }
}
