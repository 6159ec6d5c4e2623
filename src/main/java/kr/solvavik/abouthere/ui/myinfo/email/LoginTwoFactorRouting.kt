package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.model.user.User

/**
 * Handles routing after marketing agreement fetch completes for the 2FA login path.
 * Routes: expired password check -> ExpiredPassword, else Finish.
 */
internal class LoginTwoFactorRouting(
    private val user: User,
    private val vm: ChangeEmailViewModel,
) : suspend (Boolean) -> Unit {
    /**
     * The load result is ignored: routing proceeds whether or not the fetch succeeded.
     */
    override suspend fun invoke(loadSucceeded: Boolean) {
        // An expired password takes priority over finishing.
        if (user.expiredPassword()) {
            vm.mutableUiFlow.emit(ChangeEmailViewModel.UiFlow.ExpiredPassword)
        } else {
            vm.mutableUiFlow.emit(ChangeEmailViewModel.UiFlow.Finish)
        }
    }
}
