/*
 * Runs the pending post-login action only when the login result is RESULT_OK.
 */
package kr.solvavik.abouthere.ui.building.detail

import android.app.Activity
import androidx.activity.result.ActivityResult

class LoginResultListener(
    private val uiFlow: PlaceDetailViewModel.UiFlow
) : (ActivityResult) -> Unit {

    override fun invoke(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            // The stored flow must be a LoginDialog, or this cast throws. A null doAfterLogin is
            // skipped.
            val data = (uiFlow as PlaceDetailViewModel.UiFlow.LoginDialog).doAfterLogin
            data?.invoke()
        }
    }
}
