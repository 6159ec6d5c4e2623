/*
 * Passes each Boolean progress flag unchanged to the view model's setProgress method.
 */
package kr.solvavik.abouthere.ui.myinfo.email

private class DisableTwoFactorProgressHandler(
    private val model: ChangeEmailViewModel,
) : (Boolean) -> Unit {
    override fun invoke(showProgress: Boolean) {
        model.setProgress(showProgress)
    }
}
