/*
 * Opens another building detail screen for a tapped nearby seller card. It passes the card's id
 * and prices along with the current schedule.
 */
package kr.solvavik.abouthere.ui.building.detail

import androidx.recyclerview.widget.RecyclerView
import kr.solvavik.abouthere.model.external.response.SellerCardsResponse

class OnBlackNearProductClick(
    private val view: RecyclerView,
    private val fragment: PlaceDetailFragment
) : (SellerCardsResponse.Item) -> Unit {

    override fun invoke(item: SellerCardsResponse.Item) {
        BuildingActivity.startActivity(
            view.context,
            BuildingActivity.createDetailIntent(
                context = fragment.requireContext(),
                id = item.place?.meta?.id?.toInt() ?: -1,
                minPrice = item.place?.room?.stay?.price?.discountPrice?.toDouble() ?: -1.0,
                maxPrice = item.place?.room?.stay?.price?.strikePrice?.toDouble() ?: -1.0,
                schedule = fragment.largeObjectManager.insertOrNull(fragment.viewModel.schedule)
            )
        )
    }
}
