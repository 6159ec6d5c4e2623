/*
 * Stores the fetched profile twice, once as an editable request copy and once in the screen state,
 * then derives the two-factor tag.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.auth.model.request.UserInfoRequest
import kr.solvavik.abouthere.auth.model.response.UsersResponse
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.yds.components.tag.model.TagColor
import kr.solvavik.abouthere.core.data.model.remote.Envelope

/**
 * userInfoRequest is rebuilt from the response, so later edits start from the server values. A
 * null data leaves every field null.
 */
internal fun MyInfoViewModel.getMyInfoSuccess(): suspend (Envelope<UsersResponse>) -> Unit = {
    userInfoRequest = UserInfoRequest(it.data?.uname, it.data?.unick, it.data?.reservePhone, it.data?.ugender, it.data?.ubirth)
    applyUserInfo(it.data)

    mutableLoginTwoFactorAuth.value = it.data?.twoFactorAuth
    mutableLoginTwoFactorAuthTag.value = if (it.data?.twoFactorAuth == true) {
        ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.myinfo_two_factor_tag_state_use) to TagColor.Blue
    } else {
        // Both false and null twoFactorAuth reach this branch, so a missing value also shows the
        // gray tag.
        ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.myinfo_two_factor_tag_state_not_use) to TagColor.Gray
    }
}
