/*
 * Passes an error from posting a wish to the view model's errorHandling.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun CategorySearchResultViewModel.handlePostWishError(it: ErrorEntity) {
    errorHandling(it)
}
