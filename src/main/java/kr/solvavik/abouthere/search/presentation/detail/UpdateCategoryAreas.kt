/*
 * Sends the category list to the UI as an UpdateArea event, always with isReflexCheckbox set to
 * false.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.ui_compose.custom.area.ParentAreaUiData

internal suspend fun SearchDetailViewModel.updateCategoryAreas(
    list: List<ParentAreaUiData.Category>,
) {
    sendUiEvent(
        SearchDetailContract.UiEvent.UpdateArea(
            isReflexCheckbox = false,
            areas = list
        )
    )
}
