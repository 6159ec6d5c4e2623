/*
 * Applies a successful profile image upload: the returned URL updates the profile image state, and
 * a confirmation toast is shown.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.mypage.model.external.ProfileImagePutResponse

internal class UploadProfileImageSuccessHandler(
    private val model: MyPageViewModel
) : suspend (ProfileImagePutResponse) -> Unit {

    override suspend fun invoke(response: ProfileImagePutResponse) {
        // With a null URL neither the event nor the toast is posted, so nothing visible happens.
        response.url?.let {
            model.postEvent(MyPageContract.UiEvent.UpdateProfileImage(
                profileImage = it,
                hasProfileImage = true
            ))

            model.postEffect(
                MyPageContract.UiEffect.ShowToast(
                    message = model.stringResource(R.string.mypage_profile_image_modify)
                )
            )
        }
    }

}
