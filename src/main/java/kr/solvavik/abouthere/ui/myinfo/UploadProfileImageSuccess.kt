/*
 * After an upload succeeds, stores the returned image URL in the view model's profile image state
 * and shows a confirmation toast.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.mypage.model.external.ProfileImagePutResponse

internal class UploadProfileImageSuccess constructor(
        private val viewModel: MyInfoViewModel
) {

    suspend operator fun invoke(data: ProfileImagePutResponse) {
        // A null url skips everything, so hasProfileImage and profileImage keep their old values
        // and no toast is shown.
        data.url?.let { url ->
            viewModel.mutableHasProfileImage.value = true
            viewModel.mutableProfileImage.value = url
            viewModel.toastManager.show(
                    str = ResourceContext.getString(
                            id = R.string.mypage_profile_image_modify
                    )
            )
        }
    }

}
