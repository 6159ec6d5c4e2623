package kr.solvavik.abouthere.ui.myinfo.email

/**
 * Handles progress indicator for 2FA login processing.
 */
internal class LoginTwoFactorProgress(
    private val vm: ChangeEmailViewModel,
) : (Boolean) -> Unit {
    override fun invoke(isProgress: Boolean) {
        // Forwards the flag unchanged; true shows and false hides.
        vm.setProgress(isProgress)
    }
}
