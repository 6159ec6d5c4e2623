/*
 * Handles a click on one entry of a banner carousel by sending that entry's link through the
 * fragment's scheme action.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.model.ui.SellerCardUiData

internal class OnBannerItemClick(
    private val fragment: CategorySearchResultFragment,
) : Function2<SellerCardUiData.Banners, Int, Unit> {
    override fun invoke(banner: SellerCardUiData.Banners, index: Int) {
        // A null banner list or an out-of-range index gives a null link, while requireActivity
        // throws if the fragment is not attached.
        fragment.schemeAction.sendScheme(
            fragment.requireActivity(),
            fragment.largeObjectManager,
            banner.banners?.getOrNull(index)?.link
        )
    }
}
