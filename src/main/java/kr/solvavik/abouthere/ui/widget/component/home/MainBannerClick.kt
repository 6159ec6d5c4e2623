/*
 * Sends a main banner tap to the recycler's screen listener as a Scheme request carrying the
 * banner's scheme, report data and event; a null scheme becomes an empty string.
 */
package kr.solvavik.abouthere.ui.widget.component.home

import kr.solvavik.abouthere.base.gtm.event.YH_AS
import kr.solvavik.abouthere.base.model.internal.Banner
import kr.solvavik.abouthere.model.type.HomeTypeLabel

internal class MainBannerClick(
    private val homeRecyclerView: HomeRecyclerView,
): (Banner) -> Unit {
    override fun invoke(banner: Banner) {
        homeRecyclerView.screenListener?.invoke(
            HomeTypeLabel.MAIN_BANNER,
            HomeRecyclerView.ScreenData.Scheme(banner.scheme ?: "").apply {
                this.reportData = banner.reportData
                this.gtmEvent = banner.gtmEvent as? YH_AS
            }
        )
    }
}
