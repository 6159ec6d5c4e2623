/*
 * Opens the place's franchise link in the in-app web screen when a view is clicked, with a
 * localized title as the page heading.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.ui.webview.WebActivity

internal class PlaceDetailFranchiseLinkHandler(
    private val viewModel: PlaceDetailViewModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Nothing opens if the place details have not loaded yet or carry no franchise link, so
        // early clicks are silently ignored.
        viewModel.placeDetailResponse?.run {
            link?.franchise?.let {
                WebActivity.startActivity(
                    view.context,
                    WebRandingModel(
                        WebviewTitleUiData(ResourceContext.getString(R.string.hotel_yeogi_info_title)),
                        it
                    )
                )
            }
        }
    }
}
