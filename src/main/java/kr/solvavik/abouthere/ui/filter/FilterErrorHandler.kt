/*
 * Routes a filter loading error to the view model's error dialog.
 */
package kr.solvavik.abouthere.ui.filter

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal fun FilterViewModel.handleFilterError(entity: ErrorEntity) {
    setErrorDialog(entity)
}
