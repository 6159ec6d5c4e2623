/*
 * Applies queued paging update events to PagingData one at a time through the view model, in list
 * order, so each event sees the result of the one before.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import androidx.paging.PagingData
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData

internal class ApplyPagingUpdateEvents(private val model: ForeignPlaceListViewModel) {
    suspend operator fun invoke(data: PagingData<ForeignPlaceListUiData>, list: List<ForeignPlaceListViewModel.PagingDataUpdateEvent>): PagingData<ForeignPlaceListUiData> {
        var temp = data
        // An empty list returns the input unchanged.
        list.forEach { temp = model.applyPagingDataUpdateEvents(temp, it) }

        return temp
    }
}
