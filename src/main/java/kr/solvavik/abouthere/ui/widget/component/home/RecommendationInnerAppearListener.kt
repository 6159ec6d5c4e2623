/*
 * Gathers appear events for inner recommendation positions and stores them through
 * setInnerOnAppearList, the inner counterpart of the call listener.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.databinding.CellHomeModuleRecommendationProductBinding

/**
 * 상품 inner attach 될때
 */
class RecommendationInnerAppearListener(
    private val adapter: HomeRecyclerView.HomeRecyclerAdapter,
    private val binding: CellHomeModuleRecommendationProductBinding
) : (List<Int>) -> Unit {
    override fun invoke(positions: List<Int>) {

        val array = ArrayList<YH_AS>()
        positions.forEach {
            // Positions the adapter cannot resolve are skipped, and with no bound item the built
            // list is dropped.
            adapter.resolveRecommendationAppearEvent(binding, it)?.run {
                array.add(this)
            }
        }
        binding.item?.setInnerOnAppearList(array)
    }
}
