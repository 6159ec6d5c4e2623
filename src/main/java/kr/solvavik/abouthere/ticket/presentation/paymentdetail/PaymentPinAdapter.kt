/*
 * RecyclerView adapter for order pins: the base data-binding adapter binds each Pin to
 * list_item_ticket_order_pin, then this class colours the state label by the pin's status code.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.common.ui.recycler.DataBindingRecyclerAdapter
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.ticket.R
import kr.solvavik.abouthere.ticket.databinding.ListItemTicketOrderPinBinding
import kr.solvavik.abouthere.ticket.model.response.TicketDetailResponse

class PaymentPinAdapter : DataBindingRecyclerAdapter<TicketDetailResponse.Pin>() {
    override fun getItemLayoutRes(position: Int): Int {
        return R.layout.list_item_ticket_order_pin
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<TicketDetailResponse.Pin>,
        position: Int
    ) {
        // The base class binds the item first; the colour below is set afterwards on the same
        // holder.
        super.onBindViewHolder(holder, position)
        // getOrNull skips colouring for a position outside itemList instead of throwing.
        itemList.getOrNull(position)?.run {
            (holder.dataBinding as? ListItemTicketOrderPinBinding)?.tvState?.setTextColor(
                ResourceContext.getColor(
                    when (statusCode?.code) {
                        TicketDetailResponse.OrderStatusCode.USE -> {
                            kr.solvavik.abouthere.common.ui.R.color.ntm56
                        }
                        TicketDetailResponse.OrderStatusCode.NO_USE -> {
                            kr.solvavik.abouthere.common.ui.R.color.r600
                        }
                        else -> {
                            kr.solvavik.abouthere.common.ui.R.color.ntm72
                        }
                    }
                )
            )
        }
    }
}
