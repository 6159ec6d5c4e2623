/*
 * Callback that starts the email login activity from the dialog builder's context, passing along
 * the email of an OpenEmailChangedDialog effect.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

internal class StartEmailLoginAction(
    private val myPageFragment: MyPageFragment,
    private val builder: GlobalDialog.Builder,
    private val effect: MyPageContract.UiEffect
) : () -> Unit {

    override fun invoke() {
        // The effect must be OpenEmailChangedDialog, or the cast throws.
        myPageFragment.startActivityManager.startLoginActivityEmail(
            builder.context, (effect as MyPageContract.UiEffect.OpenEmailChangedDialog).email
        )
    }
}
