/*
 * On a GCResult.Error, resets the shared filterPersonModel count to originPerson, then emits the
 * model and updates the person count; any other result is ignored.
 */
package kr.solvavik.abouthere.base.ui.calendar

import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.domain.model.GCResult

internal suspend fun CalendarPersonViewModel.handleFilterPersonError(result: GCResult<FilterPersonModel>) {
    when (result) {
        is GCResult.Error -> {
            val error = result.error
            // On failure, fall back to the original person count
            filterPersonModel.count = originPerson
            // Emits before setPersonCount, so collectors receive the reset model first.
            filterPersonModelEvents.emit(filterPersonModel)
            setPersonCount(filterPersonModel.count)
        }

        else -> Unit
    }
}
