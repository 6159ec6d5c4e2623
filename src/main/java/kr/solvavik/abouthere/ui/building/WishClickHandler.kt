/*
 * Handles a wish toggle on a place card by logging the click to three analytics calls. It then
 * either changes the wish through the fragment's view model or, for a user without an account,
 * opens a login dialog whose result handler carries the pending place id and category. isWished
 * true posts a wish and false deletes one.
 */
package kr.solvavik.abouthere.ui.building

import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.gtm.event.YL_AS
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.manager.analytics.data.event.AreaCategoryEvent

internal class WishClickHandler(private val fragment: SchemeBuildingListFragment) : (Boolean, Boolean, SellerCardsResponse.Item.Place) -> Unit {
    override fun invoke(hasAccount: Boolean, isWished: Boolean, data: SellerCardsResponse.Item.Place) {
        val category = data.meta?.category
        val placeId = data.meta?.id
        // A missing index is logged as 0, and a missing id is logged as -1 in the first event.
        val placeIdx = data.index ?: 0
        fragment.analyticsManager.onClick(AreaCategoryEvent.ClickWish(placeId?.toInt() ?: -1, placeIdx, isWished))

        val toolbar = fragment.toolbarFlow.value
        fragment.firebase.logEvent(
            YL_AS.YL_AS_12(
                toolbar?.keyword,
                category?.toString(),
                if (hasAccount) (!isWished).toUpperText() else null,
                if (hasAccount) isWished.toUpperText() else null,
                placeId?.toString()
            )
        )

        fragment.analyticsManager.onClick(
            BrazeWish.ClickWish(
                categoryId = data.meta?.category,
                categoryName = CategoryInfo.getLabelOrNull(data.meta?.category),
                productId = data.meta?.id?.toInt(),
                productName = data.meta?.name,
                isBlack = data.meta?.isBlack,
                isWish = isWished
            )
        )

        if (hasAccount) {
            // Without an id or category no wish request is sent, even though the analytics above
            // were already logged.
            if (placeId != null && category != null) {
                if (isWished) {
                    fragment.viewModel.postWish(placeId, category)
                } else {
                    fragment.viewModel.deleteWish(placeId)
                }
            }
        } else {
            // Not logged in: ask for login first, the wish is applied from the result callback
            fragment.showLoginDialog(
                fragment.resultActivityDelegate.onActivityResult(
                    WishResultHandler(placeId, category, fragment)
                )
            )
        }
    }

}
