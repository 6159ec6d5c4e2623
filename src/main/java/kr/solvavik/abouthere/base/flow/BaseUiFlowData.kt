/*
 * Defines the UI events: finish, log out all, or show an error dialog.
 */
package kr.solvavik.abouthere.base.flow

import kr.solvavik.abouthere.base.model.ErrorDialog

sealed class BaseUiFlowData {
    data object Finish : BaseUiFlowData()

    data object LogoutAll : BaseUiFlowData()

    class Error(
        val errorDialog: ErrorDialog
    ) : BaseUiFlowData()
}
