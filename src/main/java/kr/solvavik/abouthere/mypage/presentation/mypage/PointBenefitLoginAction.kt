/*
 * Callback that asks the view model to show a login dialog, with true as the first argument and a
 * PointBenefitOpenAction for the same benefit.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

internal class PointBenefitLoginAction(
    private val myPageFragment: MyPageFragment,
    private val benefit: MyPageModuleUiData.Benefit
) : () -> Unit {

    override fun invoke() {
        val openAction = PointBenefitOpenAction(myPageFragment, benefit)
        myPageFragment.viewModel.showLoginDialog(true, openAction)
    }
}
