/*
 * Fills a dialog builder for an error effect. It adds the effect's message, or the default error
 * string when the message is null, plus a confirm button.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.ui.dialog.GlobalDialog

internal class ShowErrorDialogBuilder(
    private val effect: CategorySearchResultContract.UiEffect,
    private val fragment: CategorySearchResultFragment
) : Function1<GlobalDialog.Builder, Unit> {
    override fun invoke(globalDialogShow: GlobalDialog.Builder) {
        // The effect must be ShowErrorDialog, because any other type makes this cast throw.
        val errorUiEffect = (effect as CategorySearchResultContract.UiEffect.ShowErrorDialog)
        globalDialogShow.addText(errorUiEffect.message ?: fragment.getString(R.string.error_message))
        globalDialogShow.setPositiveButton(R.string.confirm) {
            // Confirm calls the fragment's back handler only when one is set.
            fragment.onBackPressed?.invoke()
        }
    }
}
