/*
 * Suspending error callback: it logs the ErrorEntity through gcLogE, then passes it alone to the
 * view model's setErrorDialog.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

class DeleteMyReviewErrorHandler(
    private val model: PlaceDetailViewModel,
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE(entity)
        with(model) {
            this@with.setErrorDialog(entity)
        }
    }
}
