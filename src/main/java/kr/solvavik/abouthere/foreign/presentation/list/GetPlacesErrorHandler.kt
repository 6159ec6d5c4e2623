/*
 * Handles errors from the places paging flow by logging the message that errorHandling derives
 * from the throwable.
 */
package kr.solvavik.abouthere.foreign.presentation.list

import androidx.paging.PagingData
import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.core.remote.extension.errorHandling
import kr.solvavik.abouthere.foreign.model.ui.ForeignPlaceListUiData
import kr.solvavik.lib.gclog.gcLogE

internal class GetPlacesErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<PagingData<ForeignPlaceListUiData>>, e: Throwable) {
        // Logs only; the throwable is not rethrown here.
        gcLogE(e.errorHandling())
    }
}
