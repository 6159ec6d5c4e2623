/*
 * Handles a tap on the profile title. Both analytics clicks are sent first. The screen opened then
 * depends on userManager.isLogin(). Logged-in users get the my-info screen and a YH_AS_2 event.
 * Everyone else gets the login screen and a YH_AS_3 event. Both events carry the nickname.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.base.gtm.event.YH_AL
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.mypage.model.internal.MyPage
import kr.solvavik.abouthere.mypage.model.internal.MyPageEvent
import kr.solvavik.abouthere.mypage.model.internal.MyPageModuleUiData

class CreateContentProfileTitleAction(
    private val fragment: MyPageFragment
): ((MyPageModuleUiData.ProfileTitle) -> Unit) {

    override fun invoke(profileTitle: MyPageModuleUiData.ProfileTitle) {
        fragment.analyticsManager.onClick(MyPageEvent.ClickComponent(profileTitle.reportData))
        // The label comes from the nick_name string resource, not from the user's actual nickname.
        fragment.analyticsManager.onClick(MyPage.ClickMyPageButton(fragment.getString(R.string.nick_name)))

        val nickName = profileTitle.nickName

        if (fragment.userManager.isLogin()) {
            fragment.startActivityManager.startMyInfoActivity(fragment.context)
            fragment.firebase.logEvent(YH_AL.YH_AS_2(itemName = nickName))

        } else {
            fragment.startActivityManager.startLoginActivity(fragment.context)
            fragment.firebase.logEvent(YH_AL.YH_AS_3(itemName = nickName))
        }
    }
}
