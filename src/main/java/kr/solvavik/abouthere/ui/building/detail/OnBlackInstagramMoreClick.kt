/*
 * Opens the instagram "more" link of the current place detail in the web screen, with the hashtag
 * as its title.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.model.WebviewTitleUiData
import kr.solvavik.abouthere.ui.webview.WebActivity

class OnBlackInstagramMoreClick(
    private val fragment: PlaceDetailFragment,
    private val view: RecyclerView
) : () -> Unit {

    override fun invoke() {
        // If any step from the response down to instagram is null, nothing opens and no error is
        // raised.
        fragment.viewModel.placeDetailResponse?.item?.black?.instagram?.let {
            WebActivity.startActivity(
                view.context,
                WebRandingModel(
                    webTitle = WebviewTitleUiData(title = it.hashTag.toString()),
                    url = it.more
                )
            )
        }
    }
}
