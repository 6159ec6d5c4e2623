/*
 * Builds the recommendation place success handler, which logs the full response under the module
 * tag and then passes it to whenGetPlaces.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.lib.gclog.gcLogD

@Suppress("FunctionName")
internal fun RecommendationPlaceSuccessAction(
    whenGetPlaces : (SellerCardsResponse) -> Unit,
): suspend (SellerCardsResponse) -> Unit {
    return { response ->
        gcLogD("HomeRecommendationModule", "getRecommendationPlace response = $response")
        whenGetPlaces.invoke(response)
    }
}
