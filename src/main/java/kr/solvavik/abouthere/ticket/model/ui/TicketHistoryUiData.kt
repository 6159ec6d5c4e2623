/*
 * Holds ticket history for one purchase status: paging state plus a live order list, and every
 * list update recomputes the empty flag.
 */
package kr.solvavik.abouthere.ticket.model.ui

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import kr.solvavik.abouthere.ticket.model.response.TicketPurchaseListResponse

data class TicketHistoryUiData(
    var status: TicketPurchaseListResponse.StatusCode,
    var page:Int = 0,
    var isLoadMore:Boolean = false,
):Serializable{
    val list: MutableLiveData<List<TicketPurchaseListResponse.Order>> = MutableLiveData()

    val isShowEmpty:MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(list){
            // Page is read when the list emits, so update it before posting; only an empty first
            // page counts as empty.
            value = it.isEmpty() && page == 1
        }
    }
}
