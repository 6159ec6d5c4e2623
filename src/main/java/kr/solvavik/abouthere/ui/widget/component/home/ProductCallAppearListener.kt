/*
 * Turns the positions of home product rows that became visible into appear events and hands them
 * to the bound item in one batch.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.databinding.ListItemHomeProductBinding

/**
 * 상품 attach 될때
 */
class ProductCallAppearListener(
    private val adapter: HomeRecyclerView.HomeRecyclerAdapter,
    private val binding: ListItemHomeProductBinding
) : (List<Int>) -> Unit {
    override fun invoke(positions: List<Int>) {
        val array = ArrayList<YH_AS>()
        positions.forEach {
            // Positions for which the adapter resolves no event are skipped, so the batch can be
            // shorter than positions or empty.
            adapter.resolveProductAppearEvent(binding, it)?.run {
                array.add(this)
            }
        }
        binding.item?.callAppearList(array)
    }
}
