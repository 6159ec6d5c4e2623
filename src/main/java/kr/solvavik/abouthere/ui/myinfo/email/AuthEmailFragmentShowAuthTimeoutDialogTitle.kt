/*
 * Sets the timeout dialog title to the string it was built with. The same title is passed to the
 * click handler, which logs it.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder
import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogUiData

internal class AuthEmailFragmentShowAuthTimeoutDialogTitle(
    private val title: String
) : (YDSDialogBuilder.TitleBuilder) -> Unit {
    override fun invoke(builder: YDSDialogBuilder.TitleBuilder) {
        builder.setTitle(
            YDSDialogUiData.Title(
                title = title
            )
        )
    }
}
