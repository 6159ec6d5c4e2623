/*
 * Suspending error callback that passes the ErrorEntity straight to the view model's
 * setErrorDialog, with no log call first.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

class ReviewRecommendErrorHandler(
    private val model: PlaceDetailViewModel
) : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(entity: ErrorEntity) {
        with(model) {
            this@with.setErrorDialog(entity)
        }
    }
}
