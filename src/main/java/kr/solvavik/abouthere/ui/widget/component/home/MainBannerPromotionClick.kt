/*
 * Opens the main banner's promotion screen through the recycler's screen listener, passing the
 * bound item's type label, its report data and a fixed click event.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.databinding.CellHomeModuleMainBannerBinding
import kr.solvavik.abouthere.model.type.HomeTypeLabel

internal class MainBannerPromotionClick(
    private val binding: CellHomeModuleMainBannerBinding,
    private val homeRecyclerView: HomeRecyclerView,
): () -> Unit {
    override fun invoke() {
        val reportData = binding.item?.reportData
        val idx = binding.item?.moduleIdx
        homeRecyclerView.screenListener?.invoke(
            HomeTypeLabel.MAIN_BANNER,
            HomeRecyclerView.ScreenData.Promotion(binding.item?.typeLabel ?: "").apply {
                // Changes the shared report data object in place, so the module index also stays
                // on the bound item.
                reportData?.itemValue?.moduleIndex = idx
                this.reportData = reportData
                this.gtmEvent = YH_AS.YH_AS_8
            }
        )
    }
}
