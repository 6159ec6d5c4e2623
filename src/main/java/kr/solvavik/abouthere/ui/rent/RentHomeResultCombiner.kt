/*
 * Combines the rent home and revisit results into one result. A successful revisit result is
 * pushed into the view model as a side effect.
 */
package kr.solvavik.abouthere.ui.rent

import kr.solvavik.abouthere.base.remote.model.response.RentHomeResponse
import kr.solvavik.abouthere.core.domain.model.GCResult

internal class RentHomeResultCombiner(
    private val viewModel: RentHomeViewModel,
) : suspend (GCResult<RentHomeResponse>, GCResult<RentHomeResponse>) -> GCResult<RentHomeResponse> {

    override suspend fun invoke(
        rentHomeResult: GCResult<RentHomeResponse>,
        reVisitResult: GCResult<RentHomeResponse>,
    ): GCResult<RentHomeResponse> {
        if (reVisitResult is GCResult.Success) {
            (reVisitResult.data as? RentHomeResponse)?.also {
                viewModel.updateRevisitRents(it)
            }
        }

        // The rent home result is returned as is, so a revisit failure never turns a rent home
        // success into an error.
        return rentHomeResult
    }
}
