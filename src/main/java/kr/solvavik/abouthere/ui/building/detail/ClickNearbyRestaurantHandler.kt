/*
 * Handles a tap on a nearby restaurant row. It first logs a ClickSeeMp analytics event carrying
 * the tapped item, then opens that item's webviewServiceUrl in WebActivity, using the
 * RecyclerView's context to start the activity.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.recyclerview.widget.RecyclerView

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.model.external.response.NearbyMango
import kr.solvavik.abouthere.ui.webview.WebActivity

class ClickNearbyRestaurantHandler(
    private val fragment: PlaceDetailFragment,
    private val recyclerView: RecyclerView,
) : (item: NearbyMango.RestaurantData) -> Unit {

    override fun invoke(item: NearbyMango.RestaurantData) {
        fragment.run {
            analyticsManager.onClick(BuildingDetailEvent.ClickSeeMp(item))
            // The page title is the item's fullName, or the R.string.mangoplate text when fullName
            // is null.
            WebActivity.startActivity(
                recyclerView.context,
                WebRandingModel(
                    titleData = WebviewTitleUiData(
                        title = item.fullName ?: getString(R.string.mangoplate),
                    ),
                    url = item.webviewServiceUrl,
                )
            )
        }
    }
}
