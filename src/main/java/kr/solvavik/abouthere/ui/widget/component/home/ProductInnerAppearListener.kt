/*
 * Collects appear events for the given inner product positions and stores them on the bound item
 * through setInnerOnAppearList rather than callAppearList.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.databinding.ListItemHomeProductBinding

/**
 * 상품 inner attach 될때
 */
class ProductInnerAppearListener(
    private val adapter: HomeRecyclerView.HomeRecyclerAdapter,
    private val binding: ListItemHomeProductBinding
) : (List<Int>) -> Unit {
    override fun invoke(positions: List<Int>) {

        val array = ArrayList<YH_AS>()
        positions.forEach {
            // Null results are dropped, and if no item is bound the collected list is discarded.
            adapter.resolveProductAppearEvent(binding, it)?.run {
                array.add(this)
            }
        }
        binding.item?.setInnerOnAppearList(array)
    }
}
