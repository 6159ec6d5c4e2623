package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.domain.model.GCResult

/**
 * person flow 에서 Error 시 person.count 를 personCount 로 복구하고 updatePerson(count) 호출.
 */
class PersonErrorHandler(
    private val viewModel: SearchDetailViewModel,
) {
    suspend fun invoke(t: GCResult<out FilterPersonModel>) {
        if (t is GCResult.Error) {
            // Restores the count from personCount so the UI falls back to the last known value on
            // error.
            viewModel.filterPerson.count = viewModel.personCount
            viewModel.updatePerson(null, viewModel.filterPerson.count)
        }
    }
}
