/*
 * Passes any wish-deletion error from the category search result view model to its shared
 * errorHandling.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal fun CategorySearchResultViewModel.handleDeleteWishError(
    entity: ErrorEntity,
) {
    errorHandling(entity)
}
