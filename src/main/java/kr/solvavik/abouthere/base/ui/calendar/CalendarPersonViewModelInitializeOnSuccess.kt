/*
 * On a GCResult.Success, replaces filterPersonModel with a copy of the returned data, forces its
 * count to originPerson, then emits it and updates the person count.
 */
package kr.solvavik.abouthere.base.ui.calendar

import kr.solvavik.abouthere.common.ui.model.internal.FilterPersonModel
import kr.solvavik.abouthere.core.domain.model.GCResult

internal suspend fun CalendarPersonViewModel.handleFilterPersonSuccess(result: GCResult<FilterPersonModel>) {
    when (result) {
        is GCResult.Success -> {
            // The count is set on the copy, not on result.data.
            filterPersonModel = result.data.copy().apply { count = originPerson }
            filterPersonModelEvents.emit(filterPersonModel)
            setPersonCount(filterPersonModel.count)
        }
        else -> Unit
    }
}
