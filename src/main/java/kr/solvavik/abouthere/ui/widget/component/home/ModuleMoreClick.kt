/*
 * Handles a module's more button. It first reports a MoreClick to the analytics action with the
 * component name, then asks the screen listener to open the more view's landing value as a Scheme
 * request.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.view.View
import kr.solvavik.abouthere.analytics.model.hackle.HackleHome
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.databinding.CellHomeModuleMoreComponentBinding
import kr.solvavik.abouthere.model.type.HomeTypeLabel

internal class ModuleMoreClick(
    private val binding: CellHomeModuleMoreComponentBinding,
    private val homeRecyclerView: HomeRecyclerView,
): (View?) -> Unit {
    override fun invoke(view: View?) {
        // The landing value comes from the view, not from the bound item; a null value becomes an
        // empty string.
        val landingValue = binding.cvMore.landingValue
        val reportData = binding.item?.reportData
        homeRecyclerView.analyticsAction?.onClick(
            HackleHome.MoreClick(binding.item?.componentName ?: "")
        )
        homeRecyclerView.screenListener?.invoke(
            binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
            HomeRecyclerView.ScreenData.Scheme(landingValue ?: "").apply {
                this.reportData = reportData
                this.gtmEvent = binding.item?.gtmEvent as? YH_AS
            }
        )
    }
}
