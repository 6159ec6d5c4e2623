/*
 * Routes an auto-complete ErrorEntity unchanged into the view model's setErrorDialog.
 */
package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal fun SearchDetailViewModel.onAutoCompletesError(
    entity: ErrorEntity
) {
    setErrorDialog(entity)
}
