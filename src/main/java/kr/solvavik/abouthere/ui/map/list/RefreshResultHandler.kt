/*
 * Registers refresh success, error and progress handlers on a result state, and the flag decides
 * whether a successful refresh refits the zoom level.
 */
package kr.solvavik.abouthere.ui.map.list

import kr.solvavik.abouthere.core.domain.model.GcResultState
import kr.solvavik.abouthere.model.internal.ui.PlaceMapUiData

internal class RefreshResultHandler(
    private val viewModel: ListMapViewModel,
    private val isRefreshCalendarOrPerson: Boolean
) : (GcResultState<List<PlaceMapUiData>>) -> Unit {

    override fun invoke(state: GcResultState<List<PlaceMapUiData>>) {
        // The flag is passed unchanged to the success handler.
        state.setOnSuccess(RefreshSuccessHandler(viewModel, isRefreshCalendarOrPerson))
        state.setOnError(RefreshErrorHandler(viewModel))
        state.setProgress(RefreshProgressHandler(viewModel))
    }
}
