/*
 * Handles a benefit tap by asking the view model for a login dialog. The benefit argument is not
 * used.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

internal class ShowLoginDialogHandler(
    private val myPageFragment: MyPageFragment
) : (MyPageModuleUiData.Benefit) -> Unit {

    /**
     * The trailing lambda calls CancelAction, which does nothing.
     */
    override fun invoke(benefit: MyPageModuleUiData.Benefit) {
        // the first argument keeps its default value
        myPageFragment.viewModel.showLoginDialog { CancelAction() }
    }
}
