/*
 * Models the rows of a refund list as sealed subtypes, each tied to its own layout resource
 * through layoutRes. Some rows carry the refund-ready response, some carry an order or pin, and
 * the two selector rows keep a mutable isSelected flag. The shared methods read or change that
 * flag and leave other rows untouched.
 */
package kr.solvavik.abouthere.ticket.model.ui

import androidx.annotation.LayoutRes
import androidx.lifecycle.MutableLiveData
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.model.response.RefundReadyResponse
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

sealed class RefundUiData private constructor(
    @LayoutRes val layoutRes: Int
) {

    /**
     * Null for every subtype but AllSelector, so null means "not the all-selector", not
     * "unselected".
     */
    val isAllSelectorSelectedOrNull get() = (this as? AllSelector)?.isSelected

    // 선택자 상태 변경
    fun setRefundSelector(isSelected: Boolean) {
        if(this is AllSelector) this.isSelected = isSelected
        if(this is RefundSelector) this.isSelected = isSelected
    }

    /**
     * Flips the flag and returns its new value for the two selector subtypes; returns null for
     * every other row.
     */
    fun toggleRefundSelector(): Boolean? =
        when(this) {
            is AllSelector -> { this.isSelected = !this.isSelected; this.isSelected }
            is RefundSelector -> { this.isSelected = !this.isSelected; this.isSelected }
            else -> null
        }

    class Header(val data: RefundReadyResponse): RefundUiData(R.layout.list_item_refund_order_header)

    class RefundOrderInfo(val data: List<RefundReadyResponse.PinRefund>): RefundUiData(R.layout.list_item_refund_order_info)

    class RefundReady(val data: TicketDetailResponse.Order, val isCompleted: Boolean = false): RefundUiData(R.layout.list_item_refund_order) {
        /**
         * Starts from the order's cancelCount, or 0 when that is null.
         */
        val count = MutableLiveData(data.cancelCount ?: 0)
    }

    class Complete(val data: TicketDetailResponse.Order): RefundUiData(R.layout.list_item_cancel_complete)

    class Footer(val data: RefundReadyResponse): RefundUiData(R.layout.list_item_footer_refund_order)

    class RefundSelector(val data: TicketDetailResponse.Pin, var isSelected: Boolean = false): RefundUiData(R.layout.list_item_refund_order_selector)

    class AllSelector(var isSelected: Boolean = false): RefundUiData(R.layout.list_item_refund_all_selector)
}
