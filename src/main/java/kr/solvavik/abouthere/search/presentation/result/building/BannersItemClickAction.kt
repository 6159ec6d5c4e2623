/*
 * Opens the link of the banner at the tapped index within a multi-banner card, using the
 * fragment's scheme action.
 */
package kr.solvavik.abouthere.search.presentation.result.building

import kr.solvavik.abouthere.search.model.ui.SearchSellerCardUiData

/**
 * Banners item click handler
 */
internal class BannersItemClickAction(
    private val fragment: SearchBuildingListComposeFragment
) : (SearchSellerCardUiData.Banners, Int) -> Unit {

    override fun invoke(item: SearchSellerCardUiData.Banners, index: Int) {
        // Nothing happens if the fragment has no activity. A null banner list sends a null link.
        fragment.activity?.let {
            fragment.schemeAction.sendScheme(it, fragment.largeObjectManager, item.banners?.get(index)?.link)
        }
    }
}
