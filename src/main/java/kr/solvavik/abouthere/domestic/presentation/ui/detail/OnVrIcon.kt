/*
 * Passes a list of ImageItemModel images to the view model's onVrIcon handler, unchanged.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.model.internal.ImageItemModel

internal class OnVrIcon(private val activity: PlaceDetailActivity) : (List<ImageItemModel.Image>) -> Unit {
    override fun invoke(images: List<ImageItemModel.Image>) {
        activity.viewModel.onVrIcon(images)
    }
}
