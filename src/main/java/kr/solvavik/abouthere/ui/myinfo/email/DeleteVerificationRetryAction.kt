/*
 * Wraps a no-argument callback so that invoking this action simply calls it.
 */
package kr.solvavik.abouthere.ui.myinfo.email

private class DeleteVerificationRetryAction(
    private val success: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        success.invoke()
    }
}
