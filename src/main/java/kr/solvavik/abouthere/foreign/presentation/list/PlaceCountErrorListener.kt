/*
 * Handles a failed place-count request by running the caller's optional follow-up and then posting
 * a toast effect. The toast's message comes from the view model's string resources.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.abouthere.foreign.presentation.list.ForeignPlaceListContract.UiEffect

private class PlaceCountErrorListener(
    private val onAfterError: (() -> Unit)?,
    private val viewModel: ForeignPlaceListViewModel
) : suspend (ErrorEntity) -> Unit {

    /**
     * The ErrorEntity's contents are never read, so every failure shows the same message.
     */
    override suspend fun invoke(errorEntity: ErrorEntity) {
        // A null callback is skipped and the toast is still posted; a callback always runs before
        // the toast.
        onAfterError?.invoke()
        viewModel.postEffect(
            UiEffect.ShowToast(
                message = viewModel.stringResource(R.string.foreign_get_place_count_error)
            )
        )
    }
}
