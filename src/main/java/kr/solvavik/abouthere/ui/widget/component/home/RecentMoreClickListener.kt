/*
 * Handles a tap on the recent items more control by sending a scheme screen event, carrying the
 * control's landing value, to the home screen listener.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.view.View

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.databinding.CellHomeModuleRecentBinding
import kr.solvavik.abouthere.model.type.HomeTypeLabel

/**
 * 최근 본 상품 더보기 클릭
 */
class RecentMoreClickListener(private val recyclerView: HomeRecyclerView,
                              private val binding: CellHomeModuleRecentBinding) : (View?) -> Unit {
    override fun invoke(v: View?) {
        recyclerView.screenListener?.invoke(
            HomeTypeLabel.RECENT_PRODUCT,
            HomeRecyclerView.ScreenData.Scheme(binding.cvMore.landingValue ?: "").apply {
                reportData = binding.item?.more?.reportData
                gtmEvent = binding.item?.more?.gtmEvent as? YH_AS
            })
    }

}
