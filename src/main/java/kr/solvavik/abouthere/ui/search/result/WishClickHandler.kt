/*
 * Handles a tap on a place's wish toggle. It always sends three analytics events, then either
 * posts or deletes the wish for a logged-in user or shows a login dialog to a logged-out one.
 */
package kr.solvavik.abouthere.ui.search.result

import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.analytics.model.extension.toUpperText
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.extension.toStringOrNull
import kr.solvavik.abouthere.base.gtm.event.YL_KI
import kr.solvavik.abouthere.base.model.analytics.event.SearchEvent
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse

// Handles wishlist toggle: analytics + login check + post/delete wish.
internal class WishClickHandler(
    private val fragment: SearchBuildingListFragment
) : Function3<Boolean, Boolean, SellerCardsResponse.Item.Place, Unit> {

    /**
     * selected is the new wish state. The GTM event gets the before and after states only when the
     * user is logged in, and nulls otherwise.
     */
    override fun invoke(loggedIn: Boolean, selected: Boolean, item: SellerCardsResponse.Item.Place) {
        // The id and category both come from meta and may be null. A null id is reported as -1 in
        // the search event.
        val zzimId = item.meta?.id
        val position = item.index ?: 0
        val categoryId = item.meta?.category

        // Search event analytics
        fragment.analyticsManager.onClick(
            SearchEvent.ClickWish(zzimId?.toInt() ?: -1, position, selected)
        )

        // Braze analytics
        fragment.analyticsManager.onClick(
            BrazeWish.ClickWish(
                categoryId = item.meta?.category,
                categoryName = CategoryInfo.getLabelOrNull(item.meta?.category),
                productId = item.meta?.id?.toInt(),
                productName = item.meta?.name,
                isBlack = item.meta?.isBlack,
                isWish = selected
            )
        )

        // GTM tag
        fragment.viewModel.logEvent.invoke(
            YL_KI.YL_KI_8(
                if (loggedIn) (!selected).toUpperText() else null,
                if (loggedIn) selected.toUpperText() else null,
                zzimId.toStringOrNull()
            ),
            null
        )

        // Handle login state
        if (loggedIn) {
            // If the id or the category is missing, no request is sent, though the analytics above
            // have already fired.
            if (zzimId != null && categoryId != null) {
                // When selected is true, the wish is added with its category; when it is false,
                // the wish is removed by id alone.
                if (selected) {
                    fragment.viewModel.postWish(zzimId, categoryId)
                } else {
                    fragment.viewModel.deleteWish(zzimId)
                }
            }
        } else {
            // Logged-out users get a login dialog; the id and category are handed to
            // ActivityResultLambda so it can act on them after login.
            val loginDialog = fragment.resultActivityDelegate.onActivityResult(
                ActivityResultLambda(zzimId, categoryId, fragment)
            )
            // No wish request is made here for a logged-out user.
            fragment.showLoginDialog(loginDialog)
        }
    }
}
