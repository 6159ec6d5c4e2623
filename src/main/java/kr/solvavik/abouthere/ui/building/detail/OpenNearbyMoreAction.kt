/*
 * Opens the "see all" web page for nearby restaurants, then logs ClickSeeAllMp. The page URL is
 * the hasMoreWebviewServiceUrl of the MpNearProduct entry in the view model's placeDetailModule
 * list.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.recyclerview.widget.RecyclerView

import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData
import kr.solvavik.abouthere.ui.webview.WebActivity

class OpenNearbyMoreAction(
    private val recyclerView: RecyclerView,
    private val fragment: PlaceDetailFragment,
) : () -> Unit {

    override fun invoke() {
        WebActivity.startActivity(
            recyclerView.context,
            WebRandingModel(
                titleData = WebviewTitleUiData(
                    title = fragment.getString(R.string.mango_nearby_title),
                ),
                url = fragment.viewModel.placeDetailModule.value?.indexOfFirst {
                    // This finds the position of the first MpNearProduct, and the next step reads
                    // that entry again by index and casts it. A null module list gives a null URL.
                    it is PlaceDetailUiData.MpNearProduct
                }?.let {
                    fragment.viewModel.placeDetailModule.value?.get(it) as? PlaceDetailUiData.MpNearProduct
                }?.hasMoreWebviewServiceUrl
            )
        )
        // The event is logged after startActivity returns, so it is recorded whether or not a URL
        // was found.
        fragment.analyticsManager.onClick(BuildingDetailEvent.ClickSeeAllMp)
    }
}
