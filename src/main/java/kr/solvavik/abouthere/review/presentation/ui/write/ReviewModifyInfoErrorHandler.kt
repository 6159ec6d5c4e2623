/*
 * Handles a failed load of the review edit info. A network-connect failure opens an error dialog,
 * and any other failure switches the screen to its error page.
 */
package kr.solvavik.abouthere.review.presentation.ui.write

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.review.presentation.extension.isNetworkConnectError
import kr.solvavik.lib.gclog.gcLogE

internal class ReviewModifyInfoErrorHandler(
    private val viewModel : ReviewWriteViewModel,
) {
    suspend operator fun invoke(entity : ErrorEntity) {
        gcLogE("\ub9ac\ubdf0 \uc218\uc815 \uc815\ubcf4 \uc870\ud68c \uc2e4\ud328", entity)
        // Only the cause of the original exception is tested, not the exception itself.
        if (entity.originalException.cause.isNetworkConnectError()) {
            // setErrorDialog is a member extension, so the view model serves as both receivers
            with(viewModel) {
                setErrorDialog(entity){
                    // Runs from the error dialog's callback and closes the screen through the
                    // Finish effect.
                    viewModel.setEffect(ReviewWriteContract.UiEffect.Finish)
                }
            }
        } else {
            viewModel.setEvent(ReviewWriteContract.UiEvent.UpdateShowErrorPage(true))
        }
    }
}
