/*
 * Handles a failed save-like request by building an error dialog with the like network-error
 * message.
 */
package kr.solvavik.abouthere.space.presentation.event

import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class SaveLikeErrorHandler : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(error: ErrorEntity) {
        ErrorDialog(
            messageRes = R.string.like_network_error
        )
    }

}
