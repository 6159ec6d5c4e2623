/*
 * Handles a completed profile image deletion by posting an image update event and then a toast.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.mypage.model.external.ProfileImageDeleteResponse

internal suspend fun MyPageViewModel.handleProfileImageDeleted(response: ProfileImageDeleteResponse) {
    // 응답 url로 업데이트, 없으면 빈 스트링
    postEvent(MyPageContract.UiEvent.UpdateProfileImage(response.url.orEmpty(), false))
    // A null server message falls back to the local profile image delete string resource.
    postEffect(MyPageContract.UiEffect.ShowToast(response.message ?: stringResource(R.string.mypage_profile_image_delete)))
}
