/*
 * Opens the payment web page for a place. It first adds a biztrip flag to the landing model's
 * params, then passes the place's meta fields and the view model's area data to
 * GCWebNavigation.startPaymentPage.
 */
package kr.solvavik.abouthere.domestic.presentation.ui.detail

import kr.solvavik.abouthere.base.extension.toYesOrNo
import kr.solvavik.abouthere.base.model.WebRandingModel
import kr.solvavik.abouthere.base.webview.navigation.GCWebNavigation
import kr.solvavik.abouthere.domestic.domain.model.PlaceDetailDto

internal class PaymentPageOpener(
    private val randingModel: WebRandingModel,
    private val activity: PlaceDetailActivity,
    private val placeDetailDto: PlaceDetailDto,
) : (Boolean) -> Unit {
    override fun invoke(isBizTrip: Boolean) {
        // Existing params are copied into a new map, so the old map is never mutated; any earlier
        // biztrip entry is overwritten.
        val tmpParam = HashMap<String, String>()
        tmpParam.putAll(randingModel.params)
        tmpParam["biztrip"] = isBizTrip.toYesOrNo()
        // The model is shared, so it keeps this flag after the call until the next invoke replaces
        // it.
        randingModel.params = tmpParam
        // Missing meta falls back to an empty name and zero ids, while the area fields and isBlack
        // stay null.
        GCWebNavigation.startPaymentPage(
            context = activity,
            webRandingModel = randingModel,
            aname = placeDetailDto.item?.meta?.name ?: "",
            adcno = placeDetailDto.item?.meta?.category ?: 0,
            productId = placeDetailDto.item?.meta?.id ?: 0,
            areaId = activity.viewModel.categoryUiData?.area?.parentAreaId,
            areaName = activity.viewModel.categoryUiData?.area?.parentAreaName,
            subAreaId = activity.viewModel.categoryUiData?.area?.areaId,
            subAreaName = activity.viewModel.categoryUiData?.area?.areaName,
            isBlack = placeDetailDto.item?.meta?.isBlack,
        )
    }
}
