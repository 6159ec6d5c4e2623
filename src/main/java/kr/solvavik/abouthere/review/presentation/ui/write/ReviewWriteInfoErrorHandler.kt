/*
 * Handles a failed load of the review write info the same way ReviewModifyInfoErrorHandler handles
 * the edit info. A network-connect failure in the exception's cause opens an error dialog whose
 * callback finishes the screen, and any other failure shows the error page.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.review.presentation.extension.isNetworkConnectError
import kr.solvavik.lib.gclog.gcLogE

internal class ReviewWriteInfoErrorHandler(
    private val viewModel : ReviewWriteViewModel,
) {
    suspend operator fun invoke(entity : ErrorEntity) {
        gcLogE("\ub9ac\ubdf0 \uc791\uc131 \uc815\ubcf4 \uc870\ud68c \uc2e4\ud328", entity)
        if (entity.originalException.cause.isNetworkConnectError()) {
            // setErrorDialog is a member extension, so the view model serves as both receivers
            with(viewModel) {
                setErrorDialog(entity){
                    viewModel.setEffect(ReviewWriteContract.UiEffect.Finish)
                }
            }
        } else {
            viewModel.setEvent(ReviewWriteContract.UiEvent.UpdateShowErrorPage(true))
        }
    }
}
