/*
 * Suspending callback that hands each notification error entity to the view model to set as its
 * error dialog.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class NotificationErrorHandler(
    private val viewModel: HomeViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(error: ErrorEntity) {
        viewModel.setErrorDialog(error)
    }
}
