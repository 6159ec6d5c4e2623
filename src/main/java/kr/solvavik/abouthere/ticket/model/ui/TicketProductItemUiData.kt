/*
 * Holds a ticket option item with a selection count that is kept in _count and mirrored into
 * LiveData for observers.
 */
package kr.solvavik.abouthere.ticket.model.ui

import androidx.lifecycle.MutableLiveData
import java.io.Serializable
import kr.solvavik.abouthere.ticket.model.response.TicketProductOptionsResponse

data class TicketProductItemUiData(
    val data: TicketProductOptionsResponse.Item,
    private var _count: Int = 0,
    val isShowGroupTitle: Boolean = false // 그룹 타이틀 표시 여부
): Serializable {
    @Transient val count = MutableLiveData(_count)

    fun addCount() {
        count.value = ++_count
    }
    fun subtractCount() {
        count.value = --_count
    }

    /**
     * Deserialization skips the transient LiveData, so copy() rebuilds it through the constructor
     * from the restored _count.
     */
    private fun readResolve(): Any = copy()
}
