/*
 * Maps a failed like save to an error dialog that holds the like network error message resource.
 */
package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

class SaveLikeError {
    suspend fun invoke(entity: ErrorEntity) {
        ErrorDialog(messageRes = R.string.like_network_error)
    }
}
