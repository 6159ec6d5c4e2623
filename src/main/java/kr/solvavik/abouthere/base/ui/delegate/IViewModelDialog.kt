/*
 * Declares dialog and toast helpers as ViewModel extension functions, so they can only be called
 * with a ViewModel receiver.
 */
package kr.solvavik.abouthere.base.ui.delegate

import androidx.lifecycle.ViewModel
import kr.solvavik.abouthere.base.model.ErrorDialog
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.toast.ToastViewUiData
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

interface IViewModelDialog {
    fun getMessage(data : ErrorDialog): String

    fun ViewModel.setErrorDialog(
        title : String? = null,
        message : String,
        onClickConfirm: (() -> Unit)? = null,
    )

    /**
     * This overload takes an ErrorEntity instead of plain title and message text.
     */
    fun ViewModel.setErrorDialog(
        errorEntity : ErrorEntity,
        onClickConfirm: (() -> Unit)? = null,
    )

    fun ViewModel.errorHandling(errorEntity : ErrorEntity, block: (() -> Unit)? = null )

    // 에러 정보로 dialog 객체 생성
    fun getErrorDialog(errorEntity : ErrorEntity, onClickConfirm : (() -> Unit)? = null) : ErrorDialog

    /**
     * The lambda runs with YDSDialogBuilder as its receiver, so the caller configures the dialog
     * inside it.
     */
    fun ViewModel.ydsDialogShow(builderApply: YDSDialogBuilder.() -> Unit)

    fun ViewModel.ydsToastShow(toastViewUiData: ToastViewUiData)
}
