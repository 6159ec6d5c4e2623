/*
 * Error handler for like requests: for any error it constructs an ErrorDialog carrying the like
 * network error message.
 */
package kr.solvavik.abouthere.space.presentation.list

import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class SpaceListSaveLikeErrorHandler : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(error: ErrorEntity) {
        ErrorDialog(
            messageRes = R.string.like_network_error,
        )
    }
}
