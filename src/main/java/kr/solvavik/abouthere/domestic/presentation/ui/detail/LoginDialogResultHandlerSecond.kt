/*
 * Calls the ShowLoginDialog effect's doAfterLogin action when an activity result comes back.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class LoginDialogResultHandlerSecond(
    private val effect: PlaceDetailContract.UiEffect.ShowLoginDialog,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Any code other than RESULT_OK is ignored, and a null action is skipped.
        if (result.resultCode == Activity.RESULT_OK) effect.doAfterLogin?.invoke()
    }
}
