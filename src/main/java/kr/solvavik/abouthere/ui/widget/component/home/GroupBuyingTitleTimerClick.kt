/*
 * Handles taps on the group buying title timer by sending a type label and the
 * GroupBuyingTitleTimer screen data to the home view's screen listener.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.databinding.CellHomeModuleTitleTimerBinding
import kr.solvavik.abouthere.model.type.HomeTypeLabel

class GroupBuyingTitleTimerClick(
    private val homeView: HomeRecyclerView,
    private val binding: CellHomeModuleTitleTimerBinding
) : () -> Unit {

    override fun invoke() {
        // Skipped when no listener is set; EVENT_TIME_SPECIAL_PRICE is used when the bound item is
        // null or yields no label.
        homeView.screenListener?.let { listener ->
            val typeLabel = binding.item?.toTypeLabel() ?: HomeTypeLabel.EVENT_TIME_SPECIAL_PRICE
            listener.invoke(typeLabel, HomeRecyclerView.ScreenData.GroupBuyingTitleTimer)
        }
    }
}
