/*
 * Handles the login screen's result. Only on RESULT_OK does it set the host activity's result code
 * to RentHomeFragment.REQUEST_CODE_RENT_MAP and then run the optional follow-up action. Any other
 * result does nothing.
 */
package kr.solvavik.abouthere.ui.map.rent

import android.app.Activity
import androidx.activity.result.ActivityResult
import kr.solvavik.abouthere.ui.rent.RentHomeFragment

internal class LoginResultCallback(
    private val fragment: RentMapFragment,
    private val doAfterSuccess: (() -> Unit)?
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            fragment.requireActivity().setResult(RentHomeFragment.REQUEST_CODE_RENT_MAP)
            doAfterSuccess?.invoke()
        }
    }
}
