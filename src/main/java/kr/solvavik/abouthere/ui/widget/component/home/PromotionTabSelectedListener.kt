/*
 * Reacts to a promotion tab being picked by replacing the image list with that tab's images and
 * reporting an anchor event to the home screen listener.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import com.google.android.material.tabs.TabLayout

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.common.ui.extension.adapter.setItems
import kr.solvavik.abouthere.databinding.CellHomeModulePromotionBinding
import kr.solvavik.abouthere.model.type.HomeTypeLabel

class PromotionTabSelectedListener(
    private val binding: CellHomeModulePromotionBinding,
    private val view: HomeRecyclerView) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {

        val position = binding.tabPromotion.selectedTabPosition
        val item = binding.item
        binding.rvPromotion.setItems(item?.getImages(position))

        // Nothing is reported when screenListener is unset; missing tabs leave reportData and
        // gtmEvent null, and a gtmEvent that is not a YH_AS also becomes null.
        view.screenListener?.invoke(HomeTypeLabel.ANCHOR, HomeRecyclerView.ScreenData.Anchor().apply {
            reportData = item?.tabs?.get(position)?.reportData
            gtmEvent = item?.tabs?.get(position)?.gtmEvent as? YH_AS
        })
    }

    /**
     * Unselect and reselect do nothing, so tapping the current tab again neither reloads images
     * nor reports.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
