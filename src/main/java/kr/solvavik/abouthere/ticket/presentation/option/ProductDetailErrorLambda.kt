/*
 * Shows the error dialog for a failed product-detail request; its finish action posts
 * UiFlow.Finish.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal suspend fun OptionViewModel.productDetailError(entity: ErrorEntity) {
    setErrorDialog(entity,
        finish = { uiFlow.postEvent(OptionViewModel.UiFlow.Finish) }
    )
}
