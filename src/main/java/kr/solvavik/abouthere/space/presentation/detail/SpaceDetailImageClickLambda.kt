/*
 * Handles a tap on a space image by recording a VD_SI_27 tag with the tapped position, then
 * opening ImageListActivity with the image list, title and the place's uid and name.
 */
package kr.solvavik.abouthere.space.presentation.detail

import android.view.View
import kr.solvavik.abouthere.analytics.model.gtm.TagTrigger
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.image.list.ImageListActivity
import kr.solvavik.abouthere.core.base.model.internal.Page

internal class SpaceDetailImageClickLambda(
    private val viewModel: SpaceDetailViewModel,
): (View, Int, Int, String, List<ImageItemModel.Image>) -> Unit  {
    override fun invoke(
        view1: View,
        imageIndex: Int,
        position: Int,
        name: String,
        images: List<ImageItemModel.Image>,
    ) {

        // The tag uses position, not imageIndex, so the reported index matches the position handed
        // to ImageItemModel below.
        viewModel.sendGTM(TagTrigger.VD_SI_27, SpaceDetailIndexGtmLambda(position))

        ImageListActivity.startActivity(
            view1.context,
            ImageItemModel(
                position = position,
                title = name,
                images = images,
                listType = ImageItemModel.ListType.NORMAL,
                uid = viewModel.getPlaceUid(),
                name = viewModel.getPlaceName()
            ),
            Page.SpaceBuilding
        )
    }
}
