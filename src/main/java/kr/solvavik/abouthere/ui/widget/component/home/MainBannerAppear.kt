/*
 * Builds an appearance event for a main banner from the banner's own event fields and stores it on
 * the bound item. The event is logged at once only when the item's appear flag is set.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.databinding.CellHomeModuleMainBannerBinding

internal class MainBannerAppear(
    private val binding: CellHomeModuleMainBannerBinding,
): (Banner?, Int) -> Unit {
    override fun invoke(data: Banner?, position: Int) {
        binding.item?.tag?.let { tag ->
            tag.id
            val gtmEvent = YH_AS.YH_AS_103(
                (data?.gtmEvent as? YH_AS)?.item,
                (data?.gtmEvent as? YH_AS)?.itemIndex,
                (data?.gtmEvent as? YH_AS)?.componentsId,
                (data?.gtmEvent as? YH_AS)?.landingValue,
            )
            binding.item?.let {
                it.gtmEvent = gtmEvent
                // If no logger is set or the banner has not yet appeared, the event is only
                // stored.
                if(it.isAppear().get()) it.logEvent?.invoke(gtmEvent, null)
            }
        }
    }
}
