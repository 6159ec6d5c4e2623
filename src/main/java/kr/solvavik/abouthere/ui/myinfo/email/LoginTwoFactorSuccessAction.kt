package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.model.user.User

/**
 * Success action for successLogin in 2FA path.
 * After login succeeds, fetches marketing agreement, then routes to expired password or Finish.
 */
internal class LoginTwoFactorSuccessAction(
    private val vm: ChangeEmailViewModel,
    private val user: User,
) : () -> Unit {
    override fun invoke() {
        // Routing waits on the agreement fetch, which calls back with success or failure.
        vm.fetchMarketingAgreement(LoginTwoFactorRouting(user, vm))
    }
}
