/*
 * Error callback for the review reportability check. It logs the error, then shows an error dialog
 * built from that same entity.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class ReviewReportabilityError(
    private val viewModel: ForeignPlaceDetailComposeViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(errorEntity: ErrorEntity) {
        gcLogE(errorEntity)
        viewModel.setErrorDialog(viewModel, errorEntity)
    }
}
