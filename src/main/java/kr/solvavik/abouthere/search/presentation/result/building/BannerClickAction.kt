/*
 * Handles a tap on a single banner card. It logs a click event keyed by the banner image, then
 * passes the banner link to the fragment's scheme action to open it.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.base.model.analytics.event.SearchEvent
import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

/**
 * Banner click handler
 */
internal class BannerClickAction(
    private val fragment: SearchBuildingListComposeFragment
) : (SearchSellerCardUiData.Banner) -> Unit {

    override fun invoke(item: SearchSellerCardUiData.Banner) {
        val image = item.image ?: ""
        val link = item.link ?: ""

        // The click is logged before navigation. requireActivity throws if the fragment is not
        // attached to an activity.
        fragment.analyticsManager.onClick(SearchEvent.ClickBannerItem(image))
        fragment.schemeAction.sendScheme(fragment.requireActivity(),fragment.largeObjectManager, link)
    }
}
