/*
 * Runs an optional follow-up action once a login screen returns its result.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class ReservationLoginResultHandler(
    private val doAfterSuccess: (() -> Unit)?,
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Only RESULT_OK runs the action; other codes and a null action do nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            doAfterSuccess?.invoke()
        }
    }
}
