/*
 * Turns each option-row list into a count and price pair via OptionViewModel.sumCountAndPrice and
 * publishes it to the given MediatorLiveData.
 */
package kr.solvavik.abouthere.ticket.presentation.option

import androidx.lifecycle.MediatorLiveData
import kr.solvavik.abouthere.ticket.model.ui.TicketOptionItemUiData

internal class BuyTotalCallback(
    private val liveData: MediatorLiveData<Pair<Int, Long>>
) : (List<TicketOptionItemUiData>) -> Unit {
    override fun invoke(list: List<TicketOptionItemUiData>) {
        // Assigning value, not postValue, means this must run on the main thread.
        liveData.value = OptionViewModel.sumCountAndPrice(list)
    }
}
