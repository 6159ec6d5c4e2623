/*
 * Maps a failed profile image upload to a dialog effect on the view model and chooses the title
 * and message by error type. Size and capacity errors get a titled dialog. Part-file, response and
 * all other errors show only a message.
 */
package kr.solvavik.abouthere.mypage.presentation.mypage

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

internal class UploadProfileImageErrorHandler(
    private val model: MyPageViewModel
) : suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(entity: ErrorEntity) {
        // Branches are checked in order, so an entity that matches none of the four named types
        // falls through to the generic upload message.
        when(entity) {
            is ErrorEntity.ImageSizeError -> {
                model.postEffect(
                    MyPageContract.UiEffect.OpenDialog(
                        title = model.stringResource(R.string.mypage_image_size_title),
                        message = model.stringResource(R.string.mypage_image_size_content)
                    )
                )
            }

            is ErrorEntity.ImageCapacityError -> {
                model.postEffect(
                    MyPageContract.UiEffect.OpenDialog(
                        title = model.stringResource(R.string.mypage_image_capacity_title),
                        message = model.stringResource(R.string.mypage_image_capacity_content)
                    )
                )
            }

            is ErrorEntity.PartFileError -> {
                // A part-file error is reported as no response from the server rather than as an
                // upload failure.
                model.postEffect(
                    MyPageContract.UiEffect.OpenDialog(
                        message = model.stringResource(R.string.error_no_response_from_server)
                    )
                )
            }

            is ErrorEntity.ErrorResponse -> {
                // The exception's own message is preferred, and a null message falls back to the
                // generic upload error text.
                model.postEffect(
                    MyPageContract.UiEffect.OpenDialog(
                        message = entity.originalException.message ?: model.stringResource(R.string.error_profile_image_upload)
                    )
                )
            }

            else -> {
                model.postEffect(
                    MyPageContract.UiEffect.OpenDialog(
                        message = model.stringResource(R.string.error_profile_image_upload)
                    )
                )
            }
        }
    }

}
