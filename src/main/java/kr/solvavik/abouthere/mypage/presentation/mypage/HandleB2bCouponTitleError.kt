/*
 * Logs a coupon title error, then posts a toast whose text BaseErrorDialogManager takes from the
 * dialog that getErrorDialog builds for this error.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.base.dialog.BaseErrorDialogManager
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal suspend fun MyPageViewModel.handleB2bCouponTitleError(
    error: ErrorEntity
) {
    gcLogE(error)
    postEffect(MyPageContract.UiEffect.ShowToast(BaseErrorDialogManager.getMessage(getErrorDialog(error))))
}
