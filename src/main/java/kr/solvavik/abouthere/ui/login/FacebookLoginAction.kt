/*
 * Wraps the Facebook login request as a no-argument function bound to one fragment and the view
 * model's permission list.
 */
package kr.solvavik.abouthere.ui.login

import androidx.fragment.app.Fragment
import kr.solvavik.lib.facebook.extensions.facebookLogInWithReadPermissions

/**
 * Facebook 인증 요청
 */
internal class FacebookLoginAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        facebookLogInWithReadPermissions(fragment, LoginViewModel.FACEBOOK_PERMISSIONS)
    }
}
