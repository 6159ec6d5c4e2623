/*
 * Opens the place theme screen with the meta id of the loaded detail. Nothing happens before the
 * response exists, though a null item or meta still passes a null id.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.view.View
import kr.solvavik.abouthere.ui.building.detail.theme.PlaceThemeActivity

internal class OpenPlaceThemeAction(
    private val viewModel: PlaceDetailViewModel
) : (View) -> Unit {

    override fun invoke(view: View) {
        viewModel.placeDetailResponse?.let { response ->
            PlaceThemeActivity.startActivity(view.context, response.item?.meta?.id)
        }
    }
}
