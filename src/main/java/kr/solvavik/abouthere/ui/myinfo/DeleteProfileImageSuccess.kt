/*
 * Applies a successful profile image deletion to the view model's state and tells the user with a
 * toast.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.mypage.model.external.ProfileImageDeleteResponse

/**
 * A null url becomes an empty string, and a null message falls back to a stock text.
 */
internal fun MyInfoViewModel.deleteProfileImageSuccess(): suspend (ProfileImageDeleteResponse) -> Unit = {

    mutableHasProfileImage.value = false
    mutableProfileImage.value = it.url ?: ""
    toastManager.show(it.message ?: ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.mypage_profile_image_delete))
}
