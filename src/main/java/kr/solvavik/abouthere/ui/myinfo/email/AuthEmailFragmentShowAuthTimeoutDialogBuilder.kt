/*
 * Assembles the timeout dialog by passing its title, message and button dock to the builder. The
 * title also goes to the button dock so that clicks can log it.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.common.yds.components.dialog.model.YDSDialogBuilder

internal class AuthEmailFragmentShowAuthTimeoutDialogBuilder(
    private val title: String,
    private val message: String,
    private val fragment: AuthEmailFragment
) : (YDSDialogBuilder) -> Unit {
    override fun invoke(builder: YDSDialogBuilder) {
        builder.title(AuthEmailFragmentShowAuthTimeoutDialogTitle(title))
        builder.contents(AuthEmailFragmentShowAuthTimeoutDialogContents(message))
        builder.button(AuthEmailFragmentShowAuthTimeoutDialogButtonDock(fragment, title))
    }
}
