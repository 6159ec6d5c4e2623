/*
 * Sets the cancel dialog's title from a string resource. The same string is also used as the label
 * in the analytics events of CancelDialogButtonClick and ShowCancelDialogHandler.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

internal class CancelDialogTitleBuilder(private val fragment: AuthEmailFragment) : (YDSDialogBuilder.TitleBuilder) -> Unit {
    override fun invoke(it: YDSDialogBuilder.TitleBuilder) {
        it.setTitle(
            YDSDialogUiData.Title(fragment.getString(R.string.email_auth_cancel_title))
        )
    }
}
