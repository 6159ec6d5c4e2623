/*
 * Handles a tap on the coupon benefit by logging two analytics clicks and then asking the view
 * model to clear the coupon badge.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.mypage.model.internal.MyPage
import kr.solvavik.abouthere.mypage.model.internal.MyPageEvent
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

internal class CouponBenefitClickHandler(
    private val myPageFragment: MyPageFragment
) : (MyPageModuleUiData.Benefit) -> Unit {

    override fun invoke(benefit: MyPageModuleUiData.Benefit) {
        // The component event carries the benefit's coupon report data, and the button event
        // carries the localized coupon label.
        myPageFragment.analyticsManager.onClick(MyPageEvent.ClickComponent(benefit.couponReportData))
        myPageFragment.analyticsManager.onClick(MyPage.ClickMyPageButton(myPageFragment.getString(R.string.coupon)))

        val loginAction = CouponBenefitLoginAction(myPageFragment, benefit)
        // A CouponBenefitLoginAction goes along as the callback; it leads to a login dialog and
        // then to CouponBenefitOpenAction.
        myPageFragment.viewModel.deleteCouponBulletsBadge(loginAction)
    }
}
