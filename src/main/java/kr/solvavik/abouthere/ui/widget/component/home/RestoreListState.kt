/*
 * Restores saved scroll state onto a home view holder. It matches the holder's binding type and
 * passes the parcel to the inner list's layout manager, or to the banner view for main banners.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import android.os.Parcelable
import kr.solvavik.abouthere.common.ui.recycler.DataBindingViewHolder
import kr.solvavik.abouthere.databinding.CellHomeModuleMainBannerBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleRecentBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleRecommendationProductBinding
import kr.solvavik.abouthere.databinding.CellHomeModuleThemeCarouselBinding
import kr.solvavik.abouthere.databinding.ListItemHomeGroupBuyingProductBinding
import kr.solvavik.abouthere.databinding.ListItemHomeProductBinding
import kr.solvavik.abouthere.model.internal.ui.ComponentUiData

internal class RestoreListState: (DataBindingViewHolder<ComponentUiData>, Int, Parcelable?) -> Unit {
    override fun invoke(vh: DataBindingViewHolder<ComponentUiData>, position: Int, state: Parcelable?) {
        // Bindings of other types are ignored, and a missing layout manager makes the call do
        // nothing.
        when (val dataBinding = vh.dataBinding) {
            is CellHomeModuleThemeCarouselBinding -> {
                // A null state is passed straight to the layout manager here, unlike in the banner
                // branch.
                dataBinding.rvThemeCarousel.layoutManager?.onRestoreInstanceState(state)
            }
            is CellHomeModuleRecentBinding -> {
                dataBinding.rvRecent.layoutManager?.onRestoreInstanceState(state)
            }
            is ListItemHomeProductBinding -> {
                dataBinding.rvProduct.layoutManager?.onRestoreInstanceState(state)
            }
            is CellHomeModuleRecommendationProductBinding -> {
                dataBinding.rvProduct.layoutManager?.onRestoreInstanceState(state)
            }
            is CellHomeModuleMainBannerBinding -> {
                // A null state skips restoring, but the banner is still shown either way.
                state?.let { dataBinding.cvBanner.restoreInstanceState(it) }
                // Called after restoring, so any restored state is already in place when show
                // runs.
                dataBinding.cvBanner.show()
            }
            is ListItemHomeGroupBuyingProductBinding -> {
                dataBinding.rvProduct.layoutManager?.onRestoreInstanceState(state)
            }
        }
    }
}
