/*
 * Opens the place's event page in a web activity when the detail response carries an event link,
 * and logs a load event first.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.ui.webview.WebActivity

class PlaceDetailInitLayout4_1_1(private val fragment: PlaceDetailFragment, private val recyclerView: RecyclerView) :
    () -> Unit {
    override fun invoke() {
        // If the response, its link or the event URL is null, nothing happens: no event is logged
        // and no screen opens.
        fragment.viewModel.getPlaceDetailResponse()?.link?.event?.let { eventUrl ->
            fragment.analyticsManager.onLoad(BuildingDetailEvent.LoadEvent)
            // The web screen gets a transparent title bar with the TRANS_PIN_BACK type, titled by
            // the building_event string, and is started from the recycler view's context.
            WebActivity.startActivity(
                recyclerView.context,
                WebRandingModel(
                    title = WebviewTitleUiData(
                        title = fragment.getString(R.string.building_event),
                        type = WebviewTitleUiData.TitleType.TRANS_PIN_BACK,
                        isTransparent = true
                    ),
                    url = eventUrl
                )
            )
        }
    }
}
