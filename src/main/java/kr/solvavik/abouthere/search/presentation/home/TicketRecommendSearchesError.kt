/*
 * Handles an error by passing the ErrorEntity unchanged to the view model's setErrorDialog.
 */
package kr.solvavik.abouthere.search.presentation.home

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun SearchHomeViewModel.handleTicketRecommendError(entity: ErrorEntity) {
    setErrorDialog(entity)
}
