/*
 * Runs the optional success action only when the activity result code is RESULT_OK; other result
 * codes do nothing.
 */
package kr.solvavik.abouthere.ui.building.detail.room

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult

internal class SpaceLoginResultCallback(
    private val doAfterSuccess: (() -> Unit)?
) : Function1<ActivityResult, Unit> {
    override fun invoke(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            doAfterSuccess?.invoke()
        }
    }
}
