/*
 * Sends a failed profile-masking error to the view model for display in an error dialog.
 */
package kr.solvavik.abouthere.review.presentation.ui.my

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class MaskingReviewProfileErrorHandler(private val model: ReviewMyViewModel) :
    suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(errorEntity: ErrorEntity) {
        // The with block only brings the view model into scope; the call still names model
        // directly.
        with(model) { model.setErrorDialog(errorEntity) }
    }
}
