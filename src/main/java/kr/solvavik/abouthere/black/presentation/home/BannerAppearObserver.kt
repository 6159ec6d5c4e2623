/*
 * Turns each emission of the top banner's visible pager positions into a list of BH_AS_5 events
 * and hands that list to the bound item. Each position is looked up in the pager adapter as a
 * Banner, and its gtmEvent is copied with the black main title.
 */
package kr.solvavik.abouthere.black.presentation.home

import kotlinx.coroutines.flow.collectLatest
import kr.solvavik.abouthere.base.gtm.event.BH_AS
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.black.databinding.CellBlackHomeModuleTopBannerBinding
import kr.solvavik.abouthere.common.ui.R

internal class BannerAppearObserver(
    private val binding: CellBlackHomeModuleTopBannerBinding,
    ) {

    /**
     * Suspends while appearPositions is being collected, so it must run inside a coroutine.
     */
    suspend fun observe() {
        binding.cvTopBanner.appearPositions.collectLatest { positions ->
            val appear = mutableListOf<BH_AS>()

            // getOrNull gives null for a position past the adapter's items, and only a non-null
            // copy result is added.
            positions.forEach { position ->
                val itemData = binding.cvTopBanner.pagerAdapter.items.getOrNull(position)
                as Banner?

                    BH_AS.BH_AS_5().copy(itemData?.gtmEvent) {
                        this.title = ResourceContext.getString(R.string.black_main_title)
                    }?.let(appear::add)

            }

            // If the binding has no item, both calls are skipped and the list is dropped.
            binding.item?.setInnerOnAppearList(appear)
            binding.item?.callAppearList(appear)
        }
    }

}
