/*
 * Builds appear events for visible positions in the recommendation module and passes the whole
 * batch to the bound item's callAppearList.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.databinding.CellHomeModuleRecommendationProductBinding

/**
 * 상품 attach 될때
 */
class RecommendationCallAppearListener(
    private val adapter: HomeRecyclerView.HomeRecyclerAdapter,
    private val binding: CellHomeModuleRecommendationProductBinding
) : (List<Int>) -> Unit {
    override fun invoke(positions: List<Int>) {
        val array = ArrayList<YH_AS>()
        positions.forEach {
            // Each position is resolved by the shared home adapter, and positions that yield no
            // event are left out.
            adapter.resolveRecommendationAppearEvent(binding, it)?.run {
                array.add(this)
            }
        }
        binding.item?.callAppearList(array)
    }
}
