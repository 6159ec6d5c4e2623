/*
 * Maps an ErrorEntity to the UI event a screen shows. LogoutAll becomes the LogoutAll event; any
 * other error becomes an Error event carrying a dialog. NoContent, Unknown and InternalServerError
 * share the no-server-response message, TimeOut gets the network message, and any other case shows
 * the entity's title with the exception message, or an empty message when that is null.
 */
package kr.solvavik.abouthere.base.ui.base

import kr.solvavik.abouthere.base.flow.BaseUiFlowData
import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

class BaseViewModelDelegate {

    private fun createErrorDialog(errorEntity: ErrorEntity, onClickConfirm: (() -> Unit)?) = when (errorEntity) {
        is ErrorEntity.NoContent,
        is ErrorEntity.Unknown,
        is ErrorEntity.InternalServerError -> {
            ErrorDialog(messageRes = R.string.error_no_response_from_server, onClickConfirm = onClickConfirm)
        }

        is ErrorEntity.TimeOut -> {
            ErrorDialog(messageRes = R.string.error_no_connect_network, onClickConfirm = onClickConfirm)
        }

        else -> {
            ErrorDialog(
                title = errorEntity.title,
                message = errorEntity.originalException.message.orEmpty(),
                onClickConfirm = onClickConfirm,
            )
        }
    }

    fun getErrorUiFlowData(errorEntity: ErrorEntity, onClickConfirm: (() -> Unit)? = null) : BaseUiFlowData {
        // LogoutAll is checked first, so no dialog is built for it and onClickConfirm goes unused.
        return if(errorEntity is ErrorEntity.LogoutAll)
            BaseUiFlowData.LogoutAll
        else
            BaseUiFlowData.Error(createErrorDialog(errorEntity, onClickConfirm))
    }
}
