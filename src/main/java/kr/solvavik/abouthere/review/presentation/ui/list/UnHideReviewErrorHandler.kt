/*
 * Logs the given ErrorEntity with gcLogE, then has the view model show an error dialog whose
 * action is UnHideReviewErrorDialogAction.
 */
package kr.solvavik.abouthere.review.presentation.ui.list

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class UnHideReviewErrorHandler(
    private val model: ReviewListViewModel
) {
    suspend operator fun invoke(entity: ErrorEntity) {
        gcLogE(entity)
        with(model) { model.setErrorDialog(entity, UnHideReviewErrorDialogAction(model)) }
    }
}
