/*
 * Opens the building calendar for the view model's current place when a view is clicked.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.base.model.internal.Page
import kr.solvavik.abouthere.ui.calendar.BuildingCalendarActivity

internal class PlaceDetailCalendarClickHandler(
    private val viewModel: PlaceDetailViewModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The intent is built with the clicked view's own context, showing hot-deal dates only and
        // marking the building page as the source.
        view.context.startActivity(
            BuildingCalendarActivity.startActivityIntent(
                view.context,
                placeId = viewModel.placeId,
                onlyHotDeal = true,
                page = Page.Building
            )
        )
    }
}
