/*
 * Returns a new, empty mutable map from Int keys to TicketCodeUiData.EatDeal on every call.
 */
package kr.solvavik.abouthere.ticket.presentation.paymentdetail

import kr.solvavik.abouthere.ticket.model.ui.TicketCodeUiData

/**
 * 선택된 잇딜 목록의 초기값(빈 맵)
 */
internal object SelectedEatDealListInit : () -> MutableMap<Int, TicketCodeUiData.EatDeal> {
    override fun invoke() = mutableMapOf<Int, TicketCodeUiData.EatDeal>()
}
