/*
 * Handles a click on a single seller-card banner by passing the banner's link to the fragment's
 * scheme action, along with its large-object manager.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.result.category

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

internal class OnBannerClick(
    private val fragment: CategorySearchResultFragment,
) : Function1<SellerCardsResponse.Item.Banner, Unit> {
    override fun invoke(banner: SellerCardsResponse.Item.Banner) {
        // A detached fragment has a null context, so the click is then dropped.
        fragment.context?.let {
            fragment.schemeAction.sendScheme(it, fragment.largeObjectManager, banner.link)
        }
    }
}
