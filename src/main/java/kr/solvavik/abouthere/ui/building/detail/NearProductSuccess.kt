/*
 * Copies a nearby-restaurant response into the first MpNearProduct entry of the view model's
 * detail list, changing that entry in place. It then hands the restaurants object to the optional
 * follow-up callback.
 */
package kr.solvavik.abouthere.ui.building.detail

import kr.solvavik.abouthere.base.util.Logger
import kr.solvavik.abouthere.model.external.response.NearbyMango
import kr.solvavik.abouthere.model.external.response.NearbyMangoResponse
import kr.solvavik.abouthere.model.internal.ui.PlaceDetailUiData

internal class NearProductSuccess(
    private val model: PlaceDetailViewModel,
    private val onAfterSuccess: ((NearbyMango) -> Unit)?,
) : (NearbyMangoResponse) -> Unit {
    override fun invoke(result: NearbyMangoResponse) {
        Logger.d("jamie NearbyMangoResponse $result")
        // A null restaurants field skips both the list update and the callback. A missing
        // MpNearProduct entry gives index -1, which takeIf filters out, so only the update is
        // skipped.
        result.restaurants?.let { restaurants ->

            model.placeDetailModule.value?.indexOfFirst { it is PlaceDetailUiData.MpNearProduct }?.takeIf { it >= 0 }?.let { index ->
                (model.placeDetailModule.value?.get(index) as? PlaceDetailUiData.MpNearProduct)?.apply {
                    restaurantDatas = restaurants.items
                    moreButtonData = restaurants.moreButton
                    hasMoreWebviewServiceUrl = restaurants.hasMoreWebviewServiceUrl
                }
            }

            onAfterSuccess?.invoke(restaurants)
        }
    }
}
