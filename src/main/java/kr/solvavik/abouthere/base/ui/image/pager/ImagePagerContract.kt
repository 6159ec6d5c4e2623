/*
 * Holds the screen's state, one event that replaces the image list together with its start
 * position and pager type, an empty set of effects, and a callback holder that ImageScreen fills
 * in through its onClick lambda.
 */
package kr.solvavik.abouthere.base.ui.image.pager

import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.compose.IUiEffect
import kr.solvavik.abouthere.base.ui.compose.IUiEvent
import kr.solvavik.abouthere.base.ui.compose.IUiState

class ImagePagerContract {

    /**
     * position is the pager's starting page, and pagerType defaults to BOTTOM, which shows the
     * bottom-right chip.
     */
    data class UiState(
        val images: List<ImageItemModel.Image> = emptyList(),
        val position: Int = 0,
        val pagerType: ImageItemModel.PagerType = ImageItemModel.PagerType.BOTTOM
    ) : IUiState

    sealed class UiEvent : IUiEvent {
        data class UpdateImageList(
            val images: List<ImageItemModel.Image> = emptyList(),
            val position: Int,
            val pagerType: ImageItemModel.PagerType
        ) : UiEvent()
    }

    sealed class UiEffect : IUiEffect

    /**
     * onClose is a no-op until the onClick lambda sets it.
     */
    class OnClick {
        var onClose: () -> Unit = {}
    }
}
