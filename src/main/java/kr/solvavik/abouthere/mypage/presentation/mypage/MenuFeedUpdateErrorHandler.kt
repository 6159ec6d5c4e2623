/*
 * Handles a failed menu feed update: the error is logged, the view model builds its error dialog,
 * and that dialog's message is shown to the user as a toast.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

class MenuFeedUpdateErrorHandler(
    private val model: MyPageViewModel
) {
    fun handle(error: ErrorEntity){
        gcLogE(error)
        model.postEffect(
            MyPageContract.UiEffect.ShowToast(
                message = BaseErrorDialogManager.getMessage(
                    model.getErrorDialog(error)
                )
            )
        )
    }
}
