/*
 * Posts an open-dialog effect whose message is the profile image delete error string resource.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.common.ui.R

internal suspend fun MyPageViewModel.showProfileImageDeleteError() {
    postEffect(
        MyPageContract.UiEffect.OpenDialog(
            message = stringResource(R.string.error_profile_image_delete)
        )
    )
}
