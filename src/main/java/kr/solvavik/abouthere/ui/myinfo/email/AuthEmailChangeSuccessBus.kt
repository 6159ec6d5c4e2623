/*
 * Builds on demand the bus event for a successful email change, taking the new email from the held
 * UI event.
 */
package kr.solvavik.abouthere.ui.myinfo.email

import kr.solvavik.abouthere.base.eventbus.Bus
import kr.solvavik.abouthere.ui.myinfo.email.ChangeEmailViewModel.UiFlow

internal class AuthEmailChangeSuccessBus(
    private val uiFlow: UiFlow
) : () -> Bus {
    /**
     * The cast holds only for EmailChangeSuccess; any other held event fails here.
     */
    override fun invoke(): Bus = Bus.Yeogi.MyPage.ChangeEmailSuccess(
        (uiFlow as UiFlow.EmailChangeSuccess).email
    )
}
