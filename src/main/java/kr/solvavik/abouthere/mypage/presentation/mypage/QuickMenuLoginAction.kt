/*
 * Runs a quick menu button's landingValueUrl through schemeAction. The item must be a
 * QuickMenuButton, or the cast throws ClassCastException.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.mypage.model.interfaces.MyPageUiData
import kr.solvavik.abouthere.mypage.model.internal.MyPageComponentUiData

class QuickMenuLoginAction(
    private val fragment: MyPageFragment,
    private val item:MyPageUiData
): (() -> Unit) {

    override fun invoke() {
        fragment.viewModel.schemeAction((item as MyPageComponentUiData.QuickMenuButton).landingValueUrl)
    }
}
