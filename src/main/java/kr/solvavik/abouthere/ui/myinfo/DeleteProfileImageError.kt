/*
 * Turns a failed profile image deletion into a one-shot dialog event for the screen.
 */
package kr.solvavik.abouthere.ui.myinfo

import kr.solvavik.abouthere.base.util.SingleEvent
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.core.domain.model.ErrorEntity

/**
 * The ErrorEntity is ignored, so every failure shows the same localized message.
 */
internal fun MyInfoViewModel.deleteProfileImageError(): suspend (ErrorEntity) -> Unit = {

    mutableUiFlow.value = SingleEvent(
        MyInfoViewModel.UiFlow.ShowDialog(message = ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.error_profile_image_delete))
    )
}
