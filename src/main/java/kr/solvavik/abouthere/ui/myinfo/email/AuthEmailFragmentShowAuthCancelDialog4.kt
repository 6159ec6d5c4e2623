/*
 * Handles the two-factor-disable email auth result by navigating to the two-factor auth graph and
 * removing the email auth screen from the back stack.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import androidx.navigation.navOptions
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.extension.findNavControllerOrNull

internal class AuthEmailFragmentShowAuthCancelDialog4(
    private val fragment: AuthEmailFragment
) : (EmailAuthType.TwoFactorAuthDisable) -> Unit {
    override fun invoke(data: EmailAuthType.TwoFactorAuthDisable) {
        // If no NavController is found, the safe call skips navigation and nothing happens.
        fragment.findNavControllerOrNull()?.navigate(
            R.id.navigation_two_factor_auth,
            null,
            navOptions {
                // Because inclusive is true, emailAuthFragment itself is popped, so going back
                // does not return to it.
                popUpTo(R.id.emailAuthFragment) {
                    inclusive = true
                }
            }
        )
    }
}
