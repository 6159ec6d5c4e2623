/*
 * Builds a configurator that installs the recommendation place success and error handlers on a
 * result state. Each callback is wrapped by a sibling builder that logs before it delegates.
 */
package kr.solvavik.abouthere.ui.home

import kr.solvavik.abouthere.base.model.external.response.SellerCardsResponse
import kr.solvavik.abouthere.core.domain.model.GcResultState

@Suppress("FunctionName")
internal fun RecommendationPlaceStateAction(
    whenGetPlaces : (SellerCardsResponse) -> Unit,
    whenError : (Throwable) -> Unit
): (GcResultState<SellerCardsResponse>) -> Unit {
    return { viewModelIn ->
        viewModelIn.setOnSuccess(RecommendationPlaceSuccessAction(whenGetPlaces))
        viewModelIn.setOnError(RecommendationPlaceErrorAction(whenError))
    }
}
