/*
 * Builds the navigation actions that leave the email authentication screen. The two-factor action
 * carries no arguments. The expired-password action packs two Boolean flags into a Bundle. The
 * private constructor leaves the companion functions as the way to obtain these actions.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

class AuthEmailFragmentDirections private constructor() {
    data class ActionAuthEmailToExpiredPassword(
        val isFinishWhenGoBack: Boolean = false,
        val isFinishWhenChangedPassword: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_auth_email_to_expired_password

        /**
         * Computed on each read, so every access returns a new Bundle with both flags, each false
         * unless the caller set it.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("isFinishWhenGoBack", this.isFinishWhenGoBack)
                result.putBoolean("isFinishWhenChangedPassword", this.isFinishWhenChangedPassword)
                return result
            }
    }

    companion object {
        /**
         * ActionOnlyNavDirections supplies only the action id and an empty argument Bundle.
         */
        fun actionAuthEmailToTwoFactorAuth(): NavDirections =
                ActionOnlyNavDirections(R.id.action_auth_email_to_two_factor_auth)

        fun actionAuthEmailToExpiredPassword(
            isFinishWhenGoBack: Boolean = false,
            isFinishWhenChangedPassword: Boolean = false
        ): NavDirections = ActionAuthEmailToExpiredPassword(isFinishWhenGoBack,
                isFinishWhenChangedPassword)
    }
}
