/*
 * Maps each kind of profile image upload failure to a ShowDialog event, wrapped in SingleEvent, on
 * the view model's UI flow. Size and capacity errors get dialogs with their own title and message.
 * A part-file error shows a no-response message. A server error response shows its exception
 * message. Any other error shows a generic upload error. Every branch sets the flow value once, so
 * each failure produces one dialog event.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class UploadProfileImageError constructor(
        private val viewModel: MyInfoViewModel
) {

    suspend operator fun invoke(errorEntity: ErrorEntity) {
        when (errorEntity) {
            is ErrorEntity.ImageSizeError -> {
                // The title and message both come from string resources that are specific to the
                // image size error.
                viewModel.mutableUiFlow.value = SingleEvent(
                        MyInfoViewModel.UiFlow.ShowDialog(
                                title = ResourceContext.getString(
                                        id = R.string.mypage_image_size_title
                                ),
                                message = ResourceContext.getString(
                                        id = R.string.mypage_image_size_content
                                )
                        )
                )
            }
            is ErrorEntity.ImageCapacityError -> {
                // This has the same shape as the size case, but it uses the capacity title and
                // content strings.
                viewModel.mutableUiFlow.value = SingleEvent(
                        MyInfoViewModel.UiFlow.ShowDialog(
                                title = ResourceContext.getString(
                                        id = R.string.mypage_image_capacity_title
                                ),
                                message = ResourceContext.getString(
                                        id = R.string.mypage_image_capacity_content
                                )
                        )
                )
            }
            is ErrorEntity.PartFileError -> {
                // No title is passed, unlike the size and capacity cases, so ShowDialog falls back
                // to whatever default it declares for title.
                viewModel.mutableUiFlow.value = SingleEvent(
                        MyInfoViewModel.UiFlow.ShowDialog(
                                message = ResourceContext.getString(
                                        id = R.string.error_no_response_from_server
                                )
                        )
                )
            }
            is ErrorEntity.ErrorResponse -> {
                // The server exception's message is shown when it is present; if that message is
                // null, the generic error_profile_image_upload string is shown instead.
                viewModel.mutableUiFlow.value = SingleEvent(
                        MyInfoViewModel.UiFlow.ShowDialog(
                                message = errorEntity.originalException.message ?: ResourceContext.getString(
                                        id = R.string.error_profile_image_upload
                                )
                        )
                )
            }
            else -> {
                // Any other ErrorEntity type lands here and shows the same generic upload error
                // text as the null-message case above.
                viewModel.mutableUiFlow.value = SingleEvent(
                        MyInfoViewModel.UiFlow.ShowDialog(
                                message = ResourceContext.getString(
                                        id = R.string.error_profile_image_upload
                                )
                        )
                )
            }
        }
    }

}
