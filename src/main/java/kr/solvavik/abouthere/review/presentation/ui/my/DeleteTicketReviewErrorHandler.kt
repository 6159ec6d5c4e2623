/*
 * Passes a failed review deletion's error to the view model, which shows it in an error dialog.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class DeleteTicketReviewErrorHandler(private val model: ReviewMyViewModel) :
    suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(errorEntity: ErrorEntity) {
        with(model) { model.setErrorDialog(errorEntity) }
    }
}
