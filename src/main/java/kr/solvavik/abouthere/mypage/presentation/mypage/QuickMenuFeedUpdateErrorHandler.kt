/*
 * Reports a failed quick-menu feed update by logging the error and then showing it as a toast.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class QuickMenuFeedUpdateErrorHandler(
    private val model: MyPageViewModel
) : suspend (ErrorEntity) -> Unit {
    override suspend fun invoke(entity: ErrorEntity) {
        gcLogE(entity)
        // The error is converted to a dialog only so its message can be reused as the toast text.
        model.postEffect(
            MyPageContract.UiEffect.ShowToast(
                BaseErrorDialogManager.getMessage(model.getErrorDialog(entity))
            )
        )
    }
}
