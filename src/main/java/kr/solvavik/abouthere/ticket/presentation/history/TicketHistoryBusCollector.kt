/*
 * Each bus event reloads purchase history, then selects the history pager tab mapped from the
 * event and collapses the toolbar.
 */
package kr.solvavik.abouthere.ticket.presentation.history

import kotlinx.coroutines.flow.FlowCollector
import kr.solvavik.abouthere.base.eventbus.Bus

class TicketHistoryBusCollector(private val activity: TicketHistoryActivity): FlowCollector<Bus> {
    override suspend fun emit(value: Bus) {
        activity.viewModel.getPurchaseHistory()

        // Review and TotalBuy give tab 1. Every other event gives 0 or -1, which leaves the
        // current page unchanged.
        val position = when (value) {
            Bus.Ticket.History.Review -> 1
            Bus.Ticket.History.Payment, Bus.Ticket.History.Buy -> 0
            Bus.Ticket.History.TotalBuy -> 1
            else -> -1
        }

        // 첫 번째 탭이 아닌 경우에만 페이지 이동, 이후 앱바 접기
        if (position > 0) {
            activity.binding.viewPager.currentItem = position
        }
        activity.collapseToolbar()
    }
}
