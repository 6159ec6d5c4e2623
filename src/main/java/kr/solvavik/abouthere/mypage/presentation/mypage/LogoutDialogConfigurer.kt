/*
 * Fills a dialog builder with the logout prompt, a close button and a logout button.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

internal class LogoutDialogConfigurer(
    private val effect: MyPageContract.UiEffect
) : (GlobalDialog.Builder) -> Unit {

    override fun invoke(builder: GlobalDialog.Builder) {
        builder.addText(R.string.logout_alert)
        builder.setNegativeButton(R.string.close)
        // The effect must be OpenLogout. Its logout callback runs only on a tap and is skipped
        // when it is null.
        builder.setPositiveButton(R.string.logout) {
            (effect as MyPageContract.UiEffect.OpenLogout).logout?.invoke()
        }
    }
}
