/*
 * Suspend error callback that passes a quick filter error entity straight to the view model's
 * setErrorDialog, with no other handling.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class QuickFilterErrorHandler(private val model: SearchBuildingListComposeViewModel) : suspend (ErrorEntity) -> Unit {
    override suspend operator fun invoke(errorEntity: ErrorEntity) {
        with(this.model) { model.setErrorDialog(errorEntity) }
    }
}
