/*
 * Handles a wish toggle on a place card. It logs a Firebase event and two analytics click events.
 * A logged-in user's wish is then posted or deleted; otherwise a login dialog is shown, and its
 * result can later post the wish.
 */
package kr.solvavik.abouthere.ui.category


import kr.solvavik.abouthere.analytics.model.braze.BrazeWish
import kr.solvavik.abouthere.base.app.CategoryInfo
import kr.solvavik.abouthere.base.gtm.event.HL_AS
import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.manager.analytics.data.event.AreaCategoryEvent

class WishToggleHandler(
    private val fragment: CategoryBuildingListFragment
) : Function3<Boolean, Boolean, SellerCardsResponse.Item.Place,Unit> {

    override fun invoke(isLogin: Boolean, isWish: Boolean, item: SellerCardsResponse.Item.Place) {
        // isZzim holds the opposite of isWish and isZzimAft holds isWish, both uppercased. For
        // example, isWish = true gives "FALSE" and "TRUE". Both are null when the user is not
        // logged in.
        fragment.firebase.logEvent(
            HL_AS.HL_AS_17(
                title = fragment.categoryTitle,
                category = fragment.categoryIdString,
                isZzim = if (isLogin) (!isWish).toString().uppercase() else null,
                isZzimAft = if (isLogin) isWish.toString().uppercase() else null,
                parentId = item.meta?.id?.toString(),
            )
        )
        val placeId = item.meta?.id
        val position = item.index
        val category = item.meta?.category

        // A missing place id is reported as -1 and a missing index as 0.
        fragment.analyticsManager.onClick(
            AreaCategoryEvent.ClickWish(placeId?.toInt() ?: -1, position  ?: 0, isWish)
        )
        fragment.analyticsManager.onClick(
            BrazeWish.ClickWish(
                categoryId   = item.meta?.category,
                categoryName = CategoryInfo.getLabelOrNull(item.meta?.category),
                areaId       = fragment.category?.area?.parentAreaId,
                areaName     = fragment.category?.area?.parentAreaName,
                subAreaId    = fragment.category?.area?.areaId,
                subAreaName  = fragment.category?.area?.areaName,
                productId    = item.meta?.id?.toInt(),
                productName  = item.meta?.name,
                isBlack      = item.meta?.isBlack,
                isWish       = isWish,
            )
        )

        // A missing id or category skips the server call, although the events above have already
        // been logged.
        if (isLogin) {
            if (placeId != null && category != null) {
                if(isWish)
                    fragment.viewModel.postWish(placeId, category)
                else
                    fragment.viewModel.deleteWish(placeId)
            }
        } else {
            // Registers a WishResultHandler for this place and category, and passes the result to
            // showLoginDialog. That handler only ever posts a wish, even when isWish is false.
            fragment.showLoginDialog(
                fragment.resultActivityDelegate.onActivityResult(WishResultHandler(placeId,category,fragment))
            )
        }
    }

}
