/*
 * Runs the ShowLoginDialog effect's follow-up action after the launched screen returns a result.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class LoginDialogResultHandler(
    private val effect: PlaceDetailContract.UiEffect.ShowLoginDialog,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Only RESULT_OK triggers it; a cancelled result or a null doAfterLogin does nothing.
        if (result.resultCode == Activity.RESULT_OK) effect.doAfterLogin?.invoke()
    }
}
