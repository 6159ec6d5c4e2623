/*
 * Builds the navigation action from complete sign-up to the agreement-result screen. It puts
 * isFromSignUp into the argument Bundle under that key, and the factory defaults it to true.
 */
package kr.solvavik.abouthere.ui.login.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

class CompleteSignUpFragmentDirections {
  data class ActionCompleteSignUpToAgreementResult(
    val isFromSignUp: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_complete_sign_up_to_agreement_result

    /**
     * A new Bundle is built on each read, so callers that change it do not affect later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromSignUp", this.isFromSignUp)
        return result
      }
  }

  companion object {
    fun actionCompleteSignUpToAgreementResult(isFromSignUp: Boolean = true): NavDirections =
        ActionCompleteSignUpToAgreementResult(isFromSignUp)
  }
}
