package kr.solvavik.abouthere.search.presentation.detail

import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.domain.model.GCResult

/**
 * person flow 에서 Success 시 결과 데이터를 복사해 count 를 personCount 로 맞춘 뒤 person 에 저장하고 updatePerson(count) 호출.
 */
class PersonSuccessHandler(
    private val viewModel: SearchDetailViewModel,
) {
    suspend operator fun invoke(t: GCResult<out FilterPersonModel>) {
        if (t is GCResult.Success) {
            // Copies the result before overriding count, so the emitted model itself keeps its own
            // count.
            viewModel.filterPerson = t.data.copy().also { it.count = viewModel.personCount }
            viewModel.updatePerson(null, viewModel.filterPerson.count)
        }
    }
}
