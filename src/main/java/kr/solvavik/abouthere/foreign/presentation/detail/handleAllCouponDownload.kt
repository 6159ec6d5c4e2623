/*
 * Handles a download-all-coupons response. If no coupon has issued == false, it posts
 * UpdateAllDownload(true). Otherwise it posts a failure toast and then reloads the place detail.
 */
package kr.solvavik.abouthere.foreign.presentation.detail

import kr.solvavik.abouthere.base.util.resource.ResourceContext
import kr.solvavik.abouthere.foreign.model.response.coupon.ForeignDownloadAllCouponResponse

internal suspend fun handleAllCouponDownload(viewModel: ForeignPlaceDetailComposeViewModel, response: ForeignDownloadAllCouponResponse) {
    // Only an explicit false counts as a failure. With null data, an empty list, or issued ==
    // null, failCoupon is null and the success event is posted.
    val failCoupon = response.data?.find { it.issued == false }
    if (failCoupon == null) {
        val event = ForeignPlaceDetailContract.UiEvent.UpdateAllDownload(true)
        viewModel.postEvent(event)
    } else {
        val message = ResourceContext.getString(kr.solvavik.abouthere.common.ui.R.string.coupons_download_fail)
        val effect = ForeignPlaceDetailContract.UiEffect.ShowToast(message)
        viewModel.postEffect(effect)

        // The reload is skipped when placeId is null.
        viewModel.placeId?.let {
            viewModel.loadPlaceDetail(it.toLong())
        }
    }
}
