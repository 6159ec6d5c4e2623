package kr.solvavik.abouthere.foreign.presentation.list

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.R
import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.foreign.model.response.ForeignWishStatusResponse

/**
 * Result callback for posting a wishlist toggle on one place. Success runs the shared success
 * routine with the given place id; failure shows the network error dialog.
 */
internal class PostZzimResultHandler(private val onAfterSuccess: (() -> Unit)?, private val viewModel: ForeignPlaceListViewModel, private val placeId: Long?): (GcResultState<ForeignWishStatusResponse>) -> Unit {
    override fun invoke(resultState: GcResultState<ForeignWishStatusResponse>) {
        resultState.setOnSuccess(PostZzimResponseHandler(onAfterSuccess, viewModel, placeId)::invoke)
        // The error value is ignored, so every failure shows the same network message regardless
        // of cause.
        resultState.setOnError { _ ->
            // setErrorDialog is declared on IViewModelDialog with the view model as its receiver
            with(viewModel) {
                setErrorDialog(message = ResourceContext.getString(R.string.like_network_error))
            }
        }
    }
}
