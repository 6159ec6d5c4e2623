/*
 * Builds the navigation action from the QR screen to the web screen. It wraps a WebRandingModel in
 * a NavDirections object whose arguments Bundle stores the model under the key
 * "extra_randing_data". The private constructor and private data class limit creation to the
 * companion factory.
 */
package kr.solvavik.abouthere.ui.qrcode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kr.solvavik.abouthere.R
import kr.solvavik.abouthere.base.model.WebRandingModel

class QRCodeFragmentDirections private constructor() {
  private data class ActionBenefitResultToWeb(
    val extraRandingData: WebRandingModel
  ) : NavDirections {
    override val actionId: Int = R.id.action_benefit_result_to_web

    override val arguments: Bundle get() {
      val result = Bundle()
      // Checked each time arguments is read: Parcelable is tried first, then Serializable; if the
      // type is neither, the exception surfaces when navigation reads the Bundle, not when the
      // action is created.
      if (Parcelable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
        result.putParcelable("extra_randing_data", this.extraRandingData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WebRandingModel::class.java)) {
        result.putSerializable("extra_randing_data", this.extraRandingData as Serializable)
      } else {
        throw UnsupportedOperationException(WebRandingModel::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Entry point used by QRCodeFragment.navigateToWebResult.
     */
    fun actionBenefitResultToWeb(extraRandingData: WebRandingModel): NavDirections =
        ActionBenefitResultToWeb(extraRandingData)
  }
}
