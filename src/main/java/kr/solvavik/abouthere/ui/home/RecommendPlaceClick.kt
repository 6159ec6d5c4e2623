/*
 * Position-taking click callback for a recommended place card: it logs the place id, reports the
 * click, then posts a MoveToPDP event with the id and the response's checkInOut.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.lib.gclog.gcLogD

internal class RecommendPlaceClick(
    private val item: SellerCardsResponse.Item,
    private val recommendGTMEvent: HomeViewModel.RecommendGTMEvent?,
    private val viewModel: HomeViewModel,
    private val response: SellerCardsResponse
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // This is null when place or meta is missing, and is still logged and posted.
        val placeId = item.place?.meta?.id
        gcLogD("HomeRecommendationModule", "clicked placeId = $placeId")
        recommendGTMEvent?.sellerCardClick?.invoke(item, position)
        viewModel.uiFlow.postEvent(HomeViewModel.UiFlow.MoveToPDP(placeId, response.checkInOut))
    }
}
