/*
 * Decides what follows a full-house check: a full place gets the no-call dialog; otherwise the
 * call-phone permission is requested and the number goes to RequestFullHouseStatePermission.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import androidx.lifecycle.viewModelScope
import kr.solvavik.abouthere.domestic.domain.model.FullhouseDto
import kr.solvavik.abouthere.permission.PermissionKind
import kr.solvavik.abouthere.permission.permissionLaunchIn

internal class FullHouseCollector(
    private val viewModel: PlaceDetailViewModel,
) {

    suspend operator fun invoke(entity: FullhouseDto) {
        if (entity.isFullhouse) {
            viewModel.sendEffect(PlaceDetailContract.UiEffect.ShowNoCallDialog)
        } else {
            // A null anywhere in the detail, item, meta or tel chain falls through to the elvis
            // and shows the same no-call dialog.
            viewModel.placeDetailDto?.item?.meta?.tel?.let { number ->
                viewModel.permissionManager.requestPermission(PermissionKind.CallPhone())
                    .permissionLaunchIn(
                        viewModel.viewModelScope,
                        RequestFullHouseStatePermission(viewModel, number)::invoke
                    )
            } ?: viewModel.sendEffect(PlaceDetailContract.UiEffect.ShowNoCallDialog)
        }
    }
}
