/*
 * Restores an image item and an orientation code from the saved state and turns them into pager UI
 * state. The init block posts one UpdateImageList event, and reduceState copies that event's
 * images, starting position and pager type into the current state. Each missing value has a
 * fallback: an empty list, position 0, the BOTTOM pager type and the NORMAL list type.
 */
package kr.solvavik.abouthere.base.ui.image.pager

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kr.solvavik.abouthere.base.model.internal.ImageItemModel
import kr.solvavik.abouthere.base.ui.compose.ComposeBaseViewModel
import kr.solvavik.abouthere.base.ui.delegate.ComposeViewModelDelegate

@HiltViewModel
class ImagePagerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : ComposeBaseViewModel<ImagePagerContract.UiEvent, ImagePagerContract.UiState, ImagePagerContract.UiEffect>(
    initialState = ImagePagerContract.UiState(),
    delegate = ComposeViewModelDelegate()
) {
    /**
     * Null when the screen was opened without the "extra_image_item" entry; each later read of it
     * handles that null.
     */
    val imageItem = savedStateHandle.get<ImageItemModel>("extra_image_item")
    val listType = imageItem?.listType ?: ImageItemModel.ListType.NORMAL
    val orientation =
        savedStateHandle.get<Int?>("extra_orientation").let { orientation ->
            // Only an explicit 0 selects portrait; a missing value falls back to landscape
            if (orientation == null || orientation != 0) {
                // Any non-zero code, such as 1 or -1, also ends up here.
                ImageItemModel.Orientation.LANDSCAPE
            } else {
                ImageItemModel.Orientation.PORTRAIT
            }
        }

    init {
        val imageList = imageItem?.images ?: emptyList()
        // safePosition is used as given; with no item the pager starts at the first page.
        val position = imageItem?.safePosition ?: 0
        val pagerType = imageItem?.pagerType ?: ImageItemModel.PagerType.BOTTOM

        postEvent(
            ImagePagerContract.UiEvent.UpdateImageList(
                images = imageList,
                position = position,
                pagerType = pagerType,
            )
        )
    }

    override suspend fun reduceState(
        currentState: ImagePagerContract.UiState,
        event: ImagePagerContract.UiEvent
    ): ImagePagerContract.UiState {
        return when (event) {
            is ImagePagerContract.UiEvent.UpdateImageList -> currentState.copy(
                images = event.images,
                position = event.position,
                pagerType = event.pagerType,
            )
        }
    }

}
