/*
 * Wires the rent home handlers into a GcResultState. Progress and errors go to the view model, and
 * successes go to RentHomeSuccessHandler with the time given at construction.
 */
package kr.solvavik.abouthere.ui.rent

import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.core.domain.model.GcResultState

internal class RentHomeStateConfigurer(
    private val viewModel: RentHomeViewModel,
    private val currentSystemTime: Long,
) : Function1<GcResultState<RentHomeResponse>, Unit> {
    override fun invoke(state: GcResultState<RentHomeResponse>) {
        state.apply {
            setProgress(RentHomeProgressHandler(viewModel))
            setOnError(RentHomeErrorHandler(viewModel))
            setOnSuccess(RentHomeSuccessHandler(viewModel, currentSystemTime))
        }
    }
}
