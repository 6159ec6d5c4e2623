/*
 * Wraps an ErrorDialog in a data class usable as an IUiCommon value.
 */
package kr.solvavik.abouthere.base.ui.delegate.model

import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.base.ui.compose.IUiCommon

data class ErrorDialogShow(
    val errorDialog: ErrorDialog,
) : IUiCommon
