/*
 * Registers callbacks on a map result state. Progress and errors go to the view model. On success,
 * markers are rebuilt from the places, the optional block runs, and the cards list is published.
 */
package kr.solvavik.abouthere.ui.nearby

import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData
import kr.solvavik.abouthere.core.domain.model.GcResultState

internal class AroundMapResultHandler(
    private val viewModel: NearbyViewModel,
    private val block: (() -> Unit)?
) : (GcResultState<List<PlaceMapUiData>>) -> Unit {
    override fun invoke(state: GcResultState<List<PlaceMapUiData>>) {
        state.progress = { viewModel.setProgress(it) }

        state.onError = { er ->
            viewModel.setErrorDialog(er)
        }

        // Markers are cleared first so that a new result does not add to old markers.
        state.onSuccess = { data ->
            viewModel.clearMarkers()
            viewModel.createMarkers(data)
            block?.invoke()
            viewModel._mapSellerCards.value = data
        }
    }
}
