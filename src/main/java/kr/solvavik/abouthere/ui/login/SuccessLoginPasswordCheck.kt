/*
 * Callback that picks the next UI event from the captured user: ExpiredPassword when
 * user.expiredPassword() is true, otherwise Finish.
 */
package kr.solvavik.abouthere.ui.login

import kr.solvavik.abouthere.base.model.user.User

internal class SuccessLoginPasswordCheck(
    private val user: User,
    private val viewModel: LoginViewModel
) : (Boolean) -> Unit {
    override fun invoke(isPhoneCertification: Boolean) {
        // Expiry is checked first, so an expired password never lets Finish be emitted.
        if(user.expiredPassword()){
            viewModel.uiFlow.emit(LoginViewModel.UiFlow.ExpiredPassword)
        } else{
            viewModel.uiFlow.emit(LoginViewModel.UiFlow.Finish)
        }
    }
}
