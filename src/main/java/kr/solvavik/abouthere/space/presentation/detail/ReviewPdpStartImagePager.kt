/*
 * Asks the screen to start the image pager activity for review images. It emits the tapped
 * position and the whole list. selectedIndex is passed on unchecked, so callers keep it within the
 * bounds of images.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.space.presentation.detail.SpaceDetailViewModel.UiFlow
import kotlinx.collections.immutable.ImmutableList
import kr.solvavik.abouthere.review.presentation.model.data.item.ReviewItem

class ReviewPdpStartImagePager(
    private val viewModel: SpaceDetailViewModel,
    private val selectedIndex: Int,
    private val images: ImmutableList<ReviewItem.Image>
) {
    suspend operator fun invoke() {
        viewModel.apply {
            _uiFlow.emit(UiFlow.StartImagePagerActivity(selectedIndex, images))
        }
    }
}
