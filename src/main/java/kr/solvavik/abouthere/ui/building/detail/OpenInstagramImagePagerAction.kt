/*
 * Opens the image pager at the tapped position over the place's Instagram images, read from the
 * detail response held by the view model.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.recyclerview.widget.RecyclerView

import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.image.ImagePagerActivity

class OpenInstagramImagePagerAction(
    private val fragment: PlaceDetailFragment,
    private val recyclerView: RecyclerView
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        // Images are indexed from zero in list order, and null titles become empty strings. If the
        // response or its Instagram data is missing, the list is empty, but startIndex is still
        // the given position.
        ImagePagerActivity.startActivityIntent(
            recyclerView.context,
            ImageItemModel(
                startIndex = position,
                images = (fragment.viewModel.placeDetailResponse?.item?.black?.instagram?.images
                    ?: emptyList())
                    .mapIndexed { index, image ->
                        ImageItemModel.Image(
                            title = image.title ?: "",
                            url = image.image,
                            index = index
                        )
                    },
                pagerType = ImageItemModel.PagerType.BOTTOM
            )
        )
    }
}
