/*
 * Opens the place's price table in the in-app web screen on click, after logging an analytics load
 * event. The price-table link from the view model's loaded place details is the page address, and
 * the title comes from a string resource.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.manager.analytics.data.event.BuildingDetailEvent
import kr.solvavik.abouthere.ui.webview.WebActivity

internal class PlaceDetailPriceTableLinkHandler(
    private val viewModel: PlaceDetailViewModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewModel.placeDetailResponse?.run {
            link?.priceTable?.let {
                // The event is logged only when a price-table link exists, and before the screen
                // opens, so clicks that lead nowhere are not counted.
                viewModel.analyticsManager.onLoad(BuildingDetailEvent.LoadPrice)

                WebActivity.startActivity(
                    view.context,
                    WebRandingModel(
                        WebviewTitleUiData(ResourceContext.getString(R.string.building_fee_info_title)),
                        it
                    )
                )
            }
        }
    }
}
