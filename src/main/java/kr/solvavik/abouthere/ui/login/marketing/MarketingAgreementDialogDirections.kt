/*
 * Builds the NavDirections for the agreement-to-result action. The factory returns a private data
 * class whose actionId is the graph action and whose arguments getter makes a new Bundle holding
 * isFromSignUp on each read, so callers may add keys to it without changing later reads.
 */
package kr.solvavik.abouthere.ui.login.marketing

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import kr.solvavik.abouthere.R

@SuppressLint("DefaultLocale")
class MarketingAgreementDialogDirections private constructor() {
  companion object {
    fun actionAgreementToResult(isFromSignUp: Boolean = true): NavDirections =
        ActionAgreementToResult(isFromSignUp)
  }

  private data class ActionAgreementToResult(
    val isFromSignUp: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.action_agreement_to_result

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isFromSignUp", this.isFromSignUp)
        return result
      }
  }
}
