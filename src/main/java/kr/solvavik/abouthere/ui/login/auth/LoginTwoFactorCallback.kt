/*
 * Completion callback that first requests the marketing agreement through the view model and, when
 * that finishes, posts a navigation event chosen from the user.
 */
package kr.solvavik.abouthere.ui.login.auth

import kr.solvavik.abouthere.base.model.user.User
import kr.solvavik.abouthere.base.util.SingleEvent

internal class LoginTwoFactorCallback(
    private val viewModel: PinAuthViewModel,
    private val user: User
) : () -> Unit {
    override fun invoke() {
        viewModel.getMarketingAgreementApi(onCompleted = {
            if (user.expiredPassword()) {
                viewModel.mutableUiFlow.postValue(SingleEvent(PinAuthViewModel.UiFlow.ExpiredPassword))
            } else {
                viewModel.mutableUiFlow.postValue(SingleEvent(PinAuthViewModel.UiFlow.Finish))
            }
        })
    }

}
