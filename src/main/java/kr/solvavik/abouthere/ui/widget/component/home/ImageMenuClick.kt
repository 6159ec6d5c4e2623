/*
 * Forwards an image component click to the recycler's screen listener as a Scheme request built
 * from the bound item's landing URL, report data and event.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.view.View
import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.databinding.CellHomeComponentImageBinding
import kr.solvavik.abouthere.model.type.HomeTypeLabel

internal class ImageMenuClick(
    private val homeRecyclerView: HomeRecyclerView,
    private val binding: CellHomeComponentImageBinding,
): (View?) -> Unit {
    override fun invoke(view: View?) {
        homeRecyclerView.screenListener?.invoke(
            binding.item?.toTypeLabel() ?: HomeTypeLabel.NONE,
            HomeRecyclerView.ScreenData.Scheme(binding.item?.landingUrl?:"").apply {
                this.reportData = binding.item?.reportData?.apply {
                    // Writes the module index into the item's report data object itself, so the
                    // index stays there after this call.
                    this.itemValue?.moduleIndex = binding.item?.moduleIdx
                }
                this.gtmEvent = binding.item?.gtmEvent as? YH_AS
            }
        )
    }
}
