/*
 * Fills a dialog builder from an OpenDialog effect, adding an optional title, the message text and
 * a confirm button.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

internal class OpenDialogConfigurer(
    private val effect: MyPageContract.UiEffect,
    private val myPageFragment: MyPageFragment
) : (GlobalDialog.Builder) -> Unit {

    override fun invoke(builder: GlobalDialog.Builder) {
        // setTitle is called only for a non-null, non-blank title. The effect must be OpenDialog,
        // or each cast throws.
        if ((effect as MyPageContract.UiEffect.OpenDialog).title.isNullOrBlank().not()) builder.setTitle(
            (effect as MyPageContract.UiEffect.OpenDialog).title
        )
        builder.addText((effect as MyPageContract.UiEffect.OpenDialog).message)
        // The confirm button's action is DismissAction, which itself does nothing.
        builder.setPositiveButton(myPageFragment.getString(R.string.confirm), onClick = DismissAction)
    }
}
