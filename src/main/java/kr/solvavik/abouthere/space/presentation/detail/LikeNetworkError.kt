package kr.solvavik.abouthere.space.presentation.detail

import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

suspend fun SpaceDetailViewModel.likeNetworkError(errorEntity: ErrorEntity) {
    // The dialog is built but not shown anywhere
    ErrorDialog(
            messageRes = R.string.like_network_error,
    )
}
