/*
 * Fills a detail adapter's ItemClick holder with one handler per row action, building each around
 * the fragment and, for some of them, the list view. Invoking it again replaces every handler with
 * new instances.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.recyclerview.widget.RecyclerView

class ItemClickInitializer(
    private val fragment: PlaceDetailFragment,
    private val view: RecyclerView
) : (PlaceDetailAdapter.ItemClick) -> Unit {

    override fun invoke(itemClick: PlaceDetailAdapter.ItemClick) {
        with(itemClick) {
            // The argument order differs between handlers, with fragment first for some and view
            // first for others, so check each constructor before changing a call.
            onEvent = OnEventClick(fragment,view)
            onSellingPoint = OnSellingPointClick(fragment,view)
            onFacility = OnFacilityClick(fragment)
            onMangoApper = OnMangoApperClick(fragment)
            onMangoDetail = OnMangoDetailClick(fragment,view)
            onMangoMore = OnMangoMoreClick(view, fragment)
            onBlackInstagramImage = OnBlackInstagramImageClick(fragment, view)
            onBlackInstagramMore = OnBlackInstagramMoreClick(fragment, view)
            onBlackNearProduct = OnBlackNearProductClick(view, fragment)
            onWriteReview = OnWriteReviewClick(fragment)
            onMoreReview = OnMoreReviewClick(fragment)
            onUserReview = OnUserReviewClick(fragment)
            onLike = OnLikeClick(fragment)
            onModify = OnModifyClick(fragment)
        }
    }
}
