/*
 * Runs the OpenLogin effect's doAfterLogin callback only when the activity result code is
 * RESULT_OK.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import android.app.Activity
import androidx.activity.result.ActivityResult

internal class LoginResultHandler(
    private val effect: MyPageContract.UiEffect
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        // The effect must be an OpenLogin. Any other type throws on the cast, while a null
        // callback is simply skipped.
        if (result.resultCode == Activity.RESULT_OK) {
            (effect as MyPageContract.UiEffect.OpenLogin).doAfterLogin?.invoke()
        }
    }

}
