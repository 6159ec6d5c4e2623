/*
 * Sets the tracking itemId to the media of the banner bound to a footer banner cell.
 */
package kr.solvavik.abouthere.space.presentation.home

import kr.solvavik.abouthere.space.databinding.CellSpaceHomeFooterBannerBinding
import kr.solvavik.abouthere.space.gtm.VH_SI

class FooterBannerGtm(
    private val cellBinding: CellSpaceHomeFooterBannerBinding
) : (VH_SI.Properties) -> Unit {
    override fun invoke(properties: VH_SI.Properties) {
        properties.apply {
            // With no bound item or banner, itemId is set to null.
            itemId = cellBinding.item?.banner?.media
        }
    }
}
