/*
 * Reports a failed review deletion by logging the error, then showing an error dialog.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal fun ReviewListViewModel.handleDeleteReviewError(entity: ErrorEntity) {
    gcLogE(entity)
    setErrorDialog(errorEntity = entity)
}
