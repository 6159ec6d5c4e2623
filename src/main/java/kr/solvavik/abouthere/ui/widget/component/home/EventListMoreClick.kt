/*
 * Handles clicks on the event list's more button by reporting EVENT_LIST to the home view's screen
 * listener, with a scheme built from the more view's landing value.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.view.View
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.databinding.CellHomeModuleEventListBinding
import kr.solvavik.abouthere.model.type.HomeTypeLabel

class EventListMoreClick(
    private val homeView: HomeRecyclerView,
    private val binding: CellHomeModuleEventListBinding
) : (View?) -> Unit {

    override fun invoke(view: View?) {
        // Nothing happens when the home view has no screen listener set.
        homeView.screenListener?.invoke(
            HomeTypeLabel.EVENT_LIST,
            HomeRecyclerView.ScreenData.Scheme(
                binding.cvMore.landingValue.orEmpty()
            ).apply {
                // Report data and GTM event come from the bound item's more data, and both become
                // null when the item is missing; the event is also null when it is not a YH_AS.
                reportData = binding.item?.more?.reportData
                gtmEvent = binding.item?.more?.gtmEvent as? YH_AS
            }
        )
    }
}
