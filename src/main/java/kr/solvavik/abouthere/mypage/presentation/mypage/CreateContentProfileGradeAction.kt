/*
 * Handles a tap on the profile grade. It logs YH_AS_151 through fragment.firebase, then runs the
 * grade's benefitScheme through viewModel.schemeAction.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

class CreateContentProfileGradeAction(
    private val fragment: MyPageFragment
): ((MyPageModuleUiData.ProfileGrade) -> Unit) {

    override fun invoke(profileGrade: MyPageModuleUiData.ProfileGrade) {
        fragment.firebase.logEvent(YH_AS.YH_AS_151)
        fragment.viewModel.schemeAction(profileGrade.benefitScheme)
    }
}
