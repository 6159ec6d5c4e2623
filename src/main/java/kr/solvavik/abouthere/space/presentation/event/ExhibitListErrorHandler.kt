/*
 * Handles a failed exhibit-list request by logging the error entity, then passing it to the view
 * model through setError.
 */
package kr.solvavik.abouthere.space.presentation.event

import kr.solvavik.abouthere.core.domain.model.ErrorEntity
import kr.solvavik.lib.gclog.gcLogE

internal class ExhibitListErrorHandler( private val viewModel: SpaceCurationListViewModel) :
    suspend (ErrorEntity) -> Unit {

    override suspend fun invoke(result: ErrorEntity) {
        gcLogE("getExhibitList() ERROR: $result")

        viewModel.setError(result)
    }
}
