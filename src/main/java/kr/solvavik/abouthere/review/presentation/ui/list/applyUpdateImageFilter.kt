/*
 * Applies an image-filter toggle to one list item: FilterAndSorting items copy the event's checked
 * flag, every other item is returned unchanged.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.review.presentation.model.ui.ReviewListUiData
import kr.solvavik.abouthere.review.presentation.ui.list.ReviewListContract.UiEvent

internal fun applyUpdateImageFilter(
    item: ReviewListUiData,
    event: UiEvent.UpdateImageFilter,
) = if (item is ReviewListUiData.FilterAndSorting) item.copy(isImageFilterChecked = event.isChecked) else item
